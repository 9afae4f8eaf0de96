/*
 * Title row view: tvTitle is bound after inflation, and bindItem sets the inherited background
 * before writing the HourTitleItem's title.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourTitleItem;

public class HourPersonTitleItemLayout extends HourItemLayout {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public HourPersonTitleItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public final void bindItem(BaseHourItem item) {
        super.bindItem(item);
        // A non-title item throws here only after the background has changed. A title item built
        // with viewType 0 always gets the middle drawable, because its isLast is false.
        tvTitle.setText(((HourTitleItem) item).title);
    }
}
