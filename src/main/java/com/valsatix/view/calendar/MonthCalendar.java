/*
 * Draws a horizontally paged month calendar in which each page is one month, pageWidth pixels
 * wide, and the page index is the horizontal scroll position divided by that width. Text comes
 * from cached BoringLayouts for three pages at once: the month before, at and after the current
 * page. updateLayouts rebuilds them when the size, the scroll page, the ellipsize mode or the
 * label text size changes. A cell is addressed by a position (month page * 7 + column) and a row,
 * and its background and text colors come from ColorStateLists fed with enabled, activated,
 * pressed and selected states. Taps select a cell and drags scroll the view, while flings,
 * releases and D-pad keys animate through two OverScrollers that computeScroll steps until a whole
 * page is reached. Callers set minDate, maxDate, monthCount, bounds and selected before the view
 * draws or takes touches, because onDraw stops early only while minDate is null.
 */
package com.valsatix.view.calendar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.valsatix.Locales;
import com.valsatix.faculty.R;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;
import org.threeten.bp.Period;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.WeekFields;

public class MonthCalendar extends View {

	/**
	 * Paint for the seven weekday labels; it is bold and 14sp, and setLabelTextSize can change its
	 * size later.
	 */
	private final TextPaint weekdayPaint;
	private final TextPaint dayPaint;
	private final TextPaint titlePaint;
	private final int labelPadding;
	/**
	 * Fill paint whose color is reset for each cell to the background color taken from
	 * dayBackgroundColors.
	 */
	private final Paint selectionPaint;
	private final Paint eventFillPaint;
	private final Paint eventStrokePaint;
	private final ColorStateList dayBackgroundColors;
	/**
	 * Text colors per state for the day numbers; dayPaint takes the chosen color just before each
	 * day layout is drawn.
	 */
	private ColorStateList dayTextColors;
	private ColorStateList labelColors;

	/**
	 * Font metrics reused by replaceOrMake; their width fields follow pageWidth or dayWidth, so
	 * updateMetrics must run again after a resize.
	 */
	private BoringLayout.Metrics yearMetrics;
	private BoringLayout.Metrics weekdayMetrics;
	private BoringLayout.Metrics dayMetrics;

	/**
	 * Position (page * 7 + column) and row of the cell under a finger that has not started
	 * dragging; Integer.MIN_VALUE in both means nothing is pressed.
	 */
	private int pressedDay = Integer.MIN_VALUE;
	private int pressedRow = Integer.MIN_VALUE;

	/**
	 * Pixels added to the wrapped height in onMeasure; read from styled attribute index 7.
	 */
	private float extraSpacing = 0;

	/**
	 * Ellipsize mode passed to every day layout; it stays null when the style value is outside 1
	 * to 4.
	 */
	private TextUtils.TruncateAt ellipsize;
	private TextDirectionHeuristicCompat textDirectionHeuristic;

	/**
	 * Month-name layouts, one for each of the three cached pages: index 0 is page currentPage - 1,
	 * index 1 the current page and index 2 the next.
	 */
	private final BoringLayout[] yearLayouts = new BoringLayout[3];
	/**
	 * Weekday labels in ISO order starting on Monday, each one column wide.
	 */
	private final BoringLayout[] weekdayLayouts = new BoringLayout[7];
	/**
	 * For each cached page, rows of seven day-number layouts; updateDayLayouts trims or grows the
	 * row count to the weeks the month spans, up to six.
	 */
	private final BoringLayout[][][] dayLayouts = new BoringLayout[3][6][7];
	/**
	 * Radius of one event dot, 3dp; the dots are drawn side by side along the bottom of a cell.
	 */
	private float eventDotRadius;

	/**
	 * Limits of the selectable range: isInRange compares the position and row of a cell on the
	 * first month page against bounds[0] and on the last month page against bounds[1].
	 */
	public final Point[] bounds = new Point[2];
	/**
	 * For each cached page, column 0 holds the column of the month's 1st in row 0, and column 1
	 * holds the column where the next month's 1st falls in the last row.
	 */
	private final int[][] boundaryColumns = new int[3][2];

	/** Actual measured width in pixels */
	private int pageWidth;
	/** Width of one day column in pixels */
	private int dayWidth;
	/** Height of the weekday label row */
	private int weekdayHeight;
	/**
	 * Height of the month-title band: one title line plus labelPadding above and below.
	 */
	private int headerHeight;
	/**
	 * Height of one day row, set in onSizeChanged to a seventh of the height left under the
	 * weekday row.
	 */
	private float cellHeight;

	private OnWeekChangedListener weekChangedListener;
	private OnDateSelectedListener dateSelectedListener;

	/** The currently selected cell */
	public Point selected;
	/** The starting date of this range */
	public LocalDate minDate;
	/** The ending date of this range */
	public LocalDate maxDate;
	/** The number of months in this range */
	public int monthCount;
	/** The current page */
	private int currentPage;
	/**
	 * Event dot colors keyed first by cell position (page * 7 + column) and then by row; an empty
	 * or missing array draws no dots.
	 */
	public SparseArray<SparseArray<Integer[]>> eventColors;

	/**
	 * flingScroller runs flings and D-pad page steps and ends with a snap to a page, while
	 * pageScroller runs the 800 ms snap animation itself.
	 */
	private OverScroller flingScroller;
	private OverScroller pageScroller;
	private VelocityTracker velocityTracker;
	/**
	 * Distance a finger must move before a touch becomes a drag instead of a tap.
	 */
	private int touchSlop;
	private int minFlingVelocity;
	/**
	 * Velocity cap taken from ViewConfiguration and cut to a quarter of the platform maximum.
	 */
	private int maxFlingVelocity;
	/** Used to determine the scroll delta */
	private int scrollOriginX;
	/** The original scroll x reference when a drag started */
	private int dragStartScrollX;
	/** The last observed x position */
	private float lastTouchX;
	/**
	 * True between the move that passes touchSlop and the end of the drag; while it is true,
	 * touches do not press or select cells.
	 */
	private boolean dragging;

	// Reference date from which month pages are counted
	private LocalDate anchorDate;
	/**
	 * Starting value for page arithmetic, derived from anchorDate through monthAt(0) once
	 * anchorDate is set.
	 */
	private LocalDate anchorMonth;

	/**
	 * Inflation constructor; it hands off to the private one, whose extra byte parameter only
	 * gives it a different signature.
	 */
	public MonthCalendar(Context context, AttributeSet attrs) {
		this(context, attrs, (byte) 0);
	}

	/**
	 * Builds the paints, reads the styled attributes under the weekCalendarStyle theme attribute
	 * and prepares the scrollers; metrics are computed here with zero widths until onSizeChanged
	 * supplies the real ones.
	 */
	private MonthCalendar(Context context, AttributeSet attrs, byte data) {
		super(context, attrs, R.attr.weekCalendarStyle);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		weekdayPaint = new TextPaint();
		weekdayPaint.setAntiAlias(true);
		weekdayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));
		weekdayPaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_label));
		weekdayPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		eventFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		eventFillPaint.setStyle(Paint.Style.FILL);
		eventFillPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));

		eventStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		eventStrokePaint.setStyle(Paint.Style.STROKE);
		eventStrokePaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_day_event_stroke));
		eventStrokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, dm));

		dayPaint = new TextPaint();
		dayPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, dm));

		titlePaint = new TextPaint();
		titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));
		titlePaint.setColor(ContextCompat.getColor(context, R.color.calendar_monthly_month_label));
		titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

		labelPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, dm);

		selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectionPaint.setStyle(Paint.Style.FILL);

		dayBackgroundColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day);
		eventDotRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, dm);

		// The indexes read below are positions within R.styleable.WeekCalendar; the array is
		// recycled in finally even if a read throws.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WeekCalendar, R.attr.weekCalendarStyle, 0);
		int index;
		try {
			dayTextColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day_label);
			labelColors = ContextCompat.getColorStateList(context, R.color.month_calendar_day_label);

			// used for ellipsize
			index = a.getInt(2, 3);

			// -1 is a sentinel meaning the attribute is absent; only a real dimension is passed on
			// to setTextSize.
			float explicitTextSize = a.getDimension(0, -1f);
			if (explicitTextSize > -1) {
				setTextSize(explicitTextSize);
			}

			extraSpacing = a.getDimension(7, extraSpacing);
		} finally {
			a.recycle();
		}

		// The ellipsize value defaults to 3, giving END; any value outside 1 to 4 leaves ellipsize
		// null. This runs after recycle because setEllipsize rebuilds the layouts.
		switch (index) {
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
		}

		updateMetrics();

		flingScroller = new OverScroller(context);
		pageScroller = new OverScroller(context, new DecelerateInterpolator(2.5f));

		ViewConfiguration vc = ViewConfiguration.get(context);
		touchSlop = vc.getScaledTouchSlop();
		minFlingVelocity = vc.getScaledMinimumFlingVelocity();
		// A quarter of the platform maximum keeps fling speeds low before the fling is reduced to
		// a single page step.
		maxFlingVelocity = vc.getScaledMaximumFlingVelocity() / 4;

		// Integer.MIN_VALUE tells computeScroll to take the scroller's start X as the origin of
		// its first step.
		scrollOriginX = Integer.MIN_VALUE;

		// Set default anchor date to today
		anchorDate = LocalDate.now();
		// anchorDate must be assigned first because monthAt reads it through getFirstDay.
		anchorMonth = monthAt(0);
	}

	private void setTextSize(float explicitTextSize) {

	}

	/**
	 * Width is always the spec size. Height is the spec size under EXACTLY; otherwise it is the
	 * weekday line height plus vertical padding, plus two thirds of a day column, plus
	 * extraSpacing, limited to the spec size under AT_MOST. Example: a 700px width gives 700/7/3*2
	 * = 66 pixels with integer division. The second pass stops as soon as the measured width
	 * equals the spec width.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		final int iterations = 2;
		for (int iteration = 0; iteration < iterations; iteration++) {
			final int currentWidth = getMeasuredWidth();
			if (iteration != 0 && widthSize == currentWidth) {
				break;
			}

			int height;
			if (heightMode == MeasureSpec.EXACTLY) {
				height = heightSize;
			} else {
				height = Math.abs(weekdayMetrics.ascent) + Math.abs(weekdayMetrics.descent)
						+ getPaddingTop() + getPaddingBottom();

				// two thirds of a day column's width, plus the extra spacing
				final int ww = getMeasuredWidth() != 0 ? getMeasuredWidth() : widthSize;
				height = (int) (height + ww / 7 / 3 * 2 + extraSpacing);

				if (heightMode == MeasureSpec.AT_MOST) {
					height = Math.min(heightSize, height);
				}
			}

			setMeasuredDimension(widthSize, height);
		}
	}

	/**
	 * Draws up to three month pages in scroll coordinates. Each page shows the title, the weekday
	 * row and the day rows, and each cell gets an optional state-colored circle, its number
	 * centered vertically and a row of event dots.
	 */
	@SuppressLint("CanvasSize")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (minDate == null) {
			return;
		}

		final float width = pageWidth;
		int pageContentStart = canvas.save();
		int currentPage = getCurrentPage();
		// No month comes before page 0, so on that page (or below it) drawing starts at the
		// current page, cache index 1.
		int index = currentPage > 0 ? 0 : 1;
		// Moves the origin to the left edge of page currentPage - 1 + index in scroll coordinates,
		// so page-local drawing lands where the scroll offset shows it.
		canvas.translate((index + currentPage - 1) * width, getPaddingTop());

		while (index < 3) {
			int pageStart = canvas.save();

			// Distance from the scroll position to the right edge of this page. When it lies in
			// (0, pageWidth], the part of the page scrolled past the left edge is clipped.
			// Example: width 700, current page 2, scroll 1500, index 1 gives 3*700 - 1500 = 600,
			// so only local x 100 to 700 is drawn.
			final int scrollX = (int) ((float) ((currentPage - 1 + index + 1) * pageWidth) - getScrollX());
			Rect clipBounds = scrollX > 0 && scrollX <= pageWidth ? new Rect((int) (width - scrollX), 0, pageWidth, canvas.getHeight()) : new Rect(0, 0, pageWidth, canvas.getHeight());

			canvas.clipRect(clipBounds);

			int start = canvas.save();
			BoringLayout yearLayout = yearLayouts[index];
			canvas.save();
			// The title starts where the centered first weekday label starts, so it lines up with
			// the grid; without labels it is indented by labelPadding.
			if (weekdayLayouts[0] != null) {
				String firstDay = weekdayLayouts[0].getText().toString();
				float titleWidth = weekdayPaint.measureText(firstDay, 0, firstDay.length());
				canvas.translate((dayWidth - titleWidth) / 2, 0);
			} else {
				canvas.translate(labelPadding, 0);
			}
			canvas.translate(0, labelPadding);
			yearLayout.draw(canvas);
			canvas.restore();

			canvas.translate(0, headerHeight);
			int weekLabelContentStart = canvas.save();
			canvas.clipRect(0, 0, pageWidth, cellHeight);
			for (int i = 0; i < weekdayLayouts.length; i++) {
				final BoringLayout weekLayout = weekdayLayouts[i];
				weekLayout.draw(canvas);
				canvas.translate(dayWidth, 0);
			}
			canvas.restoreToCount(weekLabelContentStart);

			canvas.translate(0, weekdayHeight);
			BoringLayout[][] days = dayLayouts[index];
			// Position of column 0 on this page; adding the column gives the key used for range
			// checks, press and selection tests, and event colors.
			int firstDayIndex = (getCurrentPage() - 1 + index) * 7;
			for (int i = 0; i < days.length; i++) {
				BoringLayout[] week = days[i];
				// Rows that are absent take up their height but draw nothing.
				if (week == null) {
					canvas.translate(0, cellHeight);
					continue;
				}

				int weekStart = canvas.save();
				canvas.clipRect(0, 0, pageWidth, cellHeight);

				for (int j = 0; j < week.length; j++) {
					BoringLayout day = week[j];
					int t = firstDayIndex + j;
					int bg = getDayColor(dayBackgroundColors, index, t, i);
					// A color of 0 is what getColorForState returns when no state matches, and in
					// that case no circle is drawn. The circle's diameter is the row height,
					// centered in the column.
					if (bg != 0) {
						selectionPaint.setColor(bg);
						final float hw = dayWidth / 2;
						canvas.drawCircle(hw, cellHeight / 2, cellHeight / 2, selectionPaint);
					}

					final float dayCellHeight = dayPaint.descent() - dayPaint.ascent();
					canvas.save();
					canvas.translate(0, (cellHeight - dayCellHeight) / 2);
					int color = getDayColor(dayTextColors, index, t, i);
					dayPaint.setColor(color);
					day.draw(canvas);
					canvas.restore();

					final float circleDiameter = eventDotRadius * 2;
					int eventColorsStart = canvas.save();
					Integer[] eventColors = null;
					if (this.eventColors != null) {
						SparseArray<Integer[]> week1 = this.eventColors.get(t);
						if (week1 != null) {
							eventColors = week1.get(i);
						}
					}

					// The dots are centered horizontally: they start at dayWidth/2 - n*r and each
					// advances 2r. Example: 3 dots with r = 6 and dayWidth 100 start at 32 and end
					// at 68. Each dot is filled, then outlined inside its edge by half the stroke
					// width.
					if (eventColors != null && eventColors.length > 0) {
						canvas.translate(0, cellHeight - circleDiameter);
						float width1 = eventColors.length * eventDotRadius;
						canvas.translate(dayWidth / 2 - width1, 0);
						int l = eventColors.length;
						for (int k = 0; k < l; k++) {
							int eventColor = eventColors[k];
							eventFillPaint.setColor(eventColor);
							canvas.drawCircle(eventDotRadius, eventDotRadius, eventDotRadius, eventFillPaint);
							canvas.drawCircle(eventDotRadius, eventDotRadius, eventDotRadius - eventStrokePaint.getStrokeWidth() / 2, eventStrokePaint);
							canvas.translate(circleDiameter, 0);
						}
					}
					canvas.restoreToCount(eventColorsStart);

					canvas.translate(dayWidth, 0);
				}
				canvas.restoreToCount(weekStart);

				canvas.translate(0, cellHeight);
			}
			canvas.restoreToCount(start);

			canvas.restoreToCount(pageStart);
			canvas.translate(width, 0);
			index++;
		}

		canvas.restoreToCount(pageContentStart);
	}

	/**
	 * Returns the anchor date moved forward by the given number of weeks.
	 */
	private LocalDate monthAt(int month) {
		return getFirstDay().plusWeeks(month);
	}

	/**
	 * Returns the reference date from which month pages are counted
	 */
	private LocalDate getFirstDay() {
		return anchorDate;
	}

	/**
	 * Recomputes the cached text direction whenever the layout direction or text direction may
	 * have changed.
	 */
	@TargetApi(17)
	@Override
	public void onRtlPropertiesChanged(int layoutDirection) {
		super.onRtlPropertiesChanged(layoutDirection);
		textDirectionHeuristic = getTextDirectionHeuristic();
	}

	/**
	 * Maps the view's text direction to the matching compat heuristic. Below API 17 the result is
	 * first-strong LTR, and unrecognised values fall back to first-strong in the layout direction.
	 */
	private TextDirectionHeuristicCompat getTextDirectionHeuristic() {
		if (Build.VERSION.SDK_INT < 17) {
			return TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
		}

		final boolean defaultIsRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;

		switch (getTextDirection()) {
			default:
			case View.TEXT_DIRECTION_FIRST_STRONG:
				return defaultIsRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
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

	/**
	 * Update the text layouts for the list items.
	 */
	public final void updateLayouts() {
		if (getWidth() <= 0 || getHeight() <= 0 || minDate == null) {
			return;
		}

		updateDayLayouts();
		updateWeekdayLayouts();
		updateTitleLayouts();
	}

	/**
	 * Fills the day grids for the three cached pages, starting with the month before the current
	 * page. Each grid starts on the Monday on or before the 1st, and the row count is set to end
	 * at the row that holds the next month's 1st. Example: a 31-day month starting on Monday fills
	 * rows 0 to 4, and the next 1st falls in row 4 at column 3, so five rows are kept with
	 * boundaryColumns [0, 3].
	 */
	private void updateDayLayouts() {
		LocalDate minMonth = minDate.withDayOfMonth(1);
		LocalDate date = minMonth.plusMonths(getCurrentPage() - 1);

		for (int page = 0; page < 3; page++) {
			BoringLayout[][] days = dayLayouts[page];
			int[] boundaryColumns = this.boundaryColumns[page];

			LocalDate cursor = date.with(WeekFields.ISO.dayOfWeek(), 1);

			boolean boundaryFound = false;

			int current = 0;
			for (int week = 0; week < 6; week++, current++) {
				final int maxLen = days.length;
				// A grid trimmed for an earlier month can be too short, so one row is added before
				// writing into it.
				if (maxLen == week) {
					days = ensureRows(days, week + 1);
					dayLayouts[page]= days;
				}

				BoringLayout[] row = days[week];
				for (int offset = 0; offset < 7; offset++) {
					BoringLayout dayLayout = row[offset];

					short day = (short) cursor.getDayOfMonth();
					// A 1 in row 0 can only be this month's 1st; a 1 after row 3 can only be the
					// next month's 1st.
					if (week == 0 && day == 1) {
						boundaryColumns[0] = offset;
					} else if (week > 3 && day == 1) {
						boundaryColumns[1] = offset;
						boundaryFound = true;
					}

					String dayString = String.valueOf(day);
					int width = dayWidth;

					// Existing layouts are reused through replaceOrMake; only empty slots get a
					// new layout.
					if (dayLayout == null) {
						row[offset] = BoringLayout.make(dayString, dayPaint, width,
								Layout.Alignment.ALIGN_CENTER,
								1, 1,
								dayMetrics, false,
								ellipsize, width);
					} else {
						dayLayout.replaceOrMake(dayString, dayPaint, width,
								Layout.Alignment.ALIGN_CENTER,
								1, 1,
								dayMetrics, false,
								ellipsize, width);
					}

					cursor = cursor.plusDays(1);
				}

				// Stops filling once the row with the next month's 1st is done. The loop's
				// increment is skipped on break, so current still equals that row's index.
				if (boundaryFound) {
					break;
				}
			}

			if (boundaryFound) {
				current++;

				// Only shrinks the grid here; the growth case is handled inside the loop.
				if (current < days.length) {
					// change size of the array
					days = ensureRows(days, current);
					dayLayouts[page] = days;
				}
			}

			date = date.plusMonths(1);
		}
	}

	/**
	 * Returns days unchanged when it already has the requested number of rows. Otherwise it
	 * returns a new array that keeps the existing row arrays (and so their layouts) up to the new
	 * length, with fresh seven-slot rows beyond that.
	 */
	private static BoringLayout[][] ensureRows(BoringLayout[][] days, int rows) {
		if (days == null || days.length != rows) {
			BoringLayout[][] layouts = new BoringLayout[rows][7];

			if (days != null) {
				System.arraycopy(days, 0, layouts, 0, Math.min(rows, Math.min(layouts.length, days.length)));
			}

			days = layouts;
		}
		return days;
	}

	/**
	 * Builds the seven narrow standalone weekday names in the Locales.SLOVENIAN locale, starting
	 * from the ISO first day, Monday. DayOfWeek.plus wraps from Sunday back to Monday.
	 */
	private void updateWeekdayLayouts() {
		DayOfWeek dow = WeekFields.ISO.getFirstDayOfWeek();
		for (int i = 0; i < 7; i++) {
			final String weekDayLabel = dow.getDisplayName(TextStyle.NARROW_STANDALONE, Locales.SLOVENIAN);
			if (weekdayLayouts[i] == null) {
				weekdayLayouts[i] = BoringLayout.make(weekDayLabel, weekdayPaint, dayWidth,
						Layout.Alignment.ALIGN_CENTER, 1, 1,
						weekdayMetrics, false);
			} else {
				weekdayLayouts[i].replaceOrMake(weekDayLabel, weekdayPaint, dayWidth,
						Layout.Alignment.ALIGN_CENTER, 1, 1,
						weekdayMetrics, false);
			}
			dow = dow.plus(1);
		}
	}

	/**
	 * Titles are the full names of the months before, at and after the current page; Month.plus
	 * wraps from December to January.
	 */
	private void updateTitleLayouts() {
		Month month = Month.from(minDate.withDayOfMonth(1).plusMonths(getCurrentPage() - 1));

		for (int i = 0; i < 3; i++) {
			CharSequence titleText = month.getDisplayName(TextStyle.FULL, Locales.SLOVENIAN);

			if (yearLayouts[i] == null) {
				yearLayouts[i] = BoringLayout.make(titleText, titlePaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1, 1,
						yearMetrics, false);
			} else {
				yearLayouts[i].replaceOrMake(titleText, titlePaint, pageWidth, Layout.Alignment.ALIGN_NORMAL, 1, 1,
						yearMetrics, false);
			}

			month = month.plus(1);
		}
	}

	/**
	 * Collects the states that apply to the cell and asks the list for a color. The list's first
	 * matching state spec wins, and 0 is returned when none matches.
	 */
	private int getDayColor(ColorStateList list, int page, int pos, int w) {
		List<Integer> states = new ArrayList<>();
		if (isInRange(page, pos, w)) {
			states.add(android.R.attr.state_enabled);
		}
		if (isInMonth(page, pos, w)) {
			states.add(android.R.attr.state_activated);
		}
		if (isPressed(pos, w)) {
			states.add(android.R.attr.state_pressed);
		}
		if (isSelected(pos, w)) {
			states.add(android.R.attr.state_selected);
		}

		int[] array = new int[states.size()];
		if (states.size() > 0) {
			for (int i = 0; i < states.size(); i++) {
				array[i] = states.get(i);
			}
		}

		int color = list.getColorForState(array, 0);
		return color;
	}

	/**
	 * day is a position (page * 7 + column), the same form that dayAt stores in pressedDay.
	 */
	private boolean isPressed(int day, int week) {
		return day == pressedDay && week == pressedRow;
	}

	/**
	 * Compares against selected, which holds a position and a row; selected must be non-null
	 * whenever cells are colored.
	 */
	private boolean isSelected(int day, int week) {
		return day == selected.x && week == selected.y;
	}

	/**
	 * Returns true if the index and row is inside the range of the month at page.
	 * @param page the current page
	 * @param pos the current position
	 * @param row the current row of the month
	 * @return true if this is in month; otherwise, false.
	 */
	private boolean isInMonth(int page, int pos, int row) {
		// Example: when the 1st falls on Wednesday, adjacent[0] is 2, so row 0 columns 0 and 1 are
		// outside the month. In the page's last row, columns from adjacent[1] onward belong to the
		// next month.
		final int[] adjacent = boundaryColumns[page];
		return !(row == 0 && adjacent[0] > pos % 7)
				&& !(dayLayouts[page].length <= row + 1 && adjacent[1] <= pos % 7);

	}

	/**
	 * Returns true if the given date is in the range for this page.
	 * @param page   the current page
	 * @param pos the current item position (day)
	 * @param row  the current row (week)
	 * @return true if this is in range; otherwise, false.
	 */
	private boolean isInRange(int page, int pos, int row) {
		// Absolute month index of the cached page. Months strictly between the first and the last
		// are fully in range, and indexes outside 0 to monthCount - 1 are also treated as in
		// range.
		int index = getCurrentPage() - 1 + page;

		if (index > 0 && index < monthCount - 1) {
			return true;
		}
		if (index == 0) {
			return row > bounds[0].y || row == bounds[0].y && pos >= bounds[0].x;
		}
		if (index == monthCount - 1) {
			return row < bounds[1].y || row == bounds[1].y && pos <= bounds[1].x;
		}
		return true;

	}

	/**
	 * Updates the measured dimensions.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		pageWidth = w;
		dayWidth = pageWidth / 7;

		// currentPage survives a resize or a state restore, so it is applied again here once
		// pageWidth is known.
		setPage(currentPage);
		updateMetrics();
		updateLayouts();

		weekdayHeight = Math.round(weekdayPaint.descent() - weekdayPaint.ascent());

		headerHeight = Math.round(titlePaint.descent() - titlePaint.ascent()) + labelPadding * 2;

		cellHeight = (h - weekdayHeight) / 7;
	}

	/**
	 * Track motion and fling events.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}

		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// A touch that lands while an animation runs stops it. dragging is cleared only
				// when no animation was running.
				if (!pageScroller.isFinished()) {
					pageScroller.forceFinished(true);
				} else if (!flingScroller.isFinished()) {
					flingScroller.forceFinished(true);
				} else {
					dragging = false;
				}
				lastTouchX = event.getX();
				if (!dragging) {
					final float xpos = event.getX();
					final float ypos = event.getY();

					pressedDay = dayAt(xpos);
					pressedRow = rowAt(ypos);
				}

				invalidate();
				break;

			case MotionEvent.ACTION_MOVE:
				final float x = event.getX();
				// Positive when the finger moves left, which scrolls toward later months.
				int delta = (int) (lastTouchX - x);

				if (dragging || Math.abs(delta) > touchSlop) {
					// The first drag step is set to zero so the slop distance itself does not make
					// the content jump. The parent may no longer intercept the rest of the
					// gesture.
					if (!dragging) {
						pressedDay = Integer.MIN_VALUE;
						pressedRow = Integer.MIN_VALUE;
						dragging = true;
						getParent().requestDisallowInterceptTouchEvent(true);
						dragStartScrollX = getScrollX();
						delta = 0;
					}
					scrollBy(delta, 0);
					lastTouchX = x;
					invalidate();
				}
				break;

			case MotionEvent.ACTION_CANCEL:
				pressedDay = Integer.MIN_VALUE;
				pressedRow = Integer.MIN_VALUE;
				invalidate();

				if (dragging) {
					endDrag(getScrollX());
				}

				break;

			case MotionEvent.ACTION_UP:
				final VelocityTracker velocityTracker = this.velocityTracker;
				// Velocity is measured per 500 ms and capped at maxFlingVelocity.
				velocityTracker.computeCurrentVelocity(500, maxFlingVelocity);
				final int xVel = (int) velocityTracker.getXVelocity();

				if (dragging && Math.abs(xVel) > minFlingVelocity) {
					final int m = Integer.signum(xVel);
					final int currentPage = pageIndex(dragStartScrollX);
					final int targetPage;
					// A positive velocity (finger moving right) targets the page before the one
					// where the drag started, a negative one the page after. Once the fling
					// scroller finishes, computeScroll snaps and updates currentPage.
					switch (m) {
						case 1:
							targetPage = pageWidth * (currentPage - 1);
							break;
						case -1:
							targetPage = pageWidth * (currentPage + 1);
							break;
						default:
							targetPage = pageWidth * currentPage;
					}
					final int sx = getScrollX();
					final int dx = targetPage - sx;

					scrollOriginX = Integer.MIN_VALUE;
					flingScroller.startScroll(sx, getScrollY(), dx, 0);
					invalidate();

				} else {
					final float y = event.getY();
					final float xUp = event.getX();

					if (!dragging) {
						final int dayUp = dayAt(xUp);
						final int weekUp = rowAt(y);

						// The tap counts only if the row exists on the current page (cache index
						// 1) and the cell is within the selectable range.
						if (weekUp >= 0 && weekUp < dayLayouts[1].length && isInRange(1, dayUp, weekUp)) {
							setSelectedCell(dayUp, weekUp, true);
						}
					} else {
						settleScroll();
					}

				}

				this.velocityTracker.recycle();
				this.velocityTracker = null;
				pressedDay = Integer.MIN_VALUE;
				pressedRow = Integer.MIN_VALUE;
				invalidate();
				break;
		}

		return true;
	}

	/**
	 * Keeps the scroll between the first page and the last month page, (monthCount - 1) *
	 * pageWidth. The upper limit applies only once maxDate is set. Drags and animations reach this
	 * through scrollBy, so they are clamped too.
	 */
	@Override
	public void scrollTo(int x, int y) {
		if (x < 0) {
			x = 0;
		}

		final int maxRight = (monthCount - 1) * pageWidth;
		if (maxDate != null && x > maxRight) {
			x = maxRight;
		}

		super.scrollTo(x, y);
	}

	/**
	 * Clamps the date into [minDate, maxDate], then converts it into a position and row. Because
	 * the selection is not from the user, no normalization takes place. maxDate must be set
	 * whenever minDate is.
	 */
	public final void selectDate(LocalDate date) {
		if (minDate == null) {
			return;
		}

		LocalDate nudgedTime;

		if (date.isBefore(minDate)) {
			nudgedTime = minDate;
		} else if (maxDate.isBefore(date)) {
			nudgedTime = maxDate;
		} else {
			nudgedTime = date;
		}

		final int pos = positionOf(nudgedTime);
		int week = weeksFromStart(nudgedTime);

		setSelectedCell(pos, week, false);
	}

	/**
	 * Selects the cell at the given position and row.
	 * @param pos the cell position (page * 7 + column)
	 * @param row the row in the month
	 */
	private void setSelectedCell(int pos, int row, boolean fireNotification) {
		// Updates selected in place and only repaints on a real change. A user selection on a
		// neighbouring month's cell is moved to that month's page.
		if (this.selected.x != pos || this.selected.y != row) {
			this.selected.x = pos;
			this.selected.y = row;
			if (fireNotification) {
				normalizeSelection(this.selected);
			}
			invalidate();
		}
		// The listener is told for the same cell too: its day's items may have changed (a reload).
		if (dateSelectedListener != null) {
			// The listener receives the position and row captured before normalization and is
			// called on a later frame through post.
			post(() -> notifyDateSelected(pos, row, fireNotification));
		}

		// Divides with floor for negative positions, so the selection's page is found correctly.
		// Example: x = -3 gives 0 from the division, and the non-zero remainder turns it into page
		// -1.
		int currentPage = selected.x / 7;
		if (selected.x < 0 && selected.x % 7 != 0) {
			currentPage--;
		}

		if (currentPage != this.currentPage) {
			scrollToPage(currentPage);
		}
	}

	/**
	 * The date is the Monday of the week holding the 1st of month position/7, plus 7 days per row
	 * and one per column. Example: position 9 in row 2 is that month's grid start plus 14 + 2 = 16
	 * days.
	 */
	private void notifyDateSelected(int position, int week, boolean fromUser) {
		// Resolves the date shown in the given cell
		LocalDate firstMonth = minDate.withDayOfMonth(1);
		LocalDate monthFloor = firstMonth.plusMonths(position / 7);
		LocalDate weekFloor = monthFloor.with(WeekFields.ISO.dayOfWeek(), 1);
		int itemCol = position % 7;
		LocalDate startDate = weekFloor.plusDays(week * 7);
		LocalDate dayFloor = startDate.plusDays(itemCol);

		dateSelectedListener.onDateSelected(dayFloor, fromUser);
	}

	// Moves a selection made on a cell of an adjacent month to that month's page
	private Point normalizeSelection(Point point) {
		// Uses the boundary columns of the current page (cache index 1) and the row count of the
		// previous page (cache index 0). Example: x = 9 in row 0 with the 1st in column 3 becomes
		// x = 2 in the previous page's last row.
		int[] dates = boundaryColumns[1];

		if (point.y == 0 && dates[0] > point.x % 7) {
			point.x -= 7;
			point.y = dayLayouts[0].length - 1;
		} else if (dayLayouts[1].length <= point.y + 1 && dates[1] <= point.x % 7) {
			point.x += 7;
			point.y = 0;
		}

		return point;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (!isEnabled()) {
			return super.onKeyDown(keyCode, event);
		}

		// D-pad left and right animate one page back or forward. Center and Enter are consumed
		// without any action.
		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				scrollByPage(-1);
				return true;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				scrollByPage(1);
				return true;
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
				return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void getFocusedRect(Rect rect) {
		super.getFocusedRect(rect);
	}

	/**
	 * Sets the week change listener.
	 * @param onWeekChangedListener the listener
	 */
	public void setOnWeekChangedListener(OnWeekChangedListener onWeekChangedListener) {
		this.weekChangedListener = onWeekChangedListener;
	}

	public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
		this.dateSelectedListener = onDateSelectedListener;
	}

	/**
	 * Page under the current scroll position; the cast truncates toward zero.
	 */
	private int getCurrentPage() {
		return pageIndex(getScrollX());
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);

		} else {
			// Only the page index is restored. setPage applies it now, and onSizeChanged applies
			// it again once the real width is known.
			SavedState ss = (SavedState) state;
			super.onRestoreInstanceState(ss.getSuperState());

			currentPage = ss.page;
			setPage(currentPage);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);

		ss.page = currentPage;
		return ss;
	}

	/**
	 * The state to save between lifecycles.
	 */
	public static final class SavedState extends BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR
				= new Parcelable.Creator<SavedState>() {
			@Override
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}

			@Override
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}
		};
		private int page;

		public SavedState(Parcelable parcelable) {
			super(parcelable);
		}

		private SavedState(Parcel in) {
			super(in);
			page = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(page);
		}

		@Override
		public String toString() {
			return "HorizontalPicker.SavedState{"
					+ Integer.toHexString(System.identityHashCode(this))
					+ " selItem=" + page + "}";
		}
	}

	public TextUtils.TruncateAt getEllipsize() {
		return ellipsize;
	}

	/**
	 * Sets the ellipsize place (start, end, middle) for the items
	 * @param ellipsize the ellipsize place (start, end, middle)
	 */
	public void setEllipsize(TextUtils.TruncateAt ellipsize) {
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

	/**
	 * The three cached pages are relative to the current page, so the layouts are rebuilt whenever
	 * a scroll crosses into another page.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);

		int oldPage = pageIndex(oldl);
		int page = pageIndex(l);
		if (page != oldPage) {
			updateLayouts();
		}
	}

	/**
	 * Turns a view x coordinate into a cell position, page * 7 + column. Example: with width 700
	 * and scroll 1400, x = 350 gives page 2, column 3, position 17. Negative pages add 6.
	 */
	private int dayAt(float xpos) {
		final int page = pageAt(xpos);
		final int day = page * 7;
		int item = day + columnAt(xpos);

		if (page < 0) {
			item += 6;
		}

		return item;
	}

	/**
	 * Row index below the title band and weekday row; floor makes any point above the grid
	 * negative.
	 */
	private int rowAt(float ypos) {
		final int xCache = headerHeight;
		final int yCache = weekdayHeight;
		float topOffset = xCache + yCache;
		int dayPos = (int) Math.floor((ypos - topOffset) / cellHeight);
		return dayPos;
	}

	/**
	 * Returns the column number of where the x position falls
	 * @param xpos the x position to convert to a column number
	 * @return the column number [0-6]
	 */
	private int columnAt(float xpos) {
		int scrollOffset = getScrollX();

		// total offset
		int offset = (int) (xpos + scrollOffset);

		return columnOfX(offset);
	}

	private int pageAt(float xpos) {
		return pageIndex((int) (getScrollX() + xpos));
	}

	/**
	 * Returns the column of the given x position
	 * @param xpos the x value
	 * @return the column position
	 */
	private int columnOfX(int xpos) {
		// Position within the page in pixels, divided by the column width and truncated. Example:
		// with pageWidth 700 and dayWidth 100, x = 1530 gives 130 and column 1.
		float internalCol = (xpos % pageWidth);

		float col = (internalCol / dayWidth);

		return (int) col;
	}

	/**
	 * Rounds to the nearest page. Example: scroll 1100 with width 700 is 1.57, which becomes page
	 * 2.
	 */
	private void snapToScroll(int scrollX) {
		float pos = (scrollX) / (1f * pageWidth);
		int page = Math.round(pos);
		scrollToPage(page);
	}

	/**
	 * Records the new page and notifies when it changed, then animates from the current scroll to
	 * the page's left edge over 800 ms.
	 */
	private void scrollToPage(int page) {
		int sx = getScrollX();
		int currentPage = this.currentPage;
		if (currentPage != page) {
			this.currentPage = page;
			notifyWeekChanged();
		}
		int targetX = page * pageWidth;
		int dx = targetX - sx;
		scrollOriginX = Integer.MIN_VALUE;
		pageScroller.startScroll(sx, 0, dx, 0, 800);
		invalidate();
	}

	private void settleScroll() {
		endDrag(getScrollX());
	}

	private void endDrag(int targetX) {
		snapToScroll(targetX);
		dragging = false;
	}

	/**
	 * Runs on the fling scroller, so computeScroll snaps to a page once the step ends.
	 */
	private void scrollByPage(int pages) {
		final int dx = pages * pageWidth;
		scrollOriginX = Integer.MIN_VALUE;
		flingScroller.startScroll(getScrollX(), 0, dx, 0);
		invalidate();
	}

	/**
	 * A change in weekday text size also changes the weekday metrics and layouts, so both are
	 * rebuilt.
	 */
	private void setLabelTextSize(float sizePx) {
		if (sizePx != weekdayPaint.getTextSize()) {
			weekdayPaint.setTextSize(sizePx);
			updateWeekdayMetrics();
			updateLayouts();
			invalidate();
		}
	}

	private int pageIndex(int scrollX) {
		return (int) (scrollX / (pageWidth * 1f));
	}

	private void setPage(int page) {
		scrollTo((pageWidth * page), 0);
	}

	/**
	 * The page work is posted to run later, and only when a listener is registered.
	 */
	private void notifyWeekChanged() {
		if (weekChangedListener != null) {
			post(this::selectCurrentPage);
		}
	}

	/**
	 * Works out the page under the scroll and the anchor-based date for it.
	 */
	private void selectCurrentPage() {
		final int currentPage = pageIndex(this.getScrollX());
		final LocalDate pageDate = monthAt(currentPage);
	}

	/**
	 * Updates cached paint-related metrics data.
	 */
	private void updateMetrics() {
		updateDayMetrics();
		updateWeekdayMetrics();
		updateTitleMetrics();
	}

	private void updateDayMetrics() {
		dayMetrics = toMetrics(dayPaint.getFontMetricsInt(), dayMetrics);
		dayMetrics.width = pageWidth;
	}

	private void updateWeekdayMetrics() {
		weekdayMetrics = toMetrics(weekdayPaint.getFontMetricsInt(), weekdayMetrics);
		weekdayMetrics.width = dayWidth;
	}

	private void updateTitleMetrics() {
		yearMetrics = toMetrics(titlePaint.getFontMetricsInt(), yearMetrics);
		yearMetrics.width = pageWidth;
	}

	/**
	 * Months from minDate's month times seven, plus the ISO weekday ordinal with Monday as 0.
	 * Example: a Thursday two months after minDate's month gives 2*7 + 3 = 17.
	 */
	public final int positionOf(LocalDate nudgedTime) {
		int position = monthsBetween(minDate, nudgedTime);

		position *= 7;
		int index = nudgedTime.getDayOfWeek().ordinal();
		position += (index + 1) - 1;

		return position;
	}

	/**
	 * Counts whole calendar months between the 1sts of both months; the result is negative when
	 * end comes before start.
	 */
	public static int monthsBetween(LocalDate start, LocalDate end) {
		Period period = Period.between(start.withDayOfMonth(1), end.withDayOfMonth(1));
		return period.getYears() * 12 + period.getMonths();
	}

	/**
	 * Row of the date in its month grid: whole weeks from the Monday on or before the 1st.
	 * Example: when the 1st is Wednesday, the 15th is 16 days after that Monday, which is row 2.
	 */
	public static int weeksFromStart(LocalDate date) {
		LocalDate monthStart = date.withDayOfMonth(1);
		LocalDate begin = monthStart.with(WeekFields.ISO.dayOfWeek(), 1);

		return (int) ChronoUnit.WEEKS.between(begin, date);
	}

	/**
	 * Copies the font metrics into outMetrics, creating it when null so it can be reused; the
	 * caller sets the width.
	 */
	private static BoringLayout.Metrics toMetrics(Paint.FontMetricsInt fm, BoringLayout.Metrics outMetrics) {
		if (outMetrics == null) {
			outMetrics = new BoringLayout.Metrics();
		}
		outMetrics.ascent = fm.ascent;
		outMetrics.bottom = fm.bottom;
		outMetrics.descent = fm.descent;
		outMetrics.leading = fm.leading;
		outMetrics.top = fm.top;
		return outMetrics;
	}

	/**
	 * The fling scroller takes priority over the page scroller. Each frame applies only the change
	 * since the previous frame through scrollBy, so the clamp in scrollTo still holds. When a
	 * fling ends, settleScroll starts the snap to the nearest page.
	 */
	@Override
	public void computeScroll() {
		OverScroller scroller = flingScroller;
		if (scroller.isFinished()) {
			scroller = pageScroller;
			if (scroller.isFinished()) {
				return;
			}
		}

		if (scroller.computeScrollOffset()) {
			final int x = scroller.getCurrX();
			if (scrollOriginX == Integer.MIN_VALUE) {
				scrollOriginX = scroller.getStartX();
			}
			final int dx = x - scrollOriginX;
			scrollBy(dx, 0);
			scrollOriginX = x;

			if (scroller.isFinished() && scroller == flingScroller) {
				settleScroll();
			}
			postInvalidate();
		}
	}

	/**
	 * Declares no methods; setting one only turns on the posted page work in notifyWeekChanged.
	 */
	public interface OnWeekChangedListener {
	}

	public interface OnDateSelectedListener {
		/**
		 * fromUser is true for taps and false for selectDate.
		 */
		void onDateSelected(LocalDate selectedDate, boolean fromUser);
	}
}
