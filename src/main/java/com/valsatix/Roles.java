/*
 * Holds the single role name teacher in a public array.
 */
package com.valsatix;

public final class Roles {
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("MS_MUTABLE_ARRAY") public static final String[] ROLES = new String[]{"teacher"};
}
