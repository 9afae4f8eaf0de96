/*
 * Value-style row whose equality covers title, subtitle, summary, detail and the TimeRange meta,
 * with hashCode built from the same five fields.
 */
package com.valsatix.ui.main.list.item;

import com.valsatix.data.api.model.response.time.TimeRange;

public final class SpannableItem
{
    public String title;
    public String subtitle;

    public CharSequence summary;
    public CharSequence detail;

    public TimeRange meta;

    @Override
    public final boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof SpannableItem)) return false;

        SpannableItem other = (SpannableItem) o;

        // title, subtitle and summary are dereferenced without null checks, so equals and hashCode
        // expect them to be set. detail and meta may be null.
        if (!title.equals(other.title)) return false;
        if (!subtitle.equals(other.subtitle)) return false;
        if (!this.summary.equals(other.summary)) return false;
        if (this.detail != null ? !this.detail.equals(other.detail) : other.detail != null) return false;
        return this.meta != null ? this.meta.equals(other.meta) : other.meta == null;
    }

    @Override
    public final int hashCode()
    {
        // Each field is mixed in with a factor of 31. For example, title hash 1, subtitle hash 2,
        // summary hash 3, and null detail and meta give 31*1+2 = 33, then 31*33+3 = 1026, then
        // 31*1026 = 31806, then 31*31806 = 985986.
        int result = 31 * title.hashCode() + subtitle.hashCode();
        result = 31 * result + summary.hashCode();
        result = 31 * result + (this.detail != null ? this.detail.hashCode() : 0);
        result = 31 * result + (this.meta != null ? this.meta.hashCode() : 0);
        return result;
    }
}
