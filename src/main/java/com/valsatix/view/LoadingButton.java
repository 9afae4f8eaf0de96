/*
 * FrameLayout around a Button that adds a hidden, indeterminate progress indicator centered over
 * it. After inflation it takes the button from the styleable's button id or, failing that, the
 * first direct Button child, and throws when neither exists. On each size change the indicator is
 * made square with side min(width, height) minus 15 dp. Callers show the indicator or the button
 * through the public fields.
 */
package com.valsatix.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.util.DisplayUtils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoadingButton extends FrameLayout {
    /**
     * Styleable index 0; 0 means no id was given and the first Button child is used.
     */
    private int buttonResId;
    /**
     * Styleable index 1; null leaves the indicator untinted.
     */
    private ColorStateList progressTint;
    public Button button;
    public View progressBar;
    /**
     * 15 dp converted to pixels; subtracted from the shorter side to size the indicator.
     */
    private int indicatorPadding;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    @Keep
    @TargetApi(21)
    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr,
                         int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.LoadingButton, defStyleAttr, defStyleRes);
        try {
            progressTint
                    = a.getColorStateList(1);
            // The default is the field's current value, which is 0 during construction.
            buttonResId = a.getResourceId(0,
                    buttonResId);
        } finally {
            a.recycle();
        }
        indicatorPadding = DisplayUtils.dpToPx(15.0F,
                context.getResources());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            throw new IllegalStateException("no children");
        }

        Button button = null;
        if (buttonResId != 0) {
            // Searches the whole subtree under this layout for the id.
            button = (Button) ButterKnife.findById(this, buttonResId);
        }
        if (button == null) {
            // Only direct children are scanned, and the first Button wins.
            for (int i = 0, c = getChildCount(); i < c; i++) {
                View child = getChildAt(i);
                if (child instanceof Button) {
                    button = (Button) child;
                    break;
                }
            }
            if (button == null) {
                throw new IllegalStateException("no Button found");
            }
        }
        this.button = button;

        MaterialProgressBar progressBar = new MaterialProgressBar(getContext());
        if (progressTint != null) {
            setProgressBarTint(progressBar);
        }
        progressBar.setIndeterminate(true);
        // Starts hidden; callers make it visible while loading.
        progressBar.setVisibility(INVISIBLE);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        // Added last, so FrameLayout draws it over the button.
        addView(progressBar, params);
        this.progressBar = progressBar;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // For a 200 x 48 px view at density 2 (padding 30 px), the indicator becomes 18 x 18 px.
        int size = Math.min(getWidth(), getHeight()) - indicatorPadding;
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        // Posted because onSizeChanged runs inside a layout pass; the posted request runs after
        // that pass so the new size is applied.
        post(() -> requestIndicatorLayout());
    }

    private void requestIndicatorLayout() {
        progressBar.requestLayout();
    }

    @SuppressLint("NewApi")
    private void setProgressBarTint(MaterialProgressBar progressBar) {
        progressBar.setProgressTintList(progressTint);
    }
}
