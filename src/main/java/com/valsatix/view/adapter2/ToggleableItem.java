/*
 * Base for list data with a public enabled flag that starts true.
 */
package com.valsatix.view.adapter2;

public abstract class ToggleableItem implements Enableable {

    public boolean enabled = true;

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
