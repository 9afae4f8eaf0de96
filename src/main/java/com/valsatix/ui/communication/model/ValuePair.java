/*
 * Holds two mutable strings as a public pair, set together at construction.
 */
package com.valsatix.ui.communication.model;

public final class ValuePair {

    public String first;
    public String second;

    public ValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
