/*
 * Row view that binds its file name text once inflation completes.
 */
package com.valsatix.ui.absences.list.layout.absence.attachment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;

/**
 * One attachment row of an absence: the file name. AttachmentAdapter sets its tag and click
 * listener.
 */
public class AttachmentLayout extends LinearLayout {

    @BindView(R.id.tv_file_name)
    public TextView tvFileName;

    public AttachmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate(), once the children exist; before this call
        // tvFileName is still null.
        ButterKnife.bind(this);
    }
}
