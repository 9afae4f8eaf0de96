/*
 * Dropdown row view that binds the courses text and the icon once inflation completes.
 */
package com.valsatix.ui.meals.list.layout.mealitem.dropdown;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.textview.WidthConstrainedTextView;

/**
 * A dropdown row: the meal's courses and the dropdown icon beside them.
 */
public class DropDownItemLayout extends LinearLayout {

    /**
     * Package-private, so only classes in this package fill these; both are null until
     * onFinishInflate has run.
     */
    @BindView(R.id.meal_courses)
    WidthConstrainedTextView menu;

    @BindView(R.id.dropdown_icon)
    AppCompatImageView icon;

    public DropDownItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super so both children exist when they are looked up by id.
        ButterKnife.bind(this);
    }
}
