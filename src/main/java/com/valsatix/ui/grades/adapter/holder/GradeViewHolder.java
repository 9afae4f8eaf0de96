package com.valsatix.ui.grades.adapter.holder;

import android.view.View;

import com.valsatix.view.holder.BaseHolder;

/**
 * Common base for the grade row holders, letting GradesAdapter bind any of them through a single
 * cast.
 */
public abstract class GradeViewHolder<T> extends BaseHolder<T> {
    public GradeViewHolder(View itemView) {
        super(itemView);
    }
}
