// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): encrypts and decrypts for real with
// javax.crypto AES-GCM. The key comes from the key chain, a fresh random IV is made for each
// encryption and stored with the cipher text, and the entity is bound as associated data.
// Cipher text layout: version (1 byte), config id (1 byte), IV, then the GCM output (data + tag).
package com.facebook.crypto;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.NativeCryptoLibrary;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Only the byte-array encrypt and decrypt are offered here; the real Conceal Crypto also has
 * isAvailable and the stream methods getCipherOutputStream and getCipherInputStream.
 */
public class Crypto {

    private static final byte VERSION = 1;
    private static final int HEADER_LENGTH = 2;

    private final KeyChain keyChain;
    private final NativeCryptoLibrary nativeLibrary;
    private final CryptoConfig config;

    public Crypto(KeyChain keyChain, NativeCryptoLibrary nativeLibrary, CryptoConfig config) {
        this.keyChain = keyChain;
        this.nativeLibrary = nativeLibrary;
        this.config = config;
    }

    public byte[] encrypt(byte[] plainText, Entity entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        nativeLibrary.ensureCryptoLoaded();
        byte[] iv = keyChain.getNewIV();
        if (iv == null || iv.length != config.ivLength) {
            throw new KeyChainException("IV must be " + config.ivLength + " bytes");
        }
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, iv, entity);
        byte[] sealed;
        try {
            sealed = cipher.doFinal(plainText);
        } catch (GeneralSecurityException e) {
            throw new IOException("Encryption failed", e);
        }
        byte[] out = new byte[HEADER_LENGTH + iv.length + sealed.length];
        out[0] = VERSION;
        out[1] = config.id;
        System.arraycopy(iv, 0, out, HEADER_LENGTH, iv.length);
        System.arraycopy(sealed, 0, out, HEADER_LENGTH + iv.length, sealed.length);
        return out;
    }

    public byte[] decrypt(byte[] cipherText, Entity entity)
            throws KeyChainException, CryptoInitializationException, IOException {
        nativeLibrary.ensureCryptoLoaded();
        int ivEnd = HEADER_LENGTH + config.ivLength;
        if (cipherText == null || cipherText.length < ivEnd + config.tagLength) {
            throw new IOException("Cipher text is too short");
        }
        if (cipherText[0] != VERSION) {
            throw new IOException("Unknown cipher text version " + cipherText[0]);
        }
        if (cipherText[1] != config.id) {
            throw new IOException("Cipher text was made with another crypto config");
        }
        byte[] iv = new byte[config.ivLength];
        System.arraycopy(cipherText, HEADER_LENGTH, iv, 0, iv.length);
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, iv, entity);
        try {
            return cipher.doFinal(cipherText, ivEnd, cipherText.length - ivEnd);
        } catch (AEADBadTagException e) {
            throw new IOException("Cipher text does not authenticate (wrong key or entity, or altered)", e);
        } catch (GeneralSecurityException e) {
            throw new IOException("Decryption failed", e);
        }
    }

    private Cipher cipher(int mode, byte[] iv, Entity entity)
            throws KeyChainException, CryptoInitializationException {
        byte[] key = keyChain.getCipherKey();
        if (key == null || key.length != config.keyLength) {
            throw new KeyChainException("Cipher key must be " + config.keyLength + " bytes");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(config.tagLength * 8, iv));
            cipher.updateAAD(entity.getBytes());
            return cipher;
        } catch (GeneralSecurityException e) {
            throw new CryptoInitializationException(e);
        }
    }
}
