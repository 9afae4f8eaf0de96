/*
 * Anything whose enabled flag can be switched on or off.
 */
package com.valsatix.view.adapter2;

public interface Enableable {

    void setEnabled(boolean enabled);
}
