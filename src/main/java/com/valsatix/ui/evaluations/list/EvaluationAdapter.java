/*
 * Renders a mixed list of week headers and evaluation rows. itemViewTypeOf turns each ListItem's
 * own type (0 or 1) into adapter types 1 or 2. createItemViewHolder inflates the matching layout
 * for that type. EvaluationViewHolder.bind then copies one EvaluationItem's fields into the
 * inflated EvaluationItemLayout. Any other type throws in either method.
 */
package com.valsatix.ui.evaluations.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.list.ListHeaderViewHolder;
import com.valsatix.ui.evaluations.list.item.EvaluationItem;
import com.valsatix.ui.evaluations.list.item.ListItem;
import com.valsatix.ui.evaluations.list.layout.EvaluationItemLayout;
import com.valsatix.util.StringUtils;
import com.valsatix.view.adapter.ItemListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class EvaluationAdapter extends ItemListAdapter {

    // View type 1 is a list header, 2 an evaluation
    @Override
    public int itemViewTypeOf(Object item) {
        // Every item must be a ListItem, or the cast throws. For example, a WeekHeaderItem reports
        // 0 and maps to 1, and an EvaluationItem reports 1 and maps to 2.
        switch (((ListItem) item).getViewType()) {
            case 0:
                return 1;
            case 1:
                return 2;
        }
        // Reached only when an item reports a type other than 0 or 1.
        throw new IllegalStateException("unknown view type");
    }

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // These cases must match the numbers itemViewTypeOf returns.
        switch (viewType) {
            case 1:
                return new ListHeaderViewHolder(
                        inflater.inflate(R.layout.item_list_header, parent, false));

            case 2:
                return new EvaluationViewHolder(
                        inflater.inflate(R.layout.item_evaluation, parent, false));
        }
        throw new IllegalArgumentException("unknown view type");
    }

    /**
     * Holder for evaluation rows; the inflated root view itself serves as the row layout.
     */
    static final class EvaluationViewHolder extends BaseHolder {

        private final EvaluationItemLayout itemLayout;

        EvaluationViewHolder(View view) {
            super(view);
            // The root of item_evaluation has to be an EvaluationItemLayout, or this cast throws.
            this.itemLayout = (EvaluationItemLayout) view;
        }

        @Override
        public void bind(Object o) {
            EvaluationItem item = (EvaluationItem) o;

            EvaluationItemLayout layout = itemLayout;
            // Picks the shadow background from the item's first and last flags.
            layout.setBackground(item);

            layout.course.setText(item.course);
            layout.description.setText(item.description);
            // Holders are reused, so both branches set visibility. Otherwise a grade hidden for an
            // earlier item would stay hidden, or an old grade would stay shown, on a row with no
            // grade.
            if(!StringUtils.isEmpty(item.grade)) {
                layout.grade.setText(item.grade);
                layout.grade.setVisibility(View.VISIBLE);
            } else {
                layout.grade.setVisibility(View.GONE);
            }
            // A null date gives null month text; the formatter field has to be injected by now, or
            // this line throws.
            layout.monthName.setText(item.date == null ? null : layout.formatter.shortMonthFormat.format(item.date));
            layout.dayNumber.setText(layout.formatter.formatDayOfMonth(item.date));
        }
    }
}
