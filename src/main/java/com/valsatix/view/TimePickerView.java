/*
 * Hour and minute picker pair that draws two horizontal guide lines around the centred row and
 * reports changes to an OnTimeChangedListener. onFinishInflate binds the pickers, sets their
 * two-digit formatting and registers this view as their change listener. onValueChange then
 * forwards hour changes as they come. It checks minute changes against minTime and maxTime, and
 * snaps the minute to the nearer bound when the combined time falls outside them.
 */
package com.valsatix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalTime;

public class TimePickerView extends LinearLayout implements NumberPicker.OnValueChangeListener {
    private final Paint linePaint = new Paint();
    @BindView(R.id.hour)
    public NumberPicker npHour;
    @BindView(R.id.minute)
    NumberPicker npMinute;
    @BindDimen(R.dimen.time_picker_text_size)
    float textSize;
    public LocalTime minTime;
    public LocalTime maxTime;
    private OnTimeChangedListener listener;

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // LinearLayout skips onDraw by default; without this the guide lines would never be drawn.
        setWillNotDraw(false);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(ContextCompat.getColor(getContext(), R.color.text_dark));

        npHour.setOnValueChangedListener(this);
        npHour.setFormatter("%02d");

        npMinute.setOnValueChangedListener(this);
        npMinute.setFormatter("%02d");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines sit textSize above and below the vertical centre; height 300 with textSize 40 puts
        // them at y 110 and 190.
        float middle = canvas.getHeight() / 2;
        float top = middle - textSize;
        float width = canvas.getWidth();
        canvas.drawLine(0.0F, top, width, top, linePaint);

        float bottom = middle + textSize;
        canvas.drawLine(0.0F, bottom, width, bottom, linePaint);

        super.onDraw(canvas);
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (listener == null) {
            return;
        }

        // Hour changes are passed on without any range check.
        if (picker.getId() == R.id.hour) {
            listener.onHourChanged(newVal);
        } else {
            LocalTime time = LocalTime.of(npHour.getValue(), newVal);
            // minTime and maxTime must be set before a minute change arrives while a listener is
            // set, since comparing with null throws.
            boolean fits = !time.isBefore(minTime) && !time.isAfter(maxTime);
            if (fits) {
                listener.onMinuteChanged(newVal);
            } else {
                //snap min/max
                time = LocalTime.of(npHour.getValue(), newVal);
                LocalTime snapTo;
                // Picks the bound nearer in minutes, with ties going to minTime. With hour 9,
                // minTime 09:15 and maxTime 17:45, picking minute 5 lies 10 minutes from minTime,
                // so the minute becomes 15. Only the minute picker is reset; the hour stays as it
                // is.
                if (Math.abs(Duration.between(time, minTime).toMinutes()) > Math.abs(Duration.between(time, maxTime).toMinutes())) {
                    snapTo = maxTime;
                } else {
                    snapTo = minTime;
                }
                npMinute.setValue(snapTo.getMinute());
                listener.onMinuteChanged(snapTo.getMinute());
            }
        }
    }

    /**
     * Until this is called, every value change is ignored.
     */
    public void setOnTimeChangedLister(OnTimeChangedListener listener) {
        this.listener = listener;
    }

    public void setHour(int hour) {
        npHour.setValue(hour);
    }

    public void setMinute(int minute) {
        npMinute.setValue(minute);
    }

    public interface OnTimeChangedListener {
        void onHourChanged(int hour);
        void onMinuteChanged(int minute);
    }
}
