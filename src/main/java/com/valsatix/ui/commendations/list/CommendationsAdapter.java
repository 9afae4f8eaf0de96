/*
 * Builds and fills commendation list rows on top of ItemListAdapter. createItemViewHolder turns
 * view type 1 into a header holder and type 2 into a commendation row, and itemViewTypeOf answers
 * 2 for every object it is given. Each commendation row shows a formatted date, the author, a bold
 * category followed by the course, and an icon chosen from the entry type.
 */
package com.valsatix.ui.commendations.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.list.ListHeaderViewHolder;
import com.valsatix.ui.commendations.list.layout.CommendationContentLayout;
import com.valsatix.ui.commendations.list.layout.CommendationItemLayout;
import com.valsatix.ui.commendations.list.model.CommendationListEntry;
import com.valsatix.util.StringUtils;
import com.valsatix.view.adapter.ItemListAdapter;
import com.valsatix.view.holder.BaseHolder;
import com.valsatix.view.text.SpannableBuilder;

public final class CommendationsAdapter extends ItemListAdapter {

    public CommendationsAdapter(Context context) {
        super(context);
    }

    @Override
    public final BaseHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ListHeaderViewHolder(inflater.inflate(R.layout.item_list_header, parent, false));
            case 2:
                return new CommendationViewHolder(inflater.inflate(R.layout.list_item_commendation, parent, false));
            default:
                // Any view type other than 1 or 2 throws IllegalArgumentException.
                throw new IllegalArgumentException("unknown view type");
        }
    }


    @Override
    public final int itemViewTypeOf(Object object) {
        return 2;
    }

    /**
     * Item holder for praise list.
     */
    static final class CommendationViewHolder extends BaseHolder {

        private final CommendationItemLayout itemLayout;

        CommendationViewHolder(View view) {
            super(view);
            // The inflated row root must itself be a CommendationItemLayout, or this cast throws.
            this.itemLayout = (CommendationItemLayout) view;
        }

        /**
         * data must be a CommendationListEntry; bind reads its date, category, course, author and
         * type directly.
         */
        @Override public final void bind(Object data) {
            CommendationListEntry message = (CommendationListEntry) data;
            CommendationItemLayout itemLayout = this.itemLayout;
            // The date goes through the layout's injected formatter as a medium date.
            itemLayout.tvDate.setText(itemLayout.manager.formatMediumDate(message.date));
            CommendationContentLayout contentLayout = itemLayout.contentLayout;
            String title = message.category;
            String details = message.course;
            String sender = message.author;
            contentLayout.tvSender.setText(sender);
            // For example, category "Math" and course "Algebra" show as Math in bold, followed by
            // ", Algebra".
            contentLayout.tvMeta.setText(new SpannableBuilder()
                    .appendSpan(title, new StyleSpan(Typeface.BOLD))
                    .append(", ")
                    .append(details));
            // The content layout's own date line has no value for commendations
            if (contentLayout.tvDate != null) {
                if (StringUtils.isEmpty((CharSequence) null)) {
                    contentLayout.tvDate.setVisibility(View.GONE);
                } else {
                    contentLayout.tvDate.setText((CharSequence) null);
                }
            }
            // Only "comment", "entry" and "praise" set an icon. Any other string throws
            // IllegalStateException, and a null type throws NullPointerException from the string
            // switch.
            switch (message.type) {
                case "comment":
                    itemLayout.iconView.setImageResource(R.drawable.ic_commendation_comment);
                    // Returning ends bind once the icon is set; the throw below is reached only
                    // for unmatched types.
                    return;
                case "entry":
                    itemLayout.iconView.setImageResource(R.drawable.ic_commendation_improvement);
                    return;
                case "praise":
                    itemLayout.iconView.setImageResource(R.drawable.ic_commendation_praise);
                    return;
                default:
                    throw new IllegalStateException("Unknown commendation type: " + message.type);
            }
        }
    }
}
