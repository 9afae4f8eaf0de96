/*
 * Feed row holding only a title and a subtitle, plus FlaggedItem's flags.
 */
package com.valsatix.ui.main.list.item;

public final class TitleItem extends FlaggedItem
{
    public String title;
    public String subtitle;
}
