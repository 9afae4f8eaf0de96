/*
 * Person row view whose child views and padding dimension are bound by ButterKnife once inflation
 * finishes. The adapter's person holder then writes into these public fields directly.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.list.layout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public class PraisesRemarksPersonItemLayout extends BaseRemarksPersonItemLayout {

    @BindView(R.id.content) public RelativeLayout content;
    @BindView(R.id.tv_position) public TextView tvPosition;
    @BindView(R.id.tv_first_name) public TextView tvFirstName;
    @BindView(R.id.tv_last_name) public TextView tvLastName;
    @BindView(R.id.iv_selection) public AppCompatImageView ivSelection;
    @BindView(R.id.count_container) public View praisesCount;
    @BindView(R.id.tv_praises_count) public TextView tvPraisesCount;
    @BindView(R.id.tv_improvements_count) public TextView tvImprovementsCount;
    @BindView(R.id.tv_comment_count) public TextView tvCommentCount;

    @BindDimen(R.dimen.absent_person_padding) public int padding;

    public PraisesRemarksPersonItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding must follow super.onFinishInflate so the children exist. The annotated fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ContextCompat against
     * this view's context before applying it.
     */
    public final void setTextColorRes(final int color, final TextView textView) {
        textView.setTextColor(getColor(color));
    }

    private int getColor(final int id) {
        return ContextCompat.getColor(getContext(), id);
    }
}
