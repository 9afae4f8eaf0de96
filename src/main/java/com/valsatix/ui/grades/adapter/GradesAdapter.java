/*
 * Maps grade list items to row layouts and view holders for a RecyclerView. Each item's own view
 * type constant is turned into an adapter view type from 1 to 4. That adapter type then picks both
 * the layout resource and the holder class, and binding hands the item to that holder. The three
 * switches must stay in step: a type returned by getItemViewType but missing from getLayoutRes or
 * createViewHolder throws IllegalStateException.
 */
package com.valsatix.ui.grades.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.grades.adapter.item.GradeItem;
import com.valsatix.ui.grades.adapter.holder.DescriptiveGradeViewHolder;
import com.valsatix.ui.grades.adapter.holder.ExcusedGradeViewHolder;
import com.valsatix.ui.grades.adapter.holder.FinalGradeViewHolder;
import com.valsatix.ui.grades.adapter.holder.GradeViewHolder;
import com.valsatix.ui.grades.adapter.holder.GradesViewHolder;
import com.valsatix.view.adapter2.LayoutListAdapter;

public final class GradesAdapter extends LayoutListAdapter {
    public GradesAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getItemViewType(int position) {
        // The cast assumes every list entry is a GradeItem. For example, a GradesItem reports
        // VIEW_TYPE_GRADE (0) and becomes adapter type 1, which selects item_grades and
        // GradesViewHolder.
        GradeItem item = (GradeItem) getItem(position);
        switch (item.getViewType()) {
            case GradeItem.VIEW_TYPE_FINAL_GRADE:
                return 3;

            case GradeItem.VIEW_TYPE_GRADE:
                return 1;

            case GradeItem.VIEW_TYPE_FINAL_GRADE_EXCUSED:
                return 4;

            case GradeItem.VIEW_TYPE_DESCRIPTIVE_GRADE:
                return 2;

            default:
                throw new IllegalStateException("unknown viewtype");
        }
    }

    @Override
    public final int getLayoutRes(int viewType) {
        switch (viewType) {
            case 1:
                return R.layout.item_grades;

            case 2:
                return R.layout.item_grades_descriptive;

            case 3:
                return R.layout.item_final_grade;

            case 4:
                return R.layout.item_grade_excused;

            default:
                throw new IllegalStateException("unknown viewtype");
        }
    }

    /**
     * Each holder constructor rejects an itemView of the wrong class, so the layout chosen for a
     * type in getLayoutRes must inflate to that holder's custom view.
     */
    @Override
    public final RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        switch (viewType) {
            case 1: return new GradesViewHolder(itemView);
            case 2: return new DescriptiveGradeViewHolder(itemView);
            case 3: return new FinalGradeViewHolder(itemView);
            case 4: return new ExcusedGradeViewHolder(itemView);
        }

        throw new IllegalStateException("Cannot create viewholder: Unknown viewtype");
    }

    /**
     * Each holder casts the item to its own subclass, so an item must reach the holder created for
     * its own view type.
     */
    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, Object item) {
        ((GradeViewHolder) holder).bind((GradeItem) item);
    }
}
