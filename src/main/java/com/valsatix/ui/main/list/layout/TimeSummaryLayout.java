/*
 * Shows one time-summary row: a title, a month name and day number, and either a time range or a
 * plain subtitle. The constructor injects dependencies through the host MainActivity's component,
 * and onFinishInflate binds the child views. setData then fills those views and shows or hides
 * them from a SpannableItem.
 */
package com.valsatix.ui.main.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import com.valsatix.data.api.model.response.time.TimeRange;
import com.valsatix.faculty.R;
import com.valsatix.ui.base.timerange.TimeRangeLayout;
import com.valsatix.ui.main.FeedActions;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.list.item.SpannableItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.util.TextViewUtils;

public class TimeSummaryLayout extends RelativeLayout {
    @Inject
    FeedActions formatter;

    /**
     * The bound fields stay null until onFinishInflate runs, so setData must not be called
     * earlier.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.time_range_layout)
    TimeRangeLayout timeRangeLayout;

    @BindView(R.id.tv_month_name)
    TextView tvMonthName;

    @BindView(R.id.tv_day_number)
    TextView tvDayNumber;

    @BindView(R.id.tv_subtitle)
    TextView subtitleView;

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException; injection runs
     * here, before any child view exists.
     */
    public TimeSummaryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((MainActivity) getContext()).component
                .timeSummaryLayoutInjectorBuilder()
                .build()
                .inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation has finished, which is why binding happens here
        // rather than in the constructor.
        ButterKnife.bind(this);
    }


    // region Public

    public void setData(SpannableItem data) {
        // summary is the title, title and subtitle fill the month and day views, detail labels the
        // range or becomes the subtitle, and meta holds the optional range.
        tvTitle.setText(data.summary);
        TimeRangeLayout timeRangeLayout = this.timeRangeLayout;
        CharSequence label = data.detail;
        TimeRange timeRange = data.meta;
        // Both ends stay null when meta is absent; otherwise the range layout's manager formats
        // each one.
        String timeFrom = null;
        String timeTo;
        if (timeRange != null) {
            timeFrom = timeRangeLayout.manager.formatTime(timeRange.from);
            timeTo = timeRangeLayout.manager.formatTime(timeRange.to);
        } else {
            timeTo = null;
        }
        // The range is shown when at least one of its ends is set
        boolean hasTimeRange = !(StringUtils.isEmpty((CharSequence) timeFrom)
                && StringUtils.isEmpty((CharSequence) timeTo));
        timeRangeLayout.ivTimeRange.setVisibility(hasTimeRange ? VISIBLE : GONE);
        // Example: with detail "Lunch" and ends formatted as "12:00" and "13:00", the from view
        // shows "Lunch: 12:00" and the to view shows "13:00".
        StringBuilder builder = new StringBuilder();
        if (!StringUtils.isEmpty(label)) {
            builder.append(label);
            builder.append(": ");
        }
        builder.append(timeFrom);
        TextViewUtils.setTextIfChanged(timeRangeLayout.tvTimeFrom, builder.toString());
        TextViewUtils.setTextIfChanged(timeRangeLayout.tvTimeTo, timeTo);
        // With a range the subtitle is hidden. Without one, detail moves to the subtitle, or both
        // views are hidden when detail is also empty.
        if(hasTimeRange){
            timeRangeLayout.setVisibility(VISIBLE);
            subtitleView.setVisibility(GONE);
        }else{
            if(!StringUtils.isEmpty(data.detail)){
                timeRangeLayout.setVisibility(GONE);
                subtitleView.setVisibility(VISIBLE);
                subtitleView.setText(data.detail);
            }else{
                timeRangeLayout.setVisibility(GONE);
                subtitleView.setVisibility(GONE);
            }
        }
        tvMonthName.setText(data.title);
        tvDayNumber.setText(data.subtitle);
    }

    // endregion

    // region view actions

    @OnClick
    public void onClicked() {
        // Consumes clicks on the summary without further action
    }

    // endregion
}
