// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): the library Crypto works with; here it
// only checks that javax.crypto offers AES/GCM/NoPadding.
package com.facebook.crypto.util;

import com.facebook.crypto.exception.CryptoInitializationException;

public interface NativeCryptoLibrary {

    void ensureCryptoLoaded() throws CryptoInitializationException;
}
