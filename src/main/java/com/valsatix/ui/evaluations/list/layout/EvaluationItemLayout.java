/*
 * Custom row view for one evaluation. After inflation it binds its five text views and a colour,
 * then, outside the layout editor, gets a DateFormatter injected through the hosting activity's
 * component. setBackground chooses a shadow drawable or a plain colour from the item's first and
 * last flags. The drawables come from protected getters, so a subclass can replace them.
 */
package com.valsatix.ui.evaluations.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.evaluations.EvaluationsComponent;
import com.valsatix.ui.evaluations.list.item.EvaluationItem;

public class EvaluationItemLayout extends RelativeLayout {

    /**
     * Stays null until onFinishInflate injects it, and stays null in edit mode.
     */
    public DateFormatter formatter;

    @BindView(R.id.tv_course)
    public TextView course;
    @BindView(R.id.tv_description)
    public TextView description;
    @BindView(R.id.tv_grade)
    public TextView grade;
    @BindView(R.id.tv_month_name)
    public TextView monthName;
    @BindView(R.id.tv_day_number)
    public TextView dayNumber;

    /**
     * Resolved from colorPrimary; it is used as the background of rows that are neither first nor
     * last.
     */
    @BindColor(R.color.colorPrimary)
    int beigeColor;

    public EvaluationItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        // Layout previews run in edit mode without the activity. The cast needs the context to be
        // an EvaluationsActivity whose component is an EvaluationsComponent, or it throws
        // ClassCastException.
        if (!isInEditMode()) {
            ((EvaluationsComponent) ((EvaluationsActivity) getContext()).component)
                    .listLayoutBuilder()
                    .build()
                    .inject(this);
        }
    }

    public void setBackground(EvaluationItem item) {
        // Both flags give the top-and-bottom shadow, as for a lone row. First only gives the top
        // shadow, last only the bottom shadow, and neither gives the plain colour.
        if (item.first && item.last) {
            setBackgroundResource(getFirstAndLastDrawable());
        } else if (item.first) {
            setBackgroundResource(getFirstDrawable());
        } else if (item.last) {
            setBackgroundResource(getLastDrawable());
        } else {
            setBackgroundColor(beigeColor);
        }
    }

    /**
     * Protected so a subclass can supply different drawables without changing setBackground.
     */
    protected int getFirstAndLastDrawable() {
        return R.drawable.bg_item_top_and_bottom_shadow;
    }

    protected int getFirstDrawable() {
        return R.drawable.bg_item_top_shadow;
    }

    protected int getLastDrawable() {
        return R.drawable.bg_item_bottom_shadow;
    }
}
