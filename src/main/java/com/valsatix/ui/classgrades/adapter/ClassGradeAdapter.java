/*
 * Maps each grade row to one of six layouts and holder classes, so one list can mix detailed,
 * final, summary and semester rows. getItemViewType turns the item's own view type constant into
 * an adapter type, getLayoutRes picks the layout to inflate for that type, and createViewHolder
 * wraps the inflated view in the matching holder. All three switches must stay in step.
 */
package com.valsatix.ui.classgrades.adapter;

import android.content.Context;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.classgrades.adapter.holder.ClassFinalDescriptiveGradeHolder;
import com.valsatix.ui.classgrades.adapter.holder.ClassFinalGradeHolder;
import com.valsatix.ui.classgrades.adapter.holder.ClassGradeHolder;
import com.valsatix.ui.classgrades.adapter.holder.ClassSemesterGradeHolder;
import com.valsatix.ui.classgrades.adapter.holder.ClassSummaryDescriptiveGradeHolder;
import com.valsatix.ui.classgrades.adapter.holder.ClassSummaryGradeHolder;
import com.valsatix.ui.classgrades.adapter.model.BaseGradeItem;
import com.valsatix.view.adapter.selection.SelectableListAdapter;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class ClassGradeAdapter extends SelectableListAdapter<BaseGradeItem, SelectableHolder<BaseGradeItem>> {

    public ClassGradeAdapter(final Context context) {
        super(context);
    }

    @Override
    public final int getItemViewType(final int position) {
        // The model constants run 0 to 5 and are shifted to adapter types 1 to 6. For example,
        // VIEW_TYPE_LINK (3) becomes 4, which inflates item_class_semester_grade and builds a
        // ClassSemesterGradeHolder.
        switch (((BaseGradeItem) getItem(position)).getViewType()) {
            case BaseGradeItem.VIEW_TYPE_DETAILED:
                return 1;
            case BaseGradeItem.VIEW_TYPE_FINAL:
                return 2;
            case BaseGradeItem.VIEW_TYPE_DESCRIPTIVE_FINAL:
                return 3;
            case BaseGradeItem.VIEW_TYPE_LINK:
                return 4;
            case BaseGradeItem.VIEW_TYPE_SUMMARY:
                return 5;
            case BaseGradeItem.VIEW_TYPE_DESCRIPTIVE_SUMMARY:
                return 6;
        }
        // Reached only when an item returns a constant outside 0 to 5, so a new BaseGradeItem view
        // type needs a case here and in both methods below.
        throw new IllegalStateException("unknown view type");
    }

    @Override
    public final int getLayoutRes(final int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_class_grade;

            case 2:
                return R.layout.item_class_grade_final;

            case 3:
                return R.layout.item_class_descriptive_grade_final;

            case 4:
                return R.layout.item_class_semester_grade;

            case 5:
                return R.layout.item_class_summary_grade;

            case 6:
                return R.layout.item_class_summary_grade_descriptive;
        }

        throw new IllegalArgumentException("illegal view type");
    }

    @Override
    public final SelectableHolder<BaseGradeItem> createViewHolder(final View view, final int viewType) {
        // Passing this makes the adapter the holder's SelectionController. Each holder checks that
        // the view is its own layout class, so a mismatch with getLayoutRes fails here.
        switch (viewType) {
            case 1:
                return new ClassGradeHolder(view, this);

            case 2:
                return new ClassFinalGradeHolder(view, this);

            case 3:
                return new ClassFinalDescriptiveGradeHolder(view, this);

            case 4:
                return new ClassSemesterGradeHolder(view, this);

            case 5:
                return new ClassSummaryGradeHolder(view, this);

            case 6:
                return new ClassSummaryDescriptiveGradeHolder(view, this);
        }

        throw new IllegalArgumentException("illegal view type");
    }
}
