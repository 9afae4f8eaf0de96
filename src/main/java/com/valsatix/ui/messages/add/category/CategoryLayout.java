/*
 * Category header row of the contact picker, with a name label, an add-all button and an expand
 * toggle; its child views are bound once inflation finishes.
 */
package com.valsatix.ui.messages.add.category;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

public class CategoryLayout extends LinearLayout {

    @BindView(R.id.tv_category_name)
    public TextView nameView;

    @BindView(R.id.btn_add_all)
    public Button addAllButton;

    @BindView(R.id.btn_expand)
    public AppCompatImageButton toggleButton;

    public CategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding needs the inflated children, so the three fields stay null until this runs.
        ButterKnife.bind(this);
    }

    /**
     * One listener serves both buttons and tells them apart by view id.
     */
    public void setCategoryListener(View.OnClickListener listener) {
        toggleButton.setOnClickListener(listener);
        addAllButton.setOnClickListener(listener);
    }

}
