/*
 * Feed row carrying a single integer count that defaults to 0, plus FlaggedItem's flags.
 */
package com.valsatix.ui.main.list.item;

public final class CountItem extends FlaggedItem
{
    public int count;
}
