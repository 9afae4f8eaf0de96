/*
 * Course row view: ButterKnife binds its four views after inflation, setData fills in the name and
 * weekly hours, and setPosition shows a 1-based rank. The drag handle and the highlight support
 * reordering.
 */
package com.valsatix.ui.selectivecourses.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.selectivecourses.list.item.CourseItem;

/**
 * Selective course layout.
 */
public class SelectiveCourseLayout extends LinearLayout {

    @BindView(R.id.tv_course_name)
    TextView tvName;

    @BindView(R.id.tv_position)
    TextView tvPosition;

    @BindView(R.id.iv_drag_handle)
    View ivDragHandle;

    @BindView(R.id.tv_week_hours)
    TextView tvWeekHours;

    public SelectiveCourseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public View getDragHandleView() {
        // Throws until onFinishInflate has bound the handle.
        if (ivDragHandle != null) {
            return ivDragHandle;
        } else {
            throw new IllegalStateException("view not bound yet!");
        }
    }

    /**
     * Sets course list item data.
     *
     * @param item course list item
     */
    public void setData(CourseItem item) {
        tvName.setText(item.name);
        // The hour count both picks the plural form and is the format argument; for 3 hours, the
        // form for 3 is chosen and filled with 3.
        String weekHours = getResources().getQuantityString(R.plurals.selective_courses_week_hours, item.weekHours, item.weekHours);
        tvWeekHours.setText(weekHours);
    }

    /**
     * Highlights/dims view background color (used by drag 'n' drop).
     *
     * @param highlighted true to highlight, false to dim
     */
    public final void setHighlighted(boolean highlighted) {
        // Switches to the plain highlight color while the row is dragged and back to the divider
        // background when it is released.
        if (highlighted) {
            setBackgroundResource(R.color.selective_course_background);
        } else {
            setBackgroundResource(R.drawable.bg_divider_bottom_beige);
        }
    }

    public final void setPosition(int position) {
        // Example: position 0 is shown as "1".
        tvPosition.setText(String.valueOf(position + 1));
    }
}
