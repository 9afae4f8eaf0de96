package com.valsatix.manager.crypto;

/**
 * Crypto key manager, loads the native library.
 */
public class CryptoKeyManager {

    /**
     * This state is per instance, so every new CryptoKeyManager tries the load again. Calling
     * getToken while libraryLoaded is false throws UnsatisfiedLinkError.
     */
    private boolean firstLoad = true;
    private boolean libraryLoaded = false;

    public CryptoKeyManager() {
        loadLibrary();
    }

    // the library is only attempted to be loaded once, later calls return the first result
    private synchronized boolean loadLibrary() {
        if (!firstLoad) {
            return libraryLoaded;
        }
        try {
            System.loadLibrary("encryption");
            libraryLoaded = true;
            timber.log.Timber.d("Library loaded");
        } catch (UnsatisfiedLinkError error) {
            libraryLoaded = false;
            timber.log.Timber.d(error, "Library failed to load");
        }
        firstLoad = false;
        return libraryLoaded;
    }

    public native String getToken();
}
