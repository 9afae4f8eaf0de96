// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): holds the crypto library that new
// Crypto instances use.
package com.facebook.crypto;

import com.facebook.crypto.util.NativeCryptoLibrary;

public class Conceal {

    public final NativeCryptoLibrary nativeLibrary;

    protected Conceal(NativeCryptoLibrary nativeLibrary) {
        this.nativeLibrary = nativeLibrary;
    }
}
