/*
 * Header row of two views whose shared alpha-style progress value starts at 0.2 and is animated
 * toward 1 by animateIn. onFinishInflate binds the two child views first, then builds the animator
 * over headerProgress and sets the starting value. getTargets hands the two bound header views to
 * whoever asks the TargetsProvider, and setSecondHeaderVisible removes the second one from layout
 * entirely.
 */
package com.valsatix.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.animation.AnimatorUtils;
import com.valsatix.view.util.property.target.AlphaProperty;
import com.valsatix.view.util.property.target.TargetsProvider;

import java.util.Arrays;
import java.util.List;

public class TableHeaderLayout extends LinearLayout implements TargetsProvider<View> {
    @BindView(R.id.tv_header_first)
    View vHeaderFirst;
    @BindView(R.id.tv_header_second)
    View vHeaderSecond;

    private final AlphaProperty headerProgress = new AlphaProperty();
    private ObjectAnimator animator;

    public TableHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // The animator is created once and reused; animateIn supplies its range each time.
        animator = ObjectAnimator.ofFloat(this, headerProgress, 0F);
        animator.setInterpolator(new DecelerateInterpolator());

        // Sets the starting progress for this view before any animation runs.
        headerProgress.set(this, 0.2F);
    }

    public final void setSecondHeaderVisible(boolean visible) {
        vHeaderSecond.setVisibility(visible ? VISIBLE : GONE);
    }

    public final void animateIn() {
        // Starts from the current progress value rather than a fixed start, so a call made
        // mid-animation continues up to 1F without a jump.
        AnimatorUtils.restart(animator, headerProgress.get(this), 1F, 500L, 0L);
    }

    @Override
    public List<View> getTargets() {
        // Both fields are null until onFinishInflate has bound them.
        return Arrays.asList(vHeaderFirst, vHeaderSecond);
    }
}
