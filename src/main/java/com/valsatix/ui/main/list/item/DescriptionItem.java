/*
 * Same five text fields as ContentItem but a separate type, so the two are told apart by class.
 */
package com.valsatix.ui.main.list.item;

public final class DescriptionItem extends FlaggedItem
{
    public String title;
    public String subtitle;
    public String footer;
    public String body;
    public String link;
}
