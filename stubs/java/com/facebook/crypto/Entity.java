// Stand-in for Facebook Conceal (com.facebook.conceal:conceal 1.1.3, whose crypto needs Android
// native libraries that cannot be loaded here): names what a cipher text belongs to; its
// UTF-8 bytes are bound to the cipher text as GCM associated data, so decrypt needs the same one.
package com.facebook.crypto;

import java.nio.charset.Charset;

public class Entity {

    private final byte[] bytes;

    private Entity(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Entity create(String name) {
        return new Entity(name.getBytes(Charset.forName("UTF-8")));
    }

    byte[] getBytes() {
        return bytes.clone();
    }
}
