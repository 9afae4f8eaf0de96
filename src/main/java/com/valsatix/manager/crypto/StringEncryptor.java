/*
 * Encrypts strings to Base64 text and decrypts them back, using a Crypto instance with a fixed
 * Entity passed to every cipher call. Text is encoded as UTF-8 in both directions.
 */
package com.valsatix.manager.crypto;

import android.util.Base64;

import com.valsatix.Charsets;
import com.valsatix.util.StringUtils;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import java.io.IOException;

public final class StringEncryptor {
    private final Crypto crypto;
    private final Entity keyChain;

    public StringEncryptor(Crypto crypto, Entity keyChain) {
        this.crypto = crypto;
        this.keyChain = keyChain;
    }

    /**
     * Base64.DEFAULT may insert line breaks into the output; decrypt decodes with the same flag,
     * so it accepts them.
     */
    public final String encrypt(String plainTextJson) throws KeyChainException, CryptoInitializationException, IOException {
        byte[] cipherText = crypto.encrypt(plainTextJson.getBytes(Charsets.UTF8), keyChain);
        return Base64.encodeToString(cipherText, Base64.DEFAULT);
    }

    /**
     * Input that StringUtils.isEmpty accepts is returned as is, skipping Base64 decoding and the
     * cipher.
     */
    public final String decrypt(String cipherByteStr) throws KeyChainException, CryptoInitializationException, IOException {
        if (!StringUtils.isEmpty(cipherByteStr)) {
            byte[] plainTextBytes = crypto.decrypt(Base64.decode(cipherByteStr, Base64.DEFAULT), keyChain);
            return new String(plainTextBytes, Charsets.UTF8);
        } else {
            return cipherByteStr;
        }
    }
}
