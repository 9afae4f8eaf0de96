package com.valsatix.ui.main.list.item;

/**
 * Holds a single label string. It defines no equals of its own.
 */
public final class LabelItem extends FlaggedItem
{
    public String label;
}
