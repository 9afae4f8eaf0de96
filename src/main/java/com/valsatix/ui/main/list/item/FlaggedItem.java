/*
 * Base for list rows with three boolean flags, all false until set. It overrides no equality, so
 * rows compare by identity.
 */
package com.valsatix.ui.main.list.item;

public abstract class FlaggedItem
{
    public boolean enabled;

    public boolean visible;
    public boolean selected;
}
