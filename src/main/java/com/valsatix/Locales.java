/*
 * Shared Locale constant for Slovenian as used in Slovenia.
 */
package com.valsatix;

import java.util.Locale;

public final class Locales {
    public final static Locale SLOVENIAN = new Locale("sl", "SI");
}
