/*
 * Shared UTF-8 Charset constant, looked up once when the class loads.
 */
package com.valsatix;

import java.nio.charset.Charset;

public final class Charsets {
    public final static Charset UTF8 = Charset.forName("UTF-8");
}
