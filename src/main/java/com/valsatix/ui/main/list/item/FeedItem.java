/*
 * Feed row with a title, a subtitle and two further strings, imageUrl and url.
 */
package com.valsatix.ui.main.list.item;

public final class FeedItem extends FlaggedItem
{
    public String title;
    public String subtitle;
    public String imageUrl;
    public String url;
}
