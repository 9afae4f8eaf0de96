// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): a key chain whose key is made at random
// on first use and kept (Base64) in the app's SharedPreferences, so it survives restarts; IVs are
// fresh random bytes from SecureRandom.
package com.facebook.android.crypto.keychain;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

public class SharedPrefsBackedKeyChain implements KeyChain {

    private static final String PREFS = "crypto";
    private static final String KEY_PREFIX = "cipher_key_";

    private final SharedPreferences preferences;
    private final CryptoConfig config;
    private final SecureRandom random = new SecureRandom();
    private byte[] cipherKey;

    public SharedPrefsBackedKeyChain(Context context, CryptoConfig config) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.config = config;
    }

    @Override
    public synchronized byte[] getCipherKey() throws KeyChainException {
        if (cipherKey == null) {
            String name = KEY_PREFIX + config.name();
            String stored = preferences.getString(name, null);
            byte[] key = null;
            if (stored != null) {
                try {
                    key = Base64.decode(stored, Base64.NO_WRAP);
                } catch (IllegalArgumentException e) {
                    key = null;
                }
            }
            if (key == null || key.length != config.keyLength) {
                key = new byte[config.keyLength];
                random.nextBytes(key);
                if (!preferences.edit().putString(name, Base64.encodeToString(key, Base64.NO_WRAP)).commit()) {
                    throw new KeyChainException("Could not save the cipher key");
                }
            }
            cipherKey = key;
        }
        return cipherKey.clone();
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        byte[] iv = new byte[config.ivLength];
        random.nextBytes(iv);
        return iv;
    }
}
