// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): the process-wide Conceal, whose crypto
// library is javax.crypto's AES/GCM/NoPadding.
package com.facebook.android.crypto.keychain;

import com.facebook.crypto.Conceal;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.NativeCryptoLibrary;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public class AndroidConceal extends Conceal {

    private static AndroidConceal instance;

    private AndroidConceal() {
        super(new NativeCryptoLibrary() {
            @Override
            public void ensureCryptoLoaded() throws CryptoInitializationException {
                try {
                    Cipher.getInstance("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    throw new CryptoInitializationException(e);
                }
            }
        });
    }

    public static synchronized AndroidConceal get() {
        if (instance == null) {
            instance = new AndroidConceal();
        }
        return instance;
    }
}
