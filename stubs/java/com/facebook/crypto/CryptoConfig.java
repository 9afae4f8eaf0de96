// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): the cipher configuration, AES-GCM with
// a 256-bit key, a 12-byte IV and a 16-byte tag.
package com.facebook.crypto;

public enum CryptoConfig {
    /**
     * Only KEY_256 is defined here; real Conceal also has KEY_128.
     */
    KEY_256((byte) 2, 32);

    /** Written into each cipher text, so decrypt can tell which configuration made it. */
    final byte id;
    public final int keyLength;
    public final int ivLength = 12;
    public final int tagLength = 16;

    CryptoConfig(byte id, int keyLength) {
        this.id = id;
        this.keyLength = keyLength;
    }
}
