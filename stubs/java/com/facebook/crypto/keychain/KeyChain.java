// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): where Crypto gets its key and its
// fresh IVs.
package com.facebook.crypto.keychain;

import com.facebook.crypto.exception.KeyChainException;

/**
 * The real KeyChain also declares getMacKey and destroyKeys.
 */
public interface KeyChain {

    byte[] getCipherKey() throws KeyChainException;

    byte[] getNewIV() throws KeyChainException;
}
