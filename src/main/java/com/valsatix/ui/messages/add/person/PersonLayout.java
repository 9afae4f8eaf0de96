/*
 * Contact row view that binds its name text and selection mark with ButterKnife after inflation.
 * Both public fields stay null until onFinishInflate has run.
 */
package com.valsatix.ui.messages.add.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * One contact row of the recipient picker: the person's name and a mark shown while the person
 * is selected.
 */
public class PersonLayout extends LinearLayout {

    public TextView personNameText;

    public View selectedView;

    public PersonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs after super, so the child views already exist.
        ButterKnife.bind(this);
    }
}
