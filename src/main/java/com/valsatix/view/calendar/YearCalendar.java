/*
 * Draws a grid of month calendars, three per row. Each month has its name, a row of weekday
 * initials and up to six week rows of day numbers, with a circle behind the selected day and
 * colored dots for events. Callers fill the public fields (monthCount, startDate, monthLabels,
 * dayLayouts, eventColors, selectedCell). onSizeChanged then derives column widths, font metrics
 * and cell heights, and updateLayouts builds the reusable BoringLayouts that onDraw paints. Day
 * cells are keyed by monthIndex * 7 + weekday column plus a week row, and a tap reports the month
 * under it to an OnMonthClickListener.
 */
package com.valsatix.view.calendar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v4.text.TextDirectionHeuristicCompat;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.text.BoringLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.valsatix.Locales;
import com.valsatix.faculty.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.WeekFields;

public class YearCalendar extends View {

    /**
     * Number of months drawn. It bounds the loops over monthLabels and dayLayouts and decides
     * which taps are reported.
     */
    public int monthCount;
    private final int[][] gridShape = new int[3][2];
    /**
     * Column index that is scrolled to on size change; it is kept in SavedState across restarts.
     */
    private int currentIndex;
    private LocalDate anchorDate;
    /**
     * The first month drawn is this date's month. While it is null, onDraw draws nothing and
     * updateLayouts does nothing.
     */
    public LocalDate startDate;
    public org.threeten.bp.LocalDate endDate;
    /**
     * Must hold at least monthCount entries; null entries are created by updateMonthLayouts.
     */
    public BoringLayout[] monthLabels;
    /**
     * Indexed [month][week row][weekday column]; the outer array needs monthCount entries, rows
     * are grown or trimmed by updateDayLayouts, and a null cell is a day outside that month.
     */
    public BoringLayout[][][] dayLayouts;
    /**
     * Keyed first by monthIndex * 7 + weekday column, then by week row; each Integer[] gives one
     * dot per color, drawn left to right.
     */
    public SparseArray<SparseArray<Integer[]>> eventColors;
    /**
     * x is monthIndex * 7 + weekday column and y is the week row; every drawn day reads it, so it
     * must be set before the first draw.
     */
    public Point selectedCell;
    private BoringLayout.Metrics dayNumberMetrics;
    private final TextPaint weekdayPaint;
    private final Paint eventFillPaint;
    private final Paint eventStrokePaint;
    private final TextPaint dayPaint;
    private final TextPaint monthPaint;
    private final Paint selectionPaint;
    private final BoringLayout[] weekdayLabels = new BoringLayout[7];
    private ColorStateList dayLabelColors;
    private ColorStateList dayColors;
    private final ColorStateList dayBackgroundColors;
    private org.threeten.bp.LocalDate firstDay;
    private TextUtils.TruncateAt ellipsize;
    private int dayWidth;
    /**
     * Radius of one event dot, 2dp converted to pixels.
     */
    private float eventRadius;
    private int monthWidth;
    private float cellHeight;
    private int weekdayHeight;
    private BoringLayout.Metrics weekdayMetrics;
    private BoringLayout.Metrics monthMetrics;
    private int monthLabelHeight;
    private int monthHeight;
    private TextDirectionHeuristicCompat textDirectionHeuristic;
    /**
     * Extra height added by onMeasure; the theme may override it.
     */
    private float verticalSpacing = 0;

    /**
     * The byte parameter is never read. Paints get fixed sizes first; theme attributes can then
     * override label size, spacing and ellipsizing.
     */
    private YearCalendar(Context context, AttributeSet attrs, byte marker) {
        super(context, attrs, R.attr.weekCalendarStyle);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        //Weekday labels
        weekdayPaint = new TextPaint();
        weekdayPaint.setAntiAlias(true);
        weekdayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, metrics));
        weekdayPaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_label));
        weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        //Event fill
        eventFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventFillPaint.setStyle(Paint.Style.FILL);
        eventFillPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, metrics));


        //Event Stroke
        eventStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eventStrokePaint.setStyle(Paint.Style.STROKE);
        eventStrokePaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_event_stroke));
        eventStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, metrics));

        //Text used in day boxes
        dayPaint = new TextPaint();
        dayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, metrics));

        //Text used in month boxes
        monthPaint = new TextPaint();
        monthPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9.0f, metrics));
        monthPaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_month_label));


        //Selected day
        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(Paint.Style.FILL);

        dayBackgroundColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day);

        eventRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, metrics);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WeekCalendar, R.attr.weekCalendarStyle, 0);
        int ellipsize;
        try {
            dayLabelColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day_label);
            dayColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day_label);
            // Attribute index 2 selects the ellipsize mode; its default of 3 maps to
            // TruncateAt.END in the switch below.
            ellipsize = attributes.getInt(2, 3);
            // -1 stands for an absent attribute, so a size is only overridden when the theme
            // supplies one.
            float textSize = attributes.getDimension(0, -1);
            if (textSize > -1) {
                setTextSize(textSize);
            }
            float labelSize = attributes.getDimension(9, -1);
            if (labelSize > -1) {
                setLabelTextSize(labelSize);
            }
            verticalSpacing = attributes.getDimension(7, verticalSpacing);
        } finally {
            // Recycled in finally, so the TypedArray is released even when a read throws.
            attributes.recycle();
        }
        switch (ellipsize) {
            case 1:
                setEllipsize(TextUtils.TruncateAt.START);
                break;
            case 2:
                setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case 3:
                setEllipsize(TextUtils.TruncateAt.END);
                break;
            case 4:
                setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
            // Any other value leaves ellipsize null, and layouts are built without truncation.
            default:
                break;
        }
        // Widths are still zero here, so the metrics only carry font values until onSizeChanged
        // recomputes them; onMeasure reads weekdayMetrics and needs it non-null.
        updateMetrics();
        firstDay = LocalDate.now();
        // Adding zero weeks leaves anchorDate equal to firstDay, today's date.
        anchorDate = getFirstDay().plusWeeks(0L);
    }

    public YearCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, (byte) 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightModeMeasureSpec = MeasureSpec.getMode(heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        final int passCount = 2;
        for (int pass = 0; pass < passCount && (pass == 0 || width != getMeasuredWidth()); pass++) {
            int measuredHeight;
            switch (heightModeMeasureSpec) {
                case MeasureSpec.EXACTLY:
                    measuredHeight = height;
                    break;
                case MeasureSpec.AT_MOST:
                case MeasureSpec.UNSPECIFIED:
                default:
                    // The minimum is one weekday text line (absolute ascent plus descent) plus
                    // vertical padding.
                    int minHeight = Math.abs(weekdayMetrics.ascent) + Math.abs(weekdayMetrics.descent) +
                            getPaddingTop() + getPaddingBottom();

                    // Uses the previous measured width if there is one, otherwise the offered
                    // width. Each division is on ints: 1080 gives 1080/7 = 154, then 154/3 = 51,
                    // then 51*2 = 102 px, plus the minimum and verticalSpacing.
                    measuredHeight = (int) (minHeight + (getMeasuredWidth() != 0 ? getMeasuredWidth() : width) / 7 / 3 * 2 + verticalSpacing);
                    // AT_MOST caps the result at the offered size; UNSPECIFIED keeps the computed
                    // height.
                    if (heightModeMeasureSpec == MeasureSpec.AT_MOST) measuredHeight = Math.min(height, measuredHeight);
            }
            this.setMeasuredDimension(width, measuredHeight);
        }
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (startDate == null) return;

        // Horizontal step from one month column to the next.
        final int scrollX = monthWidth;

        final int saveCount = canvas.save();
        canvas.translate(0, this.getPaddingTop());

        // Marks the left edge of the current row of three months; it is restored when the row is
        // finished.
        int saveCount2 = canvas.save();
        for (int monthIndex = 0; monthIndex < monthCount; monthIndex++) {
            int restoreAfterMonthSaveCount = canvas.save();
            // Clipping to one column keeps a month's text and dots out of its neighbours.
            canvas.clipRect(0, 0, monthWidth, canvas.getHeight());
            int restoreAfterMonthContentSaveCount = canvas.save();
            canvas.save();

            // Shifts the month name by half the gap between a day cell and the first weekday
            // initial, so the name starts where that centered initial starts: dayWidth 51 with a 7
            // px initial gives a 22 px shift.
            if (this.weekdayLabels[0] != null) {
                CharSequence label = this.weekdayLabels[0].getText();
                canvas.translate((dayWidth - this.weekdayPaint.measureText(label, 0, label.length())) / 2.0f, 0);
            }
            // Needs monthLabels and weekdayLabels built by updateLayouts; drawing before that
            // finds null entries.
            this.monthLabels[monthIndex].draw(canvas);
            canvas.restore();

            canvas.translate(0, monthLabelHeight);
            int weekdaySave = canvas.save();
            canvas.clipRect(0, 0, monthWidth, cellHeight);
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                this.weekdayLabels[dayIndex].draw(canvas);
                canvas.translate(dayWidth, 0);
            }
            canvas.restoreToCount(weekdaySave);

            canvas.translate(0, weekdayHeight);

            //Daylayout
            BoringLayout[][] monthLayouts = this.dayLayouts[monthIndex];
            // Base key for this month's cells in eventColors, selectedCell and getDayColor.
            int monthFirstDayIndex = monthIndex * 7;
            for (int itemIndex = 0; itemIndex < monthLayouts.length; itemIndex++) {
                BoringLayout[] dayItemLayouts = monthLayouts[itemIndex];
                // A missing row still advances one cell height, so later rows stay aligned.
                if (dayItemLayouts == null) {
                    canvas.translate(0, cellHeight);
                    continue;
                }
                int rowSaveCount = canvas.save();
                canvas.clipRect(0, 0, monthWidth, cellHeight);
                for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                    final BoringLayout dayLayout = dayItemLayouts[dayIndex];
                    // A null cell is a day of a neighbouring month: it is left blank but still
                    // takes one column.
                    if (dayLayout == null) {
                        canvas.translate(dayWidth, 0);
                        continue;
                    }
                    int currentMonthFirstDayIndex = monthFirstDayIndex + dayIndex;

                    // The circle is skipped when the state list yields Color.TRANSPARENT for this
                    // cell's states.
                    int dayBackgroundColor = this.getDayColor(this.dayBackgroundColors, currentMonthFirstDayIndex, itemIndex);
                    if (dayBackgroundColor != Color.TRANSPARENT) {
                        selectionPaint.setColor(dayBackgroundColor);
                        // Centered in the cell, with diameter equal to cellHeight.
                        canvas.drawCircle(dayWidth / 2, cellHeight / 2, cellHeight / 2, selectionPaint);
                    }

                    float dayTextHeight = dayPaint.descent() - dayPaint.ascent();
                    canvas.save();
                    // Moves the text line down so it sits vertically centered in the cell.
                    canvas.translate(0, (cellHeight - dayTextHeight) / 2);
                    int dayLabelColor = this.getDayColor(this.dayLabelColors, currentMonthFirstDayIndex, itemIndex);
                    // All day layouts share dayPaint, so its color is set just before each draw.
                    this.dayPaint.setColor(dayLabelColor);
                    dayLayout.draw(canvas);
                    canvas.restore();

                    int dayEventsSaveCount = canvas.save();
                    final Integer[] eventColors;
                    if (this.eventColors == null) {
                        eventColors = null;
                    } else {
                        SparseArray<Integer[]> monthColors = this.eventColors.get(currentMonthFirstDayIndex);
                        eventColors = monthColors == null ? null : monthColors.get(itemIndex);
                    }

                    if (eventColors != null && eventColors.length > 0) {
                        // Dots sit along the bottom edge of the cell.
                        canvas.translate(0, (cellHeight - eventRadius * 2));
                        float tmp = eventRadius * eventColors.length;
                        // n dots of diameter 2r span 2r*n, so starting at dayWidth/2 - r*n centers
                        // them. Three dots of radius 2 start 6 px left of the cell center.
                        canvas.translate((dayWidth / 2 - tmp), 0);
                        for (int color : eventColors) {
                            eventFillPaint.setColor(color);
                            canvas.drawCircle(eventRadius, eventRadius, eventRadius, eventFillPaint);
                            // The stroke is drawn over the fill so each dot gets an outline.
                            canvas.drawCircle(eventRadius, eventRadius, eventRadius, eventStrokePaint);
                            canvas.translate(eventRadius * 2, 0);
                        }
                    }
                    // Restoring drops the dot translations, so the next column starts from this
                    // cell's left edge.
                    canvas.restoreToCount(dayEventsSaveCount);
                    canvas.translate(dayWidth, 0);
                }
                canvas.restoreToCount(rowSaveCount);
                canvas.translate(0, cellHeight);
            }

            canvas.restoreToCount(restoreAfterMonthContentSaveCount);
            canvas.restoreToCount(restoreAfterMonthSaveCount);

            // After every third month (indices 2, 5, 8…) the canvas returns to the left edge and
            // moves down one monthHeight; otherwise it steps one column right.
            if (monthIndex % 3 == 2) {
                canvas.restoreToCount(saveCount2);
                canvas.translate(0, monthHeight);
                saveCount2 = canvas.save();
            } else {
                canvas.translate(scrollX, 0);
            }
        }
        canvas.restoreToCount(saveCount);
    }

    private LocalDate getFirstDay() {
        return firstDay;
    }

    @TargetApi(17)
    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // Cached for text layout; recomputed whenever RTL properties change.
        textDirectionHeuristic = getTextDirectionHeuristic();
    }

    private TextDirectionHeuristicCompat getTextDirectionHeuristic() {
        // Views expose no layout or text direction before API 17, so first-strong LTR is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
        }

        boolean isRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

        switch (getTextDirection()) {
            // default shares the FIRST_STRONG rule, so unknown values follow the layout direction.
            default:
            case View.TEXT_DIRECTION_FIRST_STRONG:
                return isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            case View.TEXT_DIRECTION_ANY_RTL:
                return TextDirectionHeuristicsCompat.ANYRTL_LTR;
            case View.TEXT_DIRECTION_LTR:
                return TextDirectionHeuristicsCompat.LTR;
            case View.TEXT_DIRECTION_RTL:
                return TextDirectionHeuristicsCompat.RTL;
            case View.TEXT_DIRECTION_LOCALE:
                return TextDirectionHeuristicsCompat.LOCALE;
            case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                return TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
            case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                return TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL;
        }
    }

    public final void updateLayouts() {
        // Layouts need a size and a start month. Calls before the first layout do nothing, and
        // onSizeChanged calls this again once sizes exist.
        if (getWidth() > 0 && getHeight() > 0 && startDate != null) {
            updateDayLayouts();
            updateWeekdayLayouts();
            updateMonthLayouts();
        }
    }

    private void updateDayLayouts() {
        // Fills each month's rows with day-number layouts, starting from startDate's month and
        // moving one month per index.
        LocalDate date = startDate.withDayOfMonth(1);

        for (int monthIndex = 0; monthIndex < monthCount; monthIndex++) {
            BoringLayout[][] monthLayouts = this.dayLayouts[monthIndex];
            // Row 0 starts on the Monday of the week holding day 1, which may fall in the previous
            // month.
            LocalDate daysDate = date.with(WeekFields.ISO.dayOfWeek(), 1L);
            boolean monthDaySkip = false;
            boolean monthBreak = false;
            // The first row waits for day 1 of the month; rows after the fourth stop at the next month's day 1
            dayOfMonthLoop:
            for (int dayOfMonthIndex = 0; dayOfMonthIndex < 6; dayOfMonthIndex++) {
                // When a month has fewer rows than needed, the array grows one row at a time.
                if (monthLayouts.length == dayOfMonthIndex) {
                    monthLayouts = resizeLayoutRows(monthLayouts, dayOfMonthIndex + 1);
                    this.dayLayouts[monthIndex] = monthLayouts;
                }

                BoringLayout[] dayLayouts = monthLayouts[dayOfMonthIndex];
                for (int dayOfWeekIndex = 0; dayOfWeekIndex < 7; dayOfWeekIndex++) {
                    int dayOfMonth = daysDate.getDayOfMonth();
                    if (dayOfMonthIndex == 0) {
                        // Once day 1 is seen, monthDaySkip keeps the rest of row 0 filled.
                        if (dayOfMonth == 1) {
                            monthDaySkip = true;
                        } else if (!monthDaySkip) {
                            dayLayouts[dayOfWeekIndex] = null; // clear anything that may have been left from a different month
                            daysDate = daysDate.plusDays(1L);
                            continue;
                        }
                    } else if (dayOfMonthIndex > 3) {
                        if (dayOfMonth == 1) monthBreak = true;
                        if (monthBreak) {
                            dayLayouts[dayOfWeekIndex] = null; // clear anything that may have been left from a different month
                            daysDate = daysDate.plusDays(1L);
                            continue;
                        }
                    }
                    BoringLayout dayLayout = dayLayouts[dayOfWeekIndex];
                    String dayOfMonthText = String.valueOf(dayOfMonth);
                    final int dayBoxWidth = dayWidth;
                    if (dayLayout == null) {
                        dayLayouts[dayOfWeekIndex] = BoringLayout.make(dayOfMonthText, dayPaint, dayBoxWidth, BoringLayout.Alignment.ALIGN_CENTER, 1, 1, dayNumberMetrics, false, ellipsize, dayBoxWidth);
                    } else {
                        // An existing layout is reused through replaceOrMake instead of allocating
                        // a new one.
                        dayLayout.replaceOrMake(dayOfMonthText, dayPaint, dayBoxWidth, BoringLayout.Alignment.ALIGN_CENTER, 1, 1, dayNumberMetrics, false, ellipsize, dayBoxWidth);
                    }
                    daysDate = daysDate.plusDays(1L);
                }

                // Rows after the one holding the next month's day 1 are dropped, so onDraw won't
                // paint stale rows. A 28-day month starting Monday fills rows 0–3; row 4 opens
                // with the next day 1, stays all null, and the array is trimmed to 5 rows.
                if (monthBreak) {
                    if (dayOfMonthIndex + 1 < monthLayouts.length) {
                        monthLayouts = resizeLayoutRows(monthLayouts, dayOfMonthIndex + 1);
                        this.dayLayouts[monthIndex] = monthLayouts;
                    }
                    break dayOfMonthLoop;
                }
            }

            date = date.plusMonths(1L);
        }
    }

    /**
     * Copies existing rows by reference and gives any added rows fresh 7-cell arrays. A null input
     * yields all-new rows, and an array of the right length is returned unchanged.
     */
    private static BoringLayout[][] resizeLayoutRows(BoringLayout[][] rows, int newRowCount) {
        if (rows == null || rows.length != newRowCount) {
            BoringLayout[][] newRows = new BoringLayout[newRowCount][7];
            if (rows != null) {
                System.arraycopy(rows, 0, newRows, 0, Math.min(newRowCount, Math.min(newRows.length, rows.length)));
            }
            rows = newRows;
        }
        return rows;
    }

    private void updateWeekdayLayouts() {
        // ISO weeks start on Monday, so column 0 is Monday, matching the Monday start of each row
        // in updateDayLayouts.
        org.threeten.bp.DayOfWeek dayOfWeek = WeekFields.ISO.getFirstDayOfWeek();
        for (int dayOfWeekIndex = 0; dayOfWeekIndex < 7; dayOfWeekIndex++) {
            // Narrow standalone names in Locales.SLOVENIAN, centered in one day width.
            String text = dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, Locales.SLOVENIAN);
            if (this.weekdayLabels[dayOfWeekIndex] == null) {
                this.weekdayLabels[dayOfWeekIndex] = BoringLayout.make(text, weekdayPaint, dayWidth, BoringLayout.Alignment.ALIGN_CENTER, 1, 1, weekdayMetrics, false);
            } else {
                this.weekdayLabels[dayOfWeekIndex].replaceOrMake(text, weekdayPaint, dayWidth, BoringLayout.Alignment.ALIGN_CENTER, 1, 1, weekdayMetrics, false);
            }
            dayOfWeek = dayOfWeek.plus(1L);
        }
    }

    private void updateMonthLayouts() {
        // Month.plus wraps around, so December is followed by January.
        org.threeten.bp.Month month = org.threeten.bp.Month.from((TemporalAccessor) startDate.withDayOfMonth(1));
        for (int monthIndex = 0; monthIndex < monthCount; monthIndex++) {
            String text = month.getDisplayName(TextStyle.FULL, Locales.SLOVENIAN);
            if (monthLabels[monthIndex] == null) {
                monthLabels[monthIndex] = BoringLayout.make(text, monthPaint, monthWidth, BoringLayout.Alignment.ALIGN_NORMAL, 1, 1, monthMetrics, false);
            } else {
                monthLabels[monthIndex].replaceOrMake(text, monthPaint, monthWidth, BoringLayout.Alignment.ALIGN_NORMAL, 1, 1, monthMetrics, false);
            }
            month = month.plus(1);
        }
    }

    /**
     * The state set is enabled, plus selected when the cell matches selectedCell;
     * Color.TRANSPARENT is returned when no entry matches.
     */
    private int getDayColor(ColorStateList stateList, int dayIndex, int weekIndex) {
        List<Integer> states = new ArrayList<>();
        states.add(android.R.attr.state_enabled);
        if (isSelected(dayIndex, weekIndex)) states.add(android.R.attr.state_selected);
        int[] statesArray = new int[states.size()];
        if (states.size() > 0) {
            for (int i = 0; i < states.size(); i++) {
                statesArray[i] = states.get(i);
            }
        }
        return stateList.getColorForState(statesArray, Color.TRANSPARENT);
    }

    private boolean isSelected(int dayIndex, int weekIndex) {
        return dayIndex == selectedCell.x && weekIndex == selectedCell.y;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A width of 1080 gives monthWidth 360 and dayWidth 51; pixels left over by integer
        // division stay unused.
        monthWidth = w / 3;
        dayWidth = monthWidth / 7;

        // Scrolls back to the saved column now that monthWidth is known.
        scrollToMonth(currentIndex);

        // Metrics come before layouts because the layouts take their widths from the metrics
        // objects.
        updateMetrics();
        updateLayouts();
        updateCellSizes(h);
    }

    public final void updateCellSizes(int height) {
        // With no months or no height, the previous cell sizes are kept.
        if (monthCount <= 0 || height <= 0) return;

        weekdayHeight = Math.round(weekdayPaint.descent() - weekdayPaint.ascent());
        monthLabelHeight = Math.round(monthPaint.descent() - monthPaint.ascent());
        // Splits the height evenly among the month rows: 12 months make 4 rows, so 2000 px becomes
        // 500 per month.
        height /= (int) Math.ceil(monthCount * 1.0f / 3);
        int actualHeight = height - weekdayHeight;

        // The division is on ints before the result is stored as a float: 470 / 7 gives 67, not
        // 67.14.
        cellHeight = actualHeight / 7;

        // A month block holds six week rows plus the weekday and month-name lines; onDraw steps
        // down by it and taps divide by it.
        monthHeight = (int) (cellHeight * 6 + weekdayHeight + monthLabelHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view ignores touches and lets them pass on.
        if (!isEnabled()) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();

                int scroll = getScrollX();

                // Adds the scroll offset so the tap maps to content coordinates before picking the
                // column.
                final int month = getColumnAt((int) (scroll + x));
                final int row = (int) (y / (float) monthHeight);

                // Three months per row, so column 1 of row 2 is month index 7.
                final int monthIndex = row * 3 + month;
                if (monthIndex < monthCount && monthClickListener != null) {
                    // Posting runs the listener after touch dispatch has finished.
                    post(() -> notifyMonthClicked(monthIndex));
                }
                invalidate();
                break;
        }

        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Negative offsets are clamped to the left edge.
        if (x < 0) x = 0;
        // Only applies once endDate is set: a column past monthCount is replaced by the offset
        // (monthCount + 1) * monthWidth.
        if (endDate != null && monthCount < getColumnAt(x)) {
            x = (monthCount + 1) * monthWidth;
        }
        super.scrollTo(x, y);
    }

    private void notifyMonthClicked(int monthIndex) {
        // Index 4 reports the first day of the month four months after startDate's month.
        monthClickListener.onMonthClicked(startDate.withDayOfMonth(1).plusMonths(monthIndex));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isEnabled()) return super.onKeyDown(keyCode, event);

        // While the view is enabled, left, right, center and enter are consumed without further
        // action, so they never reach super.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getFocusedRect(Rect r) {
        super.getFocusedRect(r);
    }

    public void setonMonthClickListener(OnMonthClickListener listener) {
        this.monthClickListener = listener;
    }


    public interface OnMonthClickListener {
        void onMonthClicked(LocalDate date);
    }

    private OnMonthClickListener monthClickListener;

    private void setTextSize(float textSize) {
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // monthWidth may still be zero here; onSizeChanged scrolls to currentIndex again once
        // widths are known.
        currentIndex = ss.selectedItem;
        scrollToMonth(currentIndex);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        ss.selectedItem = currentIndex;

        return ss;
    }

    public TextUtils.TruncateAt getEllipsize() {
        return this.ellipsize;
    }

    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        // Layouts are rebuilt only on a change; before sizing, updateLayouts does nothing.
        if (this.ellipsize != ellipsize) {
            this.ellipsize = ellipsize;
            updateLayouts();
            invalidate();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Layouts are rebuilt only when the scroll crosses into another month column.
        int startIndex = getColumnAt(l);
        int oldStartIndex = getColumnAt(oldl);

        if (startIndex != oldStartIndex) {
            updateLayouts();
        }
    }

    private void setLabelTextSize(float textSize) {
        // Only a new size updates the metrics, rebuilds the layouts and redraws.
        if (textSize != weekdayPaint.getTextSize()) {
            weekdayPaint.setTextSize(textSize);
            updateWeekdayMetrics();
            updateLayouts();
            invalidate();
        }
    }

    private int getColumnAt(int x) {
        // Float division truncated to a column: x 500 with monthWidth 360 gives column 1.
        return (int) (x / (monthWidth * 1.0f));
    }

    private void scrollToMonth(int index) {
        final int newStart = monthWidth * index;
        scrollTo(newStart, 0);
    }

    private void updateMetrics() {
        // Each call refills the same metrics objects and sets their width from the current column
        // sizes.
        updateDayMetrics();
        updateWeekdayMetrics();
        updateMonthMetrics();
    }

    private void updateDayMetrics() {
        dayNumberMetrics = YearCalendar.fromFontMetrics(dayPaint.getFontMetricsInt(), dayNumberMetrics);
        // Day numbers get monthWidth as their metrics width, while the layouts themselves are made
        // with dayWidth.
        dayNumberMetrics.width = monthWidth;
    }

    private void updateWeekdayMetrics() {
        weekdayMetrics = YearCalendar.fromFontMetrics(weekdayPaint.getFontMetricsInt(), weekdayMetrics);
        weekdayMetrics.width = dayWidth;
    }

    private void updateMonthMetrics() {
        monthMetrics = YearCalendar.fromFontMetrics(monthPaint.getFontMetricsInt(), monthMetrics);
        monthMetrics.width = monthWidth;
    }

    public static int weekIndexOf(org.threeten.bp.LocalDate date) {
        // Counts whole weeks from the Monday of day 1's week. If day 1 is a Wednesday, the next
        // Monday, day 6, lies 7 days later and gets 1, matching the row index in dayLayouts.
        return (int) org.threeten.bp.temporal.ChronoUnit.WEEKS.between(date.withDayOfMonth(1).with(WeekFields.ISO.dayOfWeek(), 1L), date);
    }

    /**
     * Reuses out when given, so repeated calls allocate nothing. width is left untouched; callers
     * set it afterwards.
     */
    private static BoringLayout.Metrics fromFontMetrics(Paint.FontMetricsInt fontMetrics, BoringLayout.Metrics out) {
        if (out == null) {
            out = new BoringLayout.Metrics();
        }
        out.ascent = fontMetrics.ascent;
        out.bottom = fontMetrics.bottom;
        out.descent = fontMetrics.descent;
        out.leading = fontMetrics.leading;
        out.top = fontMetrics.top;
        return out;
    }

    /**
     * Carries currentIndex across instance-state saves, after the superclass state.
     */
    public static final class SavedState extends BaseSavedState {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private int selectedItem;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order writeToParcel writes: superclass state, then the index.
         */
        private SavedState(Parcel in) {
            super(in);
            selectedItem = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedItem);
        }

        @Override
        public String toString() {
            return "HorizontalPicker.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " selItem=" + selectedItem + "}";
        }
    }
}
