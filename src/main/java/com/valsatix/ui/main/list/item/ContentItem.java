/*
 * Feed row with five text fields plus the flags from FlaggedItem; it is compared by identity.
 */
package com.valsatix.ui.main.list.item;

public final class ContentItem extends FlaggedItem
{
    public String title;
    public String subtitle;
    public String footer;
    public String body;
    public String link;
}
