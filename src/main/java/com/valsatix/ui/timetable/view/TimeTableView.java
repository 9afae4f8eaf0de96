/*
 * Draws a scrollable week timetable: day columns with lesson rows, full-width floating events,
 * side text blocks inside columns, and a current-time line. setData resets state, turns the event
 * layout into a time-to-y map (yOffsets) in updateEvents, and builds the day columns in layoutDays
 * once the width is known. onDraw turns times into y positions through yOffsets and yForTime.
 * Touches highlight a column and select it on release unless the finger dragged, and vertical
 * drags and flings move this view's own scroll through FlingHelper. An Rx interval redraws so the
 * time line advances, and it is cancelled on detach.
 */
package com.valsatix.ui.timetable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.view.layout.ColumnGroup;
import com.valsatix.ui.timetable.view.layout.DayColumn;
import com.valsatix.ui.timetable.view.layout.DayGroup;
import com.valsatix.ui.timetable.view.layout.LessonCell;
import com.valsatix.ui.timetable.view.layout.LessonRow;
import com.valsatix.ui.timetable.view.layout.TextBlock;
import com.valsatix.ui.timetable.view.layout.nested.ItemGroup;
import com.valsatix.ui.timetable.view.layout.nested.LayoutItem;
import com.valsatix.ui.timetable.view.layout.nested.PositionedItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.valsatix.view.fling.FlingHelper;
import com.valsatix.view.util.Matchers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import org.threeten.bp.LocalTime;

import rx.Observer;
import rx.Subscription;
import rx.Observable;

/**
 * The view overrides onTouchEvent without calling performClick, which this suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
public class TimeTableView extends View implements FlingHelper.ScrollCallback, Observer {

    /**
     * Called from layoutDays with the selected column index on every column rebuild, even when the
     * index is unchanged.
     */
    public interface DayIndexListener {
        void onDayIndexChanged(int index);
    }

    /**
     * Injected in the constructor before the layout builder is created, which receives it.
     */
    @Inject
    DateFormatter dateFormatter;

    /**
     * The colors and dimensions below are assigned by ButterKnife.bind in the constructor through
     * TimeTableView_ViewBinding, which writes them directly, so they cannot be private and must be
     * set before the paints read them.
     */
    @BindColor(R.color.class_grades_info_text) int textColor;
    @BindColor(R.color.colorPrimary) int highlightedTextColor;
    @BindColor(R.color.absences_divider_line) int lineColor;
    @BindColor(R.color.time_table_highlighted_day) int highlightedDayColor;
    @BindColor(R.color.time_table_school_hour_bg) int schoolHourBgColor;
    @BindColor(R.color.time_table_school_hour_dark_bg) int schoolHourDarkBgColor;
    @BindColor(R.color.trans_black_5) int floatingEventBgColor;
    @BindColor(R.color.time_table_floating_text_gray) int floatingEventTextColor;
    @BindColor(R.color.time_table_line_gray) int timeLineColor;
    @BindColor(R.color.trans_black_10) int touchedDayColor;
    @BindColor(R.color.text_gray) int editIconGrayColor;
    @BindColor(R.color.timetable_marker) int markerBgColor;

    @BindDimen(R.dimen.time_table_font_size) int fontSize;
    @BindDimen(R.dimen.time_table_text_padding) int textPadding;
    @BindDimen(R.dimen.time_table_hours_width) int hoursWidth;
    @BindDimen(R.dimen.time_table_break_height) int breakHeight;
    @BindDimen(R.dimen.time_table_thin_line_width) int thinLineWidth;
    @BindDimen(R.dimen.time_table_time_line_width) int timeLineWidth;
    @BindDimen(R.dimen.time_table_time_line_circle_radius) int timeLineCircleRadius;
    @BindDimen(R.dimen.time_table_marker_side) int markerCollapsedSize;
    @BindDimen(R.dimen.time_table_marker_text_size) int markerFontSize;

    /**
     * Set by setData; passed to the builder and decides how wide the lesson blocks are drawn in
     * onDraw.
     */
    private boolean compact;
    private final Paint linePaint;
    private final Paint timeLinePaint;
    private final Paint timeLineDotPaint;
    private final TextPaint textPaint;
    private final Paint dayHighlightPaint;
    private final Paint eventBgPaint;
    private final Paint floatingBgPaint;
    private final Paint touchedDayPaint;
    private final Paint markerPaint;
    private final Paint markerTextPaint;
    /**
     * Reused for every collapsed marker and rewound before each use, so onDraw allocates no paths.
     */
    private final Path markerPath = new Path();

    private final Drawable editIcon;
    /**
     * Sized once to the icon's intrinsic size; onDraw moves it per cell and keeps its width and
     * height.
     */
    private final Rect editIconBounds;

    private final Rect textBounds = new Rect();

    /** Y offsets keyed by event time */
    private final TreeMap<Integer, Integer> yOffsets = new TreeMap<>();

    /**
     * Keyed by each item's startSlot, so a later item with the same slot replaces an earlier one;
     * onDraw walks the keys in ascending order.
     */
    private final TreeMap<Integer, LayoutItem> floatingEvents = new TreeMap<>();

    /** Start x positions of the day columns mapped to their indexes */
    private final TreeMap<Integer, Integer> hoursPositions = new TreeMap<>();

    /**
     * Rebuilt by layoutDays; stays empty until both a non-zero width and data are present.
     */
    private final List<DayColumn> days = new ArrayList<>(7);
    /** Index of the selected day column */
    private int selectedIndex = -1;

    /**
     * Holds the column touched between ACTION_DOWN and ACTION_UP.
     */
    private final TouchState touchState = new TouchState();
    /**
     * When false, onTouchEvent consumes every event and does nothing, so neither selection nor
     * scrolling happens.
     */
    private boolean touchEnabled = true;

    private final TimetableLayoutBuilder layout;

    private final FlingHelper touchScroller;

    private boolean showCurrentTime;
    /** System's elapsed realtime on time setData occurs */
    private long startElapsed;
    /** Time in seconds on setData, shifted by the passed offset */
    private long timeOffset;

    /** Height of the day header */
    private int headerOffset;

    /**
     * Nearest nested-scrolling ancestor; onScrollChanged enables it only while this view is at the
     * top.
     */
    private ViewGroup scrollParent;

    /**
     * Interval ticks that redraw the view; replaced on each setData and cancelled on detach.
     */
    private Subscription updateSubscription;

    private DayIndexListener dayIndexListener;

    /**
     * layoutDays reads data.lessons by column index, so it needs at least as many entries as the
     * builder returns columns.
     */
    private DayLessons data;

    /**
     * Binding and injection must come first: the layout builder and every paint below read the
     * bound values and the injected formatter.
     */
    public TimeTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ButterKnife.bind(this);
        App.getComponent(context).inject(this);

        final Resources resources = context.getResources();
        editIcon = VectorDrawableCompat.create(resources, R.drawable.timetable_edit_icon, context.getTheme());

        layout = new TimetableLayoutBuilder(
                dateFormatter,
                breakHeight,
                hoursWidth,
                textPadding,
                schoolHourDarkBgColor,
                floatingEventBgColor,
                textColor,
                schoolHourBgColor,
                highlightedTextColor
        );

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.STROKE);
        // Keeps separators at least one pixel wide even when the dimension resolves to 0.
        linePaint.setStrokeWidth(Math.max(1, thinLineWidth));

        timeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeLinePaint.setColor(timeLineColor);
        timeLinePaint.setStyle(Paint.Style.STROKE);
        timeLinePaint.setStrokeWidth(timeLineWidth);

        timeLineDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timeLineDotPaint.setColor(timeLineColor);
        timeLineDotPaint.setStyle(Paint.Style.FILL);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(fontSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The builder measures text with this paint and onDraw recolors it per cell, so its color
        // is set back to textColor after each column and block pass.
        this.textPaint = new TextPaint(textPaint);

        dayHighlightPaint = new Paint();
        dayHighlightPaint.setColor(highlightedDayColor);
        dayHighlightPaint.setStyle(Paint.Style.FILL);

        eventBgPaint = new Paint();
        eventBgPaint.setStyle(Paint.Style.FILL);

        floatingBgPaint = new Paint();
        floatingBgPaint.setStyle(Paint.Style.FILL);

        touchedDayPaint = new Paint();
        touchedDayPaint.setStyle(Paint.Style.FILL);
        touchedDayPaint.setColor(touchedDayColor);

        markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerPaint.setColor(markerBgColor);
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setTextAlign(Paint.Align.CENTER);

        markerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markerTextPaint.setColor(highlightedTextColor);
        markerTextPaint.setTextSize(markerFontSize);
        markerTextPaint.setTextAlign(Paint.Align.CENTER);

        // If the vector drawable cannot be created, the bounds stay 0 by 0.
        if (editIcon == null) {
            editIconBounds = new Rect();
        } else {
            editIconBounds = new Rect(0, 0, editIcon.getIntrinsicWidth(), editIcon.getIntrinsicHeight());
        }

        // FlingHelper receives this view as its callback; onTouchEvent and computeScroll drive its
        // scroller, velocity tracker and flags directly.
        touchScroller = new FlingHelper(context, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The ancestor chain exists only once attached, so the lookup happens here.
        scrollParent = getNearestScrollingParent();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollParent = null;
        // Stops the ticks so no more redraws are requested for a detached view.
        SubscriptionUtils.unsubscribeQuietly(updateSubscription);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Only the width affects column layout; height changes and a zero width skip the rebuild.
        if (w == oldW || w == 0) {
            return;
        }

        // Without data, the layout waits for setData, whose updateDays call builds it.
        if (data != null) {
            layoutDays(w);
        }
    }

    private static boolean isScrollingParent(ViewParent viewParent) {
        return viewParent instanceof android.support.v4.view.NestedScrollingParent;
    }

    /**
     * Walks at most 10 ancestors and returns null when none of them is a nested-scrolling
     * ViewGroup.
     */
    private ViewGroup getNearestScrollingParent() {
        final Matchers.Matcher<ViewParent> matcher = candidate -> isScrollingParent(candidate);
        // Look at no more than 10 ancestors
        ViewParent parent = getParent();
        for (int depth = 0; depth < 10 && parent != null; parent = parent.getParent(), depth++) {
            if (parent instanceof ViewGroup && matcher.matches(parent)) {
                return (ViewGroup) parent;
            }
        }
        return null;
    }

    /**
     * @param data {@link TimeTableView} will keep a reference to it
     * @param eventsElapsedSeconds seconds subtracted from the current time for the time line
     */
    public final void setData(List<ScheduleEvent> events,
                              List<WeekEvent> allDayEvents,
                              DayLessons data,
                              int eventsElapsedSeconds,
                              boolean compact,
                              boolean showCurrentTime) {
        this.compact = compact;
        this.showCurrentTime = showCurrentTime;
        // Selection is cleared so the builder picks the column; layoutDays then stores the index
        // it returns.
        selectedIndex = -1;
        // startElapsed and timeOffset let onDraw advance the time line without reading the clock
        // again: called at 10:00:00 (36000 s) with eventsElapsedSeconds 600, timeOffset is 35400,
        // and 90 s later the line is drawn at time 35490.
        startElapsed = SystemClock.elapsedRealtime();
        timeOffset = LocalTime.now().toSecondOfDay() - eventsElapsedSeconds;
        // Both maps are cleared first because updateEvents only adds entries on top of what is
        // there.
        floatingEvents.clear();
        yOffsets.clear();
        updateEvents(events, allDayEvents);
        this.data = data;
        updateDays();
        // Content height changes with new data, so the scroll goes back to the top.
        scrollTo(0, 0);
        invalidate();
    }

    public void setDayIndexSelectedListener(DayIndexListener listener) {
        this.dayIndexListener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    /**
     * Rebuilds the columns only when the view is measured and has data; otherwise onSizeChanged
     * builds them later.
     */
    private void updateDays() {
        days.clear();

        int viewWidth = getWidth();
        if (viewWidth != 0 && data != null) {
            layoutDays(viewWidth);
        }
    }

    /**
     * The builder's ColumnGroup gives the header height (columnIndex), the chosen column (span)
     * and the columns; each DayColumn's dayIndex is used as its pixel width.
     */
    private void layoutDays(int viewWidth) {
        days.clear();

        final ColumnGroup columnGroup =
                layout.buildDayView(viewWidth, data, selectedIndex, textPaint, compact);
        headerOffset = columnGroup.columnIndex;
        selectedIndex = columnGroup.span;

        // Fires on every rebuild, including ones caused by a width change.
        if (dayIndexListener != null) {
            dayIndexListener.onDayIndexChanged(selectedIndex);
        }

        days.addAll(columnGroup.items);

        // Maps a column's left x to its index, starting after the hours gutter; only columns whose
        // lesson entry is cancelled get a key, and the right edge maps to days.size(). With
        // hoursWidth 40 and two cancelled columns 100 wide: {40→0, 140→1, 240→2}.
        hoursPositions.clear();
        int offset = hoursWidth;
        for (int i = 0; i < days.size(); i++) {
            if (data.lessons.get(i).cancelled) {
                hoursPositions.put(offset, i);
            }
            offset += days.get(i).dayIndex;
        }

        hoursPositions.put(offset, days.size());
    }

    /**
     * The builder's ItemGroup.dayIndex becomes the redraw period in seconds, and its items fill
     * floatingEvents and yOffsets.
     */
    private void updateEvents(List<ScheduleEvent> events, List<WeekEvent> allDayEvents) {
        final ItemGroup itemGroup = layout.buildLayout(events, allDayEvents, textPaint);

        // The period is at least one second.
        final int height = Math.max(1, itemGroup.dayIndex);
        // Cancelling the previous subscription keeps repeated setData calls from stacking timers.
        SubscriptionUtils.unsubscribeQuietly(updateSubscription);
        updateSubscription = Observable.interval(height, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this);

        // Each item's top reuses the offset at or before its startSlot and its bottom, at
        // item.span, adds item.level. From an empty map, startSlot 28800, span 31500, level 120
        // gives {28800→0, 31500→120}; a next item starting at 31500 then starts at 120.
        for (PositionedItem item : itemGroup.items) {
            if (item instanceof LayoutItem) {
                floatingEvents.put(item.startSlot, (LayoutItem) item);
            }

            final Integer prevOffsetKey = yOffsets.floorKey(item.startSlot);
            final int prevOffset = prevOffsetKey == null ? 0 : yOffsets.get(prevOffsetKey);
            yOffsets.put(item.startSlot, prevOffset);
            yOffsets.put(item.span, prevOffset + item.level);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The outermost save lets the touch overlay at the end draw in the view's own coordinates.
        final int translateCount = canvas.save();

        final int dayColumnsCount = canvas.save();
        // Columns start after the hours gutter, inset by textPadding; backgrounds shift back by
        // textPadding to cover that inset.
        canvas.translate(hoursWidth + textPadding, textPadding);

        // Draw days and their events

        for (DayColumn item : days) {
            if (item.highlighted) {
                canvas.translate(-textPadding, -textPadding);
                // The highlight runs the full content height returned by getMaxY.
                canvas.drawRect(0, 0, item.dayIndex, getMaxY(), dayHighlightPaint);
                canvas.translate(textPadding, textPadding);
            }

            if (item.titleLayout != null) {
                item.titleLayout.draw(canvas);
            }

            int currOffset = 0;
            int nextOffset;
            int translateY;

            final int groupsCount = canvas.save();
            // Rows start below the day header.
            canvas.translate(0, headerOffset);

            for (DayGroup group : item.groups) {
                // Translate to the start of the row
                final int newY = yOffsets.get(group.dayIndex);
                // The canvas moves relative to its current position: the gap from the running
                // offset to the group's top, which must be a key of yOffsets, clamped at 0 so rows
                // never move up.
                translateY = Math.max(0, newY - currOffset);
                nextOffset = advanceCanvas(canvas, currOffset, translateY);

                // Groups without cells only move the canvas down.
                if (group.row != null && group.row.cells.size() > 0) {
                    final LessonRow row = group.row;
                    // Height of the row between its start and end offsets
                    final int rowHeight = yOffsets.get(group.startSlot) - newY;
                    // Everything translated for this row's cells is undone after the loop.
                    final int cellGroupCount = canvas.save();
                    int sum = 0;
                    for (int j = 0; j < row.cells.size(); j++) {
                        final LessonCell cell = row.cells.get(j);

                        // Each cell's leading gap is (maxLines - j - sum of earlier gaps) ×
                        // row.index. With row.index 50, cell 0 maxLines 1 gives gap 1 (50 px);
                        // cell 1 maxLines 3 gives 3 - 1 - 1 = 1 (50 px).
                        final int width = cell.maxLines - j - sum;
                        sum += width;
                        canvas.translate(width * row.index, 0);

                        // The cell's x holds its background color and y its text color.
                        eventBgPaint.setColor(cell.x);
                        textPaint.setColor(cell.y);
                        final int layoutWidth = cell.width;

                        canvas.translate(-textPadding, -textPadding);
                        canvas.drawRect(0, 0, layoutWidth, rowHeight, eventBgPaint);
                        canvas.translate(textPadding, textPadding);

                        final int startCount = canvas.save();
                        // Clipping keeps the text 1.5 paddings short of the cell's right edge and
                        // inside the row height.
                        canvas.clipRect(0, 0, layoutWidth - 1.5f * textPadding, rowHeight);
                        cell.layout.draw(canvas);
                        canvas.restoreToCount(startCount);

                        // The icon is anchored 2 paddings in from the cell's bottom-right corner,
                        // with its earlier size kept; it is tinted gray unless the column is
                        // expanded.
                        if (cell.highlighted) {
                            final int iconHeight = editIconBounds.height();
                            editIconBounds.bottom = rowHeight - 2 * textPadding;
                            editIconBounds.top = editIconBounds.bottom - iconHeight;
                            final int iconWidth = editIconBounds.width();
                            editIconBounds.right = layoutWidth - 2 * textPadding;
                            editIconBounds.left = editIconBounds.right - iconWidth;
                            editIcon.setBounds(editIconBounds);
                            if (item.expanded) {
                                editIcon.clearColorFilter();
                            } else {
                                editIcon.setColorFilter(editIconGrayColor, PorterDuff.Mode.SRC_ATOP);
                            }
                            editIcon.draw(canvas);
                        }

                        // Expanded columns show the marker text in a circle whose radius is the
                        // text height, centered vertically at the right; collapsed columns get a
                        // filled triangle of markerCollapsedSize in the top-right corner.
                        if (!StringUtils.isEmpty((CharSequence) cell.text)) {
                            final int markerCount = canvas.save();
                            if (item.expanded) {
                                final String text = cell.text;
                                markerTextPaint.getTextBounds(text, 0, text.length(), textBounds);
                                final int height = textBounds.height();
                                final int centerY = rowHeight / 2;
                                canvas.translate(-0.5f * textPadding, -textPadding);
                                canvas.drawCircle(layoutWidth - 2 * textPadding, centerY, height, markerPaint);
                                // Adding half the text height to the center puts the baseline so
                                // the text sits centered on the circle.
                                canvas.drawText(text, layoutWidth - 2 * textPadding, centerY + height / 2, markerTextPaint);
                            } else {
                                // Collapsed column: draw a corner triangle instead of the text
                                markerPath.rewind();
                                markerPath.moveTo(layoutWidth - markerCollapsedSize, 0);
                                markerPath.lineTo(layoutWidth, 0);
                                markerPath.lineTo(layoutWidth, markerCollapsedSize);
                                markerPath.close();

                                canvas.translate(-textPadding, -textPadding);
                                canvas.drawPath(markerPath, markerPaint);
                            }
                            canvas.restoreToCount(markerCount);
                        }

                        // Moves past this cell's width to where the next cell's gap begins.
                        canvas.translate(layoutWidth, 0);
                    }
                    canvas.restoreToCount(cellGroupCount);
                }
                // Save last row's current offset to subtract next time
                currOffset = advanceCanvas(canvas, nextOffset, textPadding);
            }

            // Restores the text color each cell changed.
            textPaint.setColor(textColor);

            // Back to the top of the day column
            canvas.restoreToCount(groupsCount);

            // Footer blocks use the full column width from x 0. Lesson blocks use the right
            // quarter in compact mode, otherwise the right half: a 200 px column gives from 150,
            // width 50, or from 100, width 100.
            drawFloatingEvents(canvas, 0, item.dayIndex, item.footerBlocks);
            int from, width;
            if (compact) {
                // Lesson blocks take the last quarter of the column
                width = Math.round(item.dayIndex / 4f);
                from = item.dayIndex - width;
            } else {
                from = width = Math.round(item.dayIndex / 2f);
            }

            drawFloatingEvents(canvas, from, width, item.lessonBlocks);

            // Moves to the next column's left edge.
            canvas.translate(item.dayIndex, 0);
        }

        canvas.restoreToCount(dayColumnsCount);
        // Floating events start at the view's left edge, hours gutter included, below the header;
        // this translation also stays in place for the time line.
        canvas.translate(0, headerOffset);

        // Draw floating events flattened by time

        int currOffset = 0;
        int nextOffset;

        final int floatingCount = canvas.save();
        // Used so the top and bottom lines span the whole canvas.
        final int maxWidth = canvas.getWidth();

        // Keys are visited in ascending time order, so the same relative translation as for rows
        // works.
        for (Integer key : floatingEvents.keySet()) {
            final int newY = yOffsets.get(key);
            int translateY = Math.max(0, newY - currOffset);
            nextOffset = advanceCanvas(canvas, currOffset, translateY);

            LayoutItem item = floatingEvents.get(key);

            // The item's level is its pixel height.
            final int itemHeight = item.level;

            // Draw vertical separators for days
            float x = hoursWidth;
            for (DayColumn col : days) {
                // Separators sit at each column boundary, starting at the hours gutter.
                canvas.drawLine(x, 0, x, itemHeight, linePaint);
                x += col.dayIndex;
            }
            // Draw top margin
            canvas.drawLine(0, 0, maxWidth, 0, linePaint);
            // Text is inset by textPadding; afterwards the canvas sits 2 paddings below the item's
            // top, which the next gap subtracts.
            nextOffset = advanceCanvas(canvas, nextOffset, textPadding);

            // Draw event text
            if (item.layout != null) {
                item.layout.draw(canvas);
            }
            currOffset = advanceCanvas(canvas, nextOffset, textPadding);

            // Draw bottom margin
            final float y = itemHeight - 2 * textPadding;
            // The canvas is already 2 paddings down, so this line falls on the item's bottom edge.
            canvas.drawLine(0, y, maxWidth, y, linePaint);
        }

        // Reset canvas to beginning
        canvas.restoreToCount(floatingCount);

        // Draw time line
        if (showCurrentTime) {
            // Seconds elapsed since setData are added to timeOffset to give the time fed to
            // yForTime; the sum is truncated to int.
            final int elapsedSeconds = (int) (timeOffset + TimeUnit.MILLISECONDS.toSeconds(SystemClock.elapsedRealtime() - startElapsed));
            final int y = yForTime(elapsedSeconds);
            // yForTime returns -1 before any offsets exist, and then no line is drawn.
            if (y >= 0) {
                canvas.drawCircle(timeLineCircleRadius * 2, y, timeLineCircleRadius, timeLineDotPaint);
                canvas.drawLine(timeLineCircleRadius * 2, y, canvas.getWidth(), y, timeLinePaint);
            }
        }

        // Reset canvas to initial translation
        canvas.restoreToCount(translateCount);

        // The overlay is drawn only when there is more than one column, across the touched
        // column's x range.
        if (days.size() > 1 && touchState.active) {
            canvas.drawRect(touchState.startX, 0, touchState.endX, getMaxY(), touchedDayPaint);
        }
    }

    /** Draws text blocks at the given x offset of a day column, in the given width */
    private void drawFloatingEvents(Canvas canvas, int from, int width, List<TextBlock> lessonBlocks) {
        // Blocks map their x (start time) and y (end time) through yForTime; the gap to each block
        // is not clamped, unlike rows, so an overlapping block moves the canvas up.
        final int drawCount = canvas.save();
        textPaint.setColor(floatingEventTextColor);
        canvas.translate(from, headerOffset);

        int currOffset = 0;
        int nextOffset;
        for (TextBlock block : lessonBlocks) {
            final int start = yForTime(block.x);
            final int translateY = start - currOffset;
            // Move to the block's start
            nextOffset = advanceCanvas(canvas, currOffset, translateY);

            // A block is at least its text height plus 2 paddings tall; its width field holds the
            // background color used just below.
            final int height = Math.max(block.layout.getHeight() + 2 * textPadding,
                    yForTime(block.y) - start);

            // Draw background
            floatingBgPaint.setColor(block.width);

            canvas.translate(-textPadding, -textPadding);
            canvas.drawRect(0f, 0f, width, height, floatingBgPaint);
            canvas.translate(textPadding, textPadding);

            block.layout.draw(canvas);

            // Leaves the canvas one padding below the block's top, which the next gap accounts
            // for.
            currOffset = advanceCanvas(canvas, nextOffset, textPadding);
        }

        textPaint.setColor(textColor);
        canvas.restoreToCount(drawCount);
    }

    /**
     * Interpolates linearly between the nearest keys. With {28800→0, 31500→120}, time 30150 gives
     * 120 / 2700 × 1350 = 60; an exact key returns its offset, a time before the first key gives
     * 0, and a time after the last key gives the last offset.
     */
    private int yForTime(int time) {
        // No offsets yet
        if (yOffsets.size() == 0) {
            return -1;
        }

        Integer previous = yOffsets.floorKey(time);
        if (previous == null) {
            previous = time;
        }
        Integer next = yOffsets.ceilingKey(time);
        if (next == null) {
            next = time;
        }

        final int startTime = previous;
        final int endTime = next;

        final int startY = time;
        final int period = endTime - startTime;
        final int startOffset;

        startOffset = yOffsets.get(startTime) != null ? yOffsets.get(startTime) : 0;

        if (period == 0) {
            return startOffset;
        }

        final int endOffset;
        endOffset = yOffsets.get(endTime) != null ? yOffsets.get(endTime) : getMaxY() - headerOffset;

        final int offsetPeriod = endOffset - startOffset;
        return Math.round((float) offsetPeriod / period * (startY - startTime) + startOffset);
    }

    /**
     * Content bottom: the offset stored at the largest time key plus the header height, or 0
     * before any events.
     */
    private int getMaxY() {
        final Map.Entry<Integer, Integer> lastOffset;
        lastOffset = yOffsets.lastEntry();

        if (lastOffset == null) {
            return 0;
        }

        return lastOffset.getValue() + headerOffset;
    }

    /**
     * Handles column selection first, then vertical dragging and flinging by driving FlingHelper's
     * fields directly; returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return true;
        }

        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                boolean set = false;
                final int touchX = (int) event.getX();

                if (days.size() > 1) {
                    // floorEntry finds the nearest column start at or left of the touch; touches
                    // left of the first key get null. With keys {40→0, 140→1, 240→2}, x 170 gives
                    // column 1 spanning 140 to 240.
                    final Map.Entry<Integer, Integer> entry = hoursPositions.floorEntry(touchX);
                    if (entry != null) {
                        final int selected = entry.getValue();
                        // Touching the already-selected column starts no selection.
                        if (selected != selectedIndex) {
                            Integer next = hoursPositions.ceilingKey(touchX);
                            final int nextKey;
                            if (next == null) {
                                // Past the last key there is no ceiling, so the last key is used
                                // and the range is zero wide.
                                nextKey = hoursPositions.lastKey();
                            } else {
                                nextKey = next;
                            }

                            touchState.start(entry.getKey(), nextKey, selected);
                            set = true;
                        }
                    }
                }

                if (!set) {
                    touchState.reset();
                }

                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // The selection applies only if the gesture did not become a drag; updateDays
                // passes the new index to the builder.
                if (touchState.index != -1 && !touchScroller.isBeingDragged) {
                    selectedIndex = touchState.index;
                    updateDays();
                }

                touchState.reset();
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                touchState.reset();
                invalidate();
                break;
        }

        // Vertical dragging and flinging
        final FlingHelper fling = touchScroller;
        // The tracker is obtained lazily and recycled at the end of a gesture that does not fling.
        if (fling.velocityTracker == null) {
            fling.velocityTracker = VelocityTracker.obtain();
        }
        fling.velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during a fling stops it but leaves isBeingDragged set, so releasing
                // that tap does not select a column.
                if (!fling.scroller.isFinished()) {
                    fling.scroller.forceFinished(true);
                } else {
                    fling.isBeingDragged = false;
                }
                fling.lastMotionY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                final VelocityTracker tracker = fling.velocityTracker;
                // Units of 500 give pixels per half second, the same units the velocity is
                // compared in.
                tracker.computeCurrentVelocity(500, fling.maximumVelocity);
                final int velocityY = (int) tracker.getYVelocity();
                if (fling.isBeingDragged && Math.abs(velocityY) > fling.minimumVelocity) {
                    // Scrolling runs opposite to the finger's velocity and stays within 0 and the
                    // max scroll; this path keeps the tracker for the next gesture.
                    fling.scroller.fling(0, fling.callback.getScrollY(), 0, -velocityY,
                            0, 0, 0, fling.callback.getMaxScrollY());
                    break;
                }
                fling.isBeingDragged = false;
                fling.velocityTracker.recycle();
                fling.velocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final float y = event.getY();
                int deltaY = (int) (fling.lastMotionY - y);
                // Moves within the touch slop do nothing and request no redraw.
                if (!fling.isBeingDragged && Math.abs(deltaY) <= fling.touchSlop) {
                    return true;
                }
                if (!fling.isBeingDragged) {
                    fling.isBeingDragged = true;
                    // The move that crosses the slop only starts the drag; zeroing the delta keeps
                    // the content from jumping by the slop distance.
                    deltaY = 0;
                }
                final int scrollY = fling.callback.getScrollY();
                final int newScrollY = scrollY + deltaY;
                // Keeps the scroll within 0 and max: at scrollY 10 a delta of -30 becomes -10.
                if (newScrollY < 0) {
                    deltaY = -scrollY;
                } else {
                    final int maxScrollY = fling.callback.getMaxScrollY();
                    if (newScrollY > maxScrollY) {
                        deltaY = maxScrollY - scrollY;
                    }
                }
                fling.callback.scrollBy(deltaY);
                fling.lastMotionY = y;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                // Other actions return without a redraw.
                return true;
        }
        fling.callback.invalidate();
        return true;
    }

    @Override
    public void computeScroll() {
        final FlingHelper fling = touchScroller;
        // Called by the framework while drawing; moves the scroll along the fling and posts
        // another frame until the scroller is done, then clears the drag flag.
        if (!fling.scroller.isFinished() && fling.scroller.computeScrollOffset()) {
            final int currY = fling.scroller.getCurrY();
            fling.callback.scrollToY(currY);
            if (fling.scroller.isFinished()) {
                fling.isBeingDragged = false;
            }
            fling.callback.postInvalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollParent != null) {
            // The parent is enabled only while this view is scrolled to the top.
            scrollParent.setEnabled(t == 0);
        }
    }

    /**
     * @return sum of y and prevY
     */
    private static int advanceCanvas(Canvas canvas, int prevY, int y) {
        canvas.translate(0, y);
        return prevY + y;
    }

    @Override
    public final void scrollToY(int y) {
        // Bridges FlingHelper's vertical-only calls to View's scrolling.
        scrollTo(0, y);
    }

    @Override
    public final void scrollBy(int deltaY) {
        scrollBy(0, deltaY);
    }

    @Override
    public int getMaxScrollY() {
        // Content height beyond the view height, never negative: getMaxY 1200 with height 800
        // gives 400.
        return Math.max(0, getMaxY() - getHeight());
    }

    @Override
    public void onError(Throwable e) {
        // Under the Rx contract an error ends the interval, so periodic redraws stop after this.
        Timber.e(e, "TimeTableView.onError: %s", e.getMessage());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object o) {
        // Each tick redraws so the time line moves.
        invalidate();
    }

    /**
     * index -1 means no selection is pending on release; startX and endX are the touched column's
     * bounds taken from hoursPositions.
     */
    protected static final class TouchState {
        protected boolean active;
        protected int startX;
        protected int endX;
        protected int index;

        protected TouchState() {
            reset();
        }

        protected final void start(int startX, int endX, int index) {
            this.active = true;
            this.startX = startX;
            this.endX = endX;
            this.index = index;
        }

        protected final void reset() {
            this.active = false;
            this.startX = 0;
            this.endX = 0;
            this.index = -1;
        }
    }
}
