package com.valsatix.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * A {@link Toolbar} whose title is shown in a custom title view.
 */
public class AppToolbar extends Toolbar {

    @BindView(R.id.btn_toolbar_back) AppCompatImageButton backButton;
    @BindView(R.id.btn_toolbar_menu_toggle) AppCompatImageButton menuButton;
    @BindView(R.id.tv_toolbar_title) TextView titleView;

    /** The current title text color. */
    private int titleColor;
    /** The current title text appearance. */
    private int titleAppearance;

    public AppToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    /**
     * The byte parameter only separates this overload from Toolbar's int one. Its value is ignored
     * and toolbarStyle is always used.
     */
    @SuppressLint({"PrivateResource", "CustomViewStyleable"})
    public AppToolbar(Context context, AttributeSet attrs, byte defStyleAttr) {
        super(context, attrs, R.attr.toolbarStyle);

        // Obtain attributes
        TypedArray a =
                context
                        .obtainStyledAttributes(attrs, android.support.v7.appcompat.R.styleable.Toolbar,
                                R.attr.toolbarStyle, 0);

        // titleView is still unbound, so the appearance and the color below are only stored until
        // onFinishInflate.
        titleAppearance = a.getResourceId(android.support.v7.appcompat.R.styleable.Toolbar_titleTextAppearance, 0);

        if (a.hasValue(android.support.v7.appcompat.R.styleable.Toolbar_titleTextColor)) {
            setTitleTextColor(a.getColor(android.support.v7.appcompat.R.styleable.Toolbar_titleTextColor, Color.WHITE));
        }

        // Nothing may be read from the array after recycling.
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        // Appearance goes first so the stored title color overrides any color it sets.
        super.onFinishInflate();
        // Bind markup
        ButterKnife.bind(this);

        // Set title text appearance
        setTitleTextAppearance(titleAppearance);
        // Set title text color
        setTitleTextColor(titleColor);

        // The back button is optional
        if (backButton != null) {
            // backButton stays null when the layout has none.
            backButton.setImageResource(R.drawable.ic_tb_back);
        }
    }

    /**
     * @see #titleView
     */
    @Override
    public void setTitle(int resId) {
        // Apply text color
        if (titleColor != 0) {
            // Zero counts as no color set and leaves the current text color.
            titleView.setTextColor(titleColor);
        }
        // Set title
        titleView.setText(resId);
    }

    /**
     * @see #titleView
     */
    @Override
    public void setTitle(CharSequence title) {
        // Apply text color
        if (titleColor != 0) {
            titleView.setTextColor(titleColor);
        }
        // Set title
        titleView.setText(title);
    }

    @Override
    public void setTitleTextColor(int color) {
        // Store value
        titleColor = color;
        // Apply if possible
        if (titleView != null) {
            titleView.setTextColor(titleColor);
        }
    }

    public void setTitleTextAppearance(int resId) {
        // Store value
        titleAppearance = resId;
        // Apply if possible
        if (titleView != null) {
            // Apply text appearance
            if (Build.VERSION.SDK_INT < 23) {
                // Below API 23 only the Context overload exists.
                titleView.setTextAppearance(getContext(), resId);
            } else {
                titleView.setTextAppearance(resId);
            }
        }
    }

}
