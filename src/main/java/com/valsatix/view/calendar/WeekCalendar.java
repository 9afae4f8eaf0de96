/*
 * Draws a horizontally paged grid: a fixed column of hour labels on the left and, per day, a
 * header with its title and item dots above blocks placed by row and column within the hour rows.
 * Layout sizes come from updateWidth and updateHeight, run from onSizeChanged; refreshItems turns
 * hourItems into the dot colours that onDraw reads. Touch input either drags the pages, snapping
 * or flinging to a whole page through the OverScroller and computeScroll, or taps a day, which
 * selects it. Selection and page changes reach the listeners through post, so they run after the
 * current event.
 */
package com.valsatix.view.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.labels.TitleDate;
import com.valsatix.ui.calendar.labels.TitleIdTime;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.HourSlot;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

/**
 * Week strip of the calendar: one page per school week of five days, paged sideways. Each day is
 * a column under its title, with the day's hours drawn as coloured blocks on the rows of
 * titleIdTimes and the day's items as dots under the title. The arrays are flat, five entries per
 * week, counted from firstDay; the owner fills them and calls refreshItems().
 */
public class WeekCalendar extends View {

    /**
     * Days per page and per flat-array week; dayIndex folds Saturday and Sunday into Friday, so
     * they never get a column of their own.
     */
    private static final int DAYS_PER_WEEK = 5;

    /** Monday of the first week in the range. */
    public LocalDate firstDay;
    /** Row labels, one per hour. */
    public TitleIdTime[] titleIdTimes;
    /**
     * One title per day column; its length sets the day count and so the number of pages.
     */
    public TitleDate[] dayTitles;
    /**
     * Per day, the blocks drawn in the hour rows; a null entry, or a day past the end of the
     * array, draws none.
     */
    public HourSlot[][] hourSlots;
    /**
     * Per day, the items whose colours become the dots; only refreshItems reads them, so a change
     * shows after that call.
     */
    public CalendarHourItem[][] hourItems;
    /** Flat index of the selected day, or -1 when none is selected. */
    public int selectedIndex = -1;

    private final TextPaint titlePaint;
    private final TextPaint labelPaint;
    private final TextPaint slotPaint;
    private final Paint slotPaintFill;
    private final Paint dotPaint;
    private final Paint dotStrokePaint;
    private final Paint selectionPaint;
    private final Paint gridPaint;
    private final ColorStateList dayBackgroundColors;
    private final ColorStateList dayTextColors;
    private final float dotRadius;
    private final float slotInset;
    private final int labelPadding;
    private float extraSpacing = 0;
    private TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;

    /** Colours of each day's items, rebuilt by refreshItems. */
    private int[][] dayItemColors;

    /**
     * Width of the fixed hour-label column, 0 when there are no row labels; pageWidth is the rest
     * of the view and dayWidth a fifth of that, rounded down.
     */
    private int labelWidth;
    private int pageWidth;
    private int dayWidth;
    private int headerHeight;
    private float rowHeight;
    /**
     * Page the view rests on or is heading to; changed only through changePage.
     */
    private int currentPage;
    /**
     * Day drawn in the pressed state while a finger is down on it, -1 when none.
     */
    private int pressedIndex = -1;

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private float lastTouchX;
    /**
     * Scroll offset at the down event, from which a fling counts its one page.
     */
    private int dragStartScrollX;
    private boolean dragging;

    private OnDateSelectedListener dateSelectedListener;
    private OnWeekChangedListener weekChangedListener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.weekCalendarStyle);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Sizes in sp and dp are converted to pixels with the display metrics, so the defaults
        // follow font scale and density.
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, dm));
        titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        titlePaint.setTextAlign(Paint.Align.CENTER);

        labelPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, dm));
        labelPaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_label));
        labelPaint.setTextAlign(Paint.Align.CENTER);

        slotPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        slotPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, dm));
        slotPaint.setColor(0xFFFFFFFF);

        slotPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        slotPaintFill.setStyle(Paint.Style.FILL);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotStrokePaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_event_stroke));
        dotStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm));

        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint.setStyle(Paint.Style.FILL);

        gridPaint = new Paint();
        gridPaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_event_stroke));
        gridPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, dm));

        dayBackgroundColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day);
        dayTextColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day_label);
        dotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, dm);
        slotInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dm);
        labelPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dm);

        // The same attributes as MonthCalendar and YearCalendar: 0 text size, 2 ellipsize,
        // 7 extra spacing, 9 label text size.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WeekCalendar, R.attr.weekCalendarStyle, 0);
        int ellipsizeIndex;
        try {
            // 3 is not one of the handled cases, so without the attribute the switch below picks
            // END.
            ellipsizeIndex = a.getInt(2, 3);
            // -1 marks an unset attribute; only a given size replaces the default.
            float textSize = a.getDimension(0, -1f);
            if (textSize > -1) {
                titlePaint.setTextSize(textSize);
            }
            float labelSize = a.getDimension(9, -1f);
            if (labelSize > -1) {
                labelPaint.setTextSize(labelSize);
            }
            extraSpacing = a.getDimension(7, extraSpacing);
        } finally {
            a.recycle();
        }
        switch (ellipsizeIndex) {
            case 1:
                ellipsize = TextUtils.TruncateAt.START;
                break;
            case 2:
                ellipsize = TextUtils.TruncateAt.MIDDLE;
                break;
            default:
                ellipsize = TextUtils.TruncateAt.END;
                break;
        }

        scroller = new OverScroller(context, new DecelerateInterpolator(2.5f));
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        // The fling speed used on ACTION_UP is capped at a quarter of the platform maximum.
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity() / 4;
    }

    /**
     * Whole weeks from the week of start to the week of end; 0 when both fall in the same week.
     */
    public static int weeksBetween(LocalDate start, LocalDate end) {
        // Moving both dates back to the Monday of their ISO week makes the count depend on weeks
        // only: a Wednesday and the Tuesday of the next week give 1, and an end in an earlier week
        // gives a negative number.
        LocalDate startMonday = start.with(WeekFields.ISO.dayOfWeek(), 1);
        LocalDate endMonday = end.with(WeekFields.ISO.dayOfWeek(), 1);
        return (int) ChronoUnit.WEEKS.between(startMonday, endMonday);
    }

    /**
     * Flat index of date counted from the week of first, five days per week; Saturday and Sunday
     * count as that week's Friday.
     */
    public static int dayIndex(LocalDate first, LocalDate date) {
        // ordinal() counts Monday as 0, so a Thursday two weeks after first's week gives 2 * 5 + 3
        // = 13; a date in an earlier week gives a negative index.
        int dayOfWeek = Math.min(date.getDayOfWeek().ordinal(), DAYS_PER_WEEK - 1);
        return weeksBetween(first, date) * DAYS_PER_WEEK + dayOfWeek;
    }

    private int dayCount() {
        return dayTitles != null ? dayTitles.length : 0;
    }

    private int pageCount() {
        // Rounds up, so a last, partial week still gets a page: 12 days make 3 pages.
        return (dayCount() + DAYS_PER_WEEK - 1) / DAYS_PER_WEEK;
    }

    private int rowCount() {
        // Never 0, so the division in updateHeight and the measured height always have at least
        // one row.
        return titleIdTimes != null && titleIdTimes.length > 0 ? titleIdTimes.length : 1;
    }

    private LocalDate dateAt(int index) {
        // Inverse of dayIndex for weekdays, assuming firstDay is a Monday: index 13 is the
        // Thursday of the third week.
        return firstDay.plusWeeks(index / DAYS_PER_WEEK).plusDays(index % DAYS_PER_WEEK);
    }

    /**
     * Sizes the columns for the given width and keeps the current page in view.
     */
    public final void updateWidth(int width) {
        if (width <= 0) {
            return;
        }
        // The label column is as wide as a five-character time in the label font, plus padding on
        // each side.
        labelWidth = titleIdTimes != null && titleIdTimes.length > 0 ? (int) (labelPaint.measureText("00:00") + labelPadding * 2) : 0;
        pageWidth = Math.max(0, width - labelWidth);
        // For width 1080 and a 100-pixel label column, pageWidth is 980 and dayWidth 196; any
        // remainder of the division stays unused at the page's right edge.
        dayWidth = pageWidth / DAYS_PER_WEEK;
        // Scroll offsets are in pixels, so after a width change the offset is recomputed from the
        // page number; scrollTo also clamps it to the new range.
        scrollTo(currentPage * pageWidth, 0);
        invalidate();
    }

    /**
     * Splits the height below the day titles between the hour rows.
     */
    public final void updateHeight(int height) {
        // Computed even for a height of 0, because onMeasure calls this only to get headerHeight:
        // room for two title lines, three paddings, one dot diameter and the extra spacing.
        headerHeight = (int) (titlePaint.descent() - titlePaint.ascent()) * 2 + labelPadding * 3 + (int) (dotRadius * 2) + (int) extraSpacing;
        if (height <= 0) {
            return;
        }
        // Example: height 600, header 120, no padding and 8 rows give rows of 60 pixels; a header
        // taller than the view gives 0.
        rowHeight = Math.max(0, (height - headerHeight - getPaddingTop() - getPaddingBottom()) / (float) rowCount());
        invalidate();
    }

    /**
     * Rebuilds the item dots from hourItems; call after the arrays change.
     */
    public final void refreshItems() {
        int count = dayCount();
        // The array is reallocated only when the number of days changes; otherwise every entry is
        // overwritten below.
        if (dayItemColors == null || dayItemColors.length != count) {
            dayItemColors = new int[count][];
        }
        for (int i = 0; i < count; i++) {
            // Days past the end of hourItems are treated like days without items.
            CalendarHourItem[] items = hourItems != null && i < hourItems.length ? hourItems[i] : null;
            if (items == null) {
                dayItemColors[i] = null;
                continue;
            }
            int[] colors = new int[items.length];
            for (int j = 0; j < items.length; j++) {
                // A null item still takes a dot position, filled with colour 0, which Android
                // reads as fully transparent.
                colors[j] = items[j] != null ? items[j].color : 0;
            }
            dayItemColors[i] = colors;
        }
        // the selected day's items may have changed too (a reload): its listener reads them again
        if (selectedIndex >= 0 && dateSelectedListener != null) {
            post(() -> dateSelectedListener.onDateSelected(dateAt(selectedIndex), false));
        }
    }

    /**
     * Selects the day of date (clamped to the range), pages to its week and tells the listener.
     */
    public final void selectDate(LocalDate date) {
        if (firstDay == null || date == null || dayCount() == 0) {
            return;
        }
        // Dates before the range select the first day, and dates after it the last.
        int index = Math.max(0, Math.min(dayIndex(firstDay, date), dayCount() - 1));
        setSelectedIndex(index, false);
    }

    private void setSelectedIndex(int index, boolean fromUser) {
        // The listener hears only of a real change, while the page check below runs every time, so
        // selecting the current day again still brings its week into view.
        if (index != selectedIndex) {
            selectedIndex = index;
            if (dateSelectedListener != null) {
                final LocalDate date = dateAt(index);
                post(() -> dateSelectedListener.onDateSelected(date, fromUser));
            }
            invalidate();
        }
        int page = index / DAYS_PER_WEEK;
        if (page != currentPage) {
            // Before layout pageWidth is 0, so the page is only recorded, and updateWidth scrolls
            // to it once the width is known.
            if (pageWidth > 0) {
                scrollToPage(page);
            } else {
                setPage(page);
            }
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public void setOnWeekChangedListener(OnWeekChangedListener listener) {
        this.weekChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec in every mode; only the height is computed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Called with 0 only to refresh headerHeight, leaving rowHeight untouched.
            updateHeight(0);
            // Without an exact height, each row gets the label font's line height plus padding
            // above and below, capped by an AT_MOST limit.
            float minRow = labelPaint.descent() - labelPaint.ascent() + labelPadding * 2;
            height = (int) (headerHeight + minRow * rowCount()) + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateWidth(w);
        updateHeight(h);
    }

    @SuppressLint("CanvasSize")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until there are days, a start date and a laid-out width.
        if (firstDay == null || dayWidth <= 0 || pageWidth <= 0 || dayCount() == 0) {
            return;
        }
        final int scrollX = getScrollX();
        final int top = getPaddingTop();

        // The day columns scroll; the hour labels stay at the left edge.
        int save = canvas.save();
        // The canvas is already translated by the scroll offset, so the clip adds scrollX to keep
        // the label column uncovered while pages slide under it.
        canvas.clipRect(scrollX + labelWidth, 0, scrollX + getWidth(), getHeight());
        // At most two weeks can be on screen during a drag: with pageWidth 980 and scrollX 1500,
        // the page at the left edge is 1 and days 5 to 14 are drawn.
        int firstVisible = (scrollX / pageWidth) * DAYS_PER_WEEK;
        int lastVisible = Math.min(dayCount(), firstVisible + 2 * DAYS_PER_WEEK);
        for (int i = firstVisible; i < lastVisible; i++) {
            // A day's x is the label width, plus its page offset, plus its column within the page,
            // all in scrolled content coordinates.
            float left = labelWidth + (i / DAYS_PER_WEEK) * pageWidth + (i % DAYS_PER_WEEK) * dayWidth;
            drawDay(canvas, i, left, top);
        }
        canvas.restoreToCount(save);

        if (labelWidth > 0) {
            float y = top + headerHeight;
            for (TitleIdTime time : titleIdTimes) {
                // ascent is negative, so this baseline centres the label text vertically in its
                // row.
                float baseline = y + (rowHeight - labelPaint.descent() - labelPaint.ascent()) / 2;
                if (time != null && time.title != null) {
                    // Adding scrollX keeps the labels fixed on screen while the content scrolls.
                    canvas.drawText(time.title.toString(), scrollX + labelWidth / 2f, baseline, labelPaint);
                }
                // A grid line at the top of each row, across the full visible width.
                canvas.drawLine(scrollX, y, scrollX + getWidth(), y, gridPaint);
                y += rowHeight;
            }
        }
    }

    private void drawDay(Canvas canvas, int index, float left, int top) {
        int[] states = stateOf(index);

        // A state colour of 0 means no background, and then the header fill is skipped.
        int background = dayBackgroundColors.getColorForState(states, 0);
        if (background != 0) {
            selectionPaint.setColor(background);
            canvas.drawRect(left, top, left + dayWidth, top + headerHeight, selectionPaint);
        }

        // Day title, one line per line of text, centred in the column.
        TitleDate title = dayTitles[index];
        float lineHeight = titlePaint.descent() - titlePaint.ascent();
        if (title != null && title.title != null) {
            titlePaint.setColor(dayTextColors.getColorForState(states, 0xFF000000));
            String[] lines = title.title.toString().split("\n");
            int space = lines[0].indexOf(' ');
            // A one-line title that does not fit takes the header's second line from its first space.
            if (lines.length == 1 && space > 0 && titlePaint.measureText(lines[0]) > dayWidth - labelPadding) {
                // A two-word title too wide for its column is drawn as its first word over the
                // rest.
                lines = new String[]{lines[0].substring(0, space), lines[0].substring(space + 1)};
            }
            // Baseline of the first line: one padding below the top, shifted down by the ascent.
            float baseline = top + labelPadding - titlePaint.ascent();
            for (String line : lines) {
                // Each line is shortened to the column width less one padding, cut at the theme's
                // ellipsize position.
                CharSequence text = TextUtils.ellipsize(line, titlePaint, dayWidth - labelPadding, ellipsize);
                canvas.drawText(text, 0, text.length(), left + dayWidth / 2f, baseline, titlePaint);
                baseline += lineHeight;
            }
        }

        // Item dots under the title, centred.
        int[] colors = dayItemColors != null && index < dayItemColors.length ? dayItemColors[index] : null;
        if (colors != null && colors.length > 0) {
            // The dots sit on one row, just above the header's bottom padding.
            float cy = top + headerHeight - labelPadding - dotRadius;
            // The first dot is placed so the row is centred, with dots 3 radii apart: three dots
            // land at centre - 3r, centre and centre + 3r.
            float cx = left + dayWidth / 2f - (colors.length - 1) * dotRadius * 1.5f;
            for (int color : colors) {
                dotPaint.setColor(color);
                canvas.drawCircle(cx, cy, dotRadius, dotPaint);
                // The ring's radius is reduced by half its stroke width, so the stroke stays
                // inside the filled dot.
                canvas.drawCircle(cx, cy, dotRadius - dotStrokePaint.getStrokeWidth() / 2, dotStrokePaint);
                cx += dotRadius * 3;
            }
        }

        // Vertical line at the column's left edge, through the header and all rows.
        canvas.drawLine(left, top, left, top + headerHeight + rowHeight * rowCount(), gridPaint);

        // Hour blocks. The presenter builds each slot as (start row, row count, column, columns).
        HourSlot[] slots = hourSlots != null && index < hourSlots.length ? hourSlots[index] : null;
        if (slots == null) {
            return;
        }
        for (HourSlot slot : slots) {
            if (slot == null) {
                continue;
            }
            // The slot's fields are read in this mapping. Example: startRow 2, rows 1, column 1
            // and columns 2, with dayWidth 196 and rowHeight 60, fill the right half of the column
            // from 120 to 180 pixels below the header, less slotInset on every side.
            int startRow = slot.dayIndex;
            // Row and column counts below 1 are raised to 1, so a block is never empty and the
            // width division never divides by zero.
            int rows = Math.max(1, slot.startIndex);
            int column = slot.endIndex;
            int columns = Math.max(1, slot.rowIndex);
            float columnWidth = dayWidth / (float) columns;
            RectF rect = new RectF(left + column * columnWidth + slotInset,
                    top + headerHeight + startRow * rowHeight + slotInset,
                    left + (column + 1) * columnWidth - slotInset,
                    top + headerHeight + (startRow + rows) * rowHeight - slotInset);
            // Slots without an item are filled grey.
            slotPaintFill.setColor(slot.item != null ? slot.item.color : 0xFF9E9E9E);
            canvas.drawRoundRect(rect, slotInset * 2, slotInset * 2, slotPaintFill);
            // Text is drawn only when the block is wider than two paddings; min with rowHeight
            // centres it in the block's first row, so a tall block keeps its label near the top.
            if (slot.item != null && slot.item.title != null && rect.width() > labelPadding * 2) {
                CharSequence text = TextUtils.ellipsize(slot.item.title, slotPaint, rect.width() - labelPadding, ellipsize);
                float baseline = rect.top + Math.min(rect.height(), rowHeight) / 2 - (slotPaint.descent() + slotPaint.ascent()) / 2;
                canvas.drawText(text, 0, text.length(), rect.left + labelPadding / 2f, baseline, slotPaint);
            }
        }
    }

    private int[] stateOf(int index) {
        // The array is sized exactly: enabled always, plus pressed and selected when they apply,
        // which the ColorStateLists in drawDay match against.
        int count = 1 + (index == pressedIndex ? 1 : 0) + (index == selectedIndex ? 1 : 0);
        int[] states = new int[count];
        int i = 0;
        states[i++] = android.R.attr.state_enabled;
        if (index == pressedIndex) {
            states[i++] = android.R.attr.state_pressed;
        }
        if (index == selectedIndex) {
            states[i] = android.R.attr.state_selected;
        }
        return states;
    }

    private int indexAt(float x) {
        float contentX = getScrollX() + x - labelWidth;
        // the hour-number column stays in place over the pages: a tap there is on no day
        if (x < labelWidth || contentX < 0 || pageWidth <= 0 || dayWidth <= 0) {
            return -1;
        }
        int page = (int) (contentX / pageWidth);
        // Clamped because dayWidth is rounded down: the few pixels pageWidth has beyond five
        // columns would otherwise give column 5.
        int column = Math.min(DAYS_PER_WEEK - 1, (int) ((contentX % pageWidth) / dayWidth));
        int index = page * DAYS_PER_WEEK + column;
        // Taps past the last day land on no day.
        return index < dayCount() ? index : -1;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled or before layout leaves the gesture to the parent.
        if (!isEnabled() || pageWidth <= 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A finger down stops a running fling or snap where it is.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                }
                dragging = false;
                lastTouchX = event.getX();
                dragStartScrollX = getScrollX();
                // The day under the finger is shown pressed until a drag starts or the finger
                // lifts.
                pressedIndex = indexAt(event.getX());
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = event.getX();
                // Positive when the finger moves left, which scrolls toward later weeks.
                int delta = (int) (lastTouchX - x);
                // lastTouchX is not updated before dragging starts, so the slop is measured from
                // the down position.
                if (dragging || Math.abs(delta) > touchSlop) {
                    if (!dragging) {
                        dragging = true;
                        pressedIndex = -1;
                        // Once dragging, the parent may no longer take the gesture away.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // The first drag step is dropped, so the pages do not jump by the slop
                        // distance.
                        delta = 0;
                    }
                    scrollBy(delta, 0);
                    lastTouchX = x;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Velocity in pixels per 500 ms, capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(500, maxFlingVelocity);
                final int xVelocity = (int) velocityTracker.getXVelocity();
                if (dragging) {
                    // The page the drag started on, rounded to the nearest in case the drag began
                    // mid-scroll.
                    int startPage = Math.round(dragStartScrollX / (float) pageWidth);
                    // Above the minimum counts as a fling: a positive velocity, with the finger
                    // moving right, goes back one week from startPage and a negative one goes
                    // forward; changePage clamps at the ends.
                    if (Math.abs(xVelocity) > minFlingVelocity) {
                        // A fling moves one page from where the drag started.
                        scrollToPage(startPage - Integer.signum(xVelocity));
                    } else {
                        // A slow release snaps to whichever page covers most of the view.
                        scrollToPage(Math.round(getScrollX() / (float) pageWidth));
                    }
                } else {
                    // No drag means a tap, which selects the day under the finger as a user
                    // selection.
                    int index = indexAt(event.getX());
                    if (index >= 0) {
                        setSelectedIndex(index, true);
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // ACTION_UP also reaches this point; only a cancelled drag still needs its snap,
                // because UP has already started one above.
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    scrollToPage(Math.round(getScrollX() / (float) pageWidth));
                }
                dragging = false;
                pressedIndex = -1;
                if (velocityTracker != null) {
                    // The tracker is recycled after every gesture and obtained again on the next
                    // event.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                invalidate();
                break;
        }
        // Every event is consumed while enabled and laid out, so this view receives the rest of
        // the gesture.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll path (drags, the scroller and updateWidth) goes through this clamp: with 3
        // pages of 980 pixels, x stays between 0 and 1960.
        int maxX = Math.max(0, (pageCount() - 1) * pageWidth);
        super.scrollTo(Math.max(0, Math.min(x, maxX)), y);
    }

    /**
     * Moves to the page at once, for when the view is not laid out yet.
     */
    private void setPage(int page) {
        // changePage may clamp the page, and the scroll uses the clamped currentPage.
        changePage(page);
        scrollTo(currentPage * pageWidth, 0);
    }

    private void scrollToPage(int page) {
        page = changePage(page);
        int sx = getScrollX();
        // Animates from the current offset to the page's left edge in 400 ms; computeScroll
        // applies each step.
        scroller.startScroll(sx, 0, page * pageWidth - sx, 0, 400);
        invalidate();
    }

    /**
     * Clamps the page to the range and tells the listener when it changes.
     */
    private int changePage(int page) {
        // With no days, pageCount is 0 and the page is held at 0.
        page = Math.max(0, Math.min(page, Math.max(0, pageCount() - 1)));
        if (page != currentPage) {
            currentPage = page;
            if (weekChangedListener != null) {
                final int week = page;
                // week is the page number counted from firstDay's week, posted so the listener
                // runs outside drawing and touch handling.
                post(() -> weekChangedListener.onWeekChanged(week));
            }
        }
        return page;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Runs during drawing while the scroller is active; each step goes through the
            // clamping scrollTo and asks for another frame until the animation ends.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public interface OnDateSelectedListener {
        /**
         * fromUser is true only for taps; selectDate and refreshItems report false.
         */
        void onDateSelected(LocalDate date, boolean fromUser);
    }

    public interface OnWeekChangedListener {
        /**
         * week is the zero-based page, counted in weeks from firstDay.
         */
        void onWeekChanged(int week);
    }
}
