/*
 * Turns timetable data into measured Android text layouts and positioned items. buildLayout
 * handles the time axis: it measures a three-line header, builds one PositionedItem per schedule
 * or week event through createItem, and returns them sorted in an ItemGroup. buildDayView handles
 * the day columns: it sizes up to seven columns, reuses cached DayColumn objects and their title
 * layouts, and fills each one through fillDayRow. fillDayRow colours the selected column with
 * SubjectColors and builds its lesson cells and event blocks. Every start and end position is in
 * seconds of the day.
 */
package com.valsatix.ui.timetable.view;

import android.graphics.Paint;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.timetable.event.types.DayEvent;
import com.valsatix.ui.timetable.event.types.NoteEvent;
import com.valsatix.ui.timetable.event.types.ScheduleEvent;
import com.valsatix.ui.timetable.event.types.WeekEvent;
import com.valsatix.ui.timetable.event.lesson.DayLessons;
import com.valsatix.ui.timetable.event.lesson.LessonInfo;
import com.valsatix.ui.timetable.event.schedule.entry.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.GroupLesson;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;
import com.valsatix.ui.timetable.event.schedule.lesson.SlotLessons;
import com.valsatix.ui.timetable.view.layout.ColumnGroup;
import com.valsatix.ui.timetable.view.layout.DayColumn;
import com.valsatix.ui.timetable.view.layout.DayGroup;
import com.valsatix.ui.timetable.view.layout.LessonCell;
import com.valsatix.ui.timetable.view.layout.LessonRow;
import com.valsatix.ui.timetable.view.layout.TextBlock;
import com.valsatix.ui.timetable.view.layout.nested.ItemGroup;
import com.valsatix.ui.timetable.view.layout.nested.LayoutItem;
import com.valsatix.ui.timetable.view.layout.nested.PlainItem;
import com.valsatix.ui.timetable.view.layout.nested.PositionedItem;
import com.valsatix.view.text.SpanBuilder;
import com.valsatix.view.text.SpanUtils;
import com.valsatix.view.text.SpannableBuilder;
import com.valsatix.view.util.SystemUtils;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimetableLayoutBuilder {
  private final DateFormatter settings;
  /**
   * Subtracted from the available width in buildDayView; minus padding, it is also the text width
   * in createHeaderLayout and createItem.
   */
  private final int totalWidth;
  private final String separator;
  private final int highlightColor;
  private final int subjectColor;
  private final int normalColor;
  private final int fallbackColor;
  private final int selectedColor;
  /**
   * Cache of day columns, one per position, reused across buildDayView calls. Columns returned
   * earlier are the same objects, so a later call overwrites them.
   */
  private final List<DayColumn> rows;
  private final int padding;
  private final int startMargin;

  public TimetableLayoutBuilder(
      DateFormatter settings,
      int startMargin,
      int totalWidth,
      int padding,
      int highlightColor,
      int subjectColor,
      int normalColor,
      int fallback,
      int selectedColor) {
    this.rows = new ArrayList<>(7);
    this.settings = settings;
    this.highlightColor = highlightColor;
    this.subjectColor = subjectColor;
    this.normalColor = normalColor;
    this.fallbackColor = fallback;
    this.selectedColor = selectedColor;
    // Joins the lines of every multi-line label.
    this.separator = SystemUtils.getLineSeparator();
    this.startMargin = startMargin;
    this.totalWidth = totalWidth;
    this.padding = padding;
  }

  public final ItemGroup buildLayout(
      List<ScheduleEvent> schedule, List<WeekEvent> weekEvents, TextPaint textPaint) {
    final List<PositionedItem> items = new ArrayList<>();
    // Stays Integer.MAX_VALUE when neither list adds an item that updates it.
    int minDuration = Integer.MAX_VALUE;
    // Sample one-character texts are used only to measure the height of a three-line header.
    final StaticLayout headerLayout =
        createHeaderLayout("1", "8", "9", textPaint);
    final int headerHeight = headerLayout.getHeight() + padding * 2;
    if (!CollectionHelper.isEmpty(schedule)) {
      for (ScheduleEvent item : schedule) {
        final PositionedItem positionedItem = createItem(item, headerHeight, textPaint);
        items.add(positionedItem);
        minDuration = Math.min(minDuration, (positionedItem.span - positionedItem.startSlot) / positionedItem.level);
      }
    }
    if (!CollectionHelper.isEmpty(weekEvents)) {
      for (WeekEvent item : weekEvents) {
        // Duration is in seconds, and the minute conversion truncates, so 59 min 59 s counts as 59
        // and takes the shorter branch.
        final int duration = item.getEnd().toSecondOfDay() - item.getStart().toSecondOfDay();
        if ((int) TimeUnit.SECONDS.toMinutes(duration) >= 60) {
          final PositionedItem positionedItem = createItem(item, headerHeight, textPaint);
          items.add(positionedItem);
          minDuration = Math.min(minDuration, duration / positionedItem.level);
        } else {
          // events shorter than an hour get a proportionally smaller height
          final float sizeFraction = (int) TimeUnit.SECONDS.toMinutes(duration) / 60f;
          // For example, 30 minutes gives 0.5, so a 120 px header height becomes 60; these short
          // events do not lower minDuration.
          items.add(createItem(item, Math.round(headerHeight * sizeFraction), textPaint));
        }
      }
    }
    // Sorts by PositionedItem's natural ordering, so schedule and week items end up interleaved
    // rather than grouped by source list.
    Collections.sort(items);
    return new ItemGroup(minDuration, items);
  }

  /**
   * The instanceof checks run in order and the first match wins; any other ScheduleEvent type
   * throws IllegalStateException.
   */
  private PositionedItem createItem(ScheduleEvent item, int headerHeight, TextPaint paint) {
    final int slotStart = item.getStart().toSecondOfDay();
    final int slotEnd = item.getEnd().toSecondOfDay();
    if (item instanceof DayEvent) {
      // Day events carry no text, only the start margin.
      return new PlainItem(slotStart, slotEnd, startMargin);
    } else if (item instanceof NoteEvent) {
      final NoteEvent noteEvent = (NoteEvent) item;
      final StaticLayout headerLayout =
          createHeaderLayout(
              noteEvent.label, settings.formatTime(noteEvent.getStart()), settings.formatTime(noteEvent.getEnd()), paint);
      return new LayoutItem(slotStart, slotEnd, headerHeight, headerLayout);
    } else if (item instanceof WeekEvent) {
      final WeekEvent weekEvent = (WeekEvent) item;

      final int maxWidth = totalWidth - padding;
      // Only the formatted start time is shown, cut to about two lines' width and aligned to the
      // opposite edge; the passed headerHeight decides below whether it fits.
      final CharSequence title = ellipsizeDouble(settings.formatTime(weekEvent.getStart()), maxWidth, paint);
      final StaticLayout hourLayout =
          new StaticLayout(
              title,
              paint,
              maxWidth,
              android.text.Layout.Alignment.ALIGN_OPPOSITE,
              1f,
              1f,
              true);
      // the hour label is dropped when it doesn't fit into the slot
      return new LayoutItem(
          slotStart, slotEnd, headerHeight, hourLayout.getHeight() > headerHeight ? null : hourLayout);
    }
    throw new IllegalStateException("unknown hour type");
  }

  /**
   * Builds three lines (bold label, start, end), each cut with an ellipsis to one line of
   * totalWidth minus padding.
   */
  private StaticLayout createHeaderLayout(String label, String start, String end, TextPaint textPaint) {
    final int maxWidth = totalWidth - padding;
    final SpannableBuilder sb = new SpannableBuilder();
    sb.append(ellipsize(SpanUtils.applySpan(label, SpanUtils.boldSpan()), maxWidth, textPaint));
    sb.append(separator);
    sb.append(ellipsize(start, maxWidth, textPaint));
    sb.append(separator);
    sb.append(ellipsize(end, maxWidth, textPaint));
    return new StaticLayout(
        sb,
        textPaint,
        maxWidth,
        android.text.Layout.Alignment.ALIGN_OPPOSITE,
        1f,
        1f,
        true);
  }

  /**
   * The totalWidth parameter is the space to divide; the builder's own totalWidth is subtracted
   * from it before columns are sized.
   */
  public final ColumnGroup buildDayView(
      int totalWidth,
      DayLessons rawRow,
      int selected,
      TextPaint textPaint,
      boolean mergeColumns) {
    // Merged mode shows only the first LessonInfo in one untitled column, coloured and with long
    // texts; an empty lessons list makes get(0) throw.
    if (mergeColumns) {
      final LessonInfo info = rawRow.lessons.get(0);
      final DayColumn mergedRow = new DayColumn(null);
      fillDayRow(mergedRow, info, true, textPaint, totalWidth - this.totalWidth, true);
      mergedRow.expanded = true;
      // Header height 0 and selected index -1, since the merged column has no title.
      return new ColumnGroup(0, Collections.singletonList(mergedRow), -1);
    }
    final List<DayColumn> rows = new ArrayList<>(7);
    // -1 means pick the column given by the row's dayOfWeek.
    if (selected == -1) {
      selected = rawRow.dayOfWeek;
    }
    List<LessonInfo> lessons = rawRow.lessons;
    // At most seven columns are laid out; extra entries are ignored.
    if (lessons.size() > 7) {
      lessons = lessons.subList(0, 7);
    }
    // When a column is selected, the space is divided by 7, otherwise by the actual column count:
    // with 700 px and 5 columns that is 100 px or 140 px per column.
    final float sizeDays = selected < 0 ? lessons.size() : 7;
    final int height = Math.round((totalWidth - this.totalWidth) / sizeDays);
    int maxHeaderHeight = 0;
    for (int i = 0; i < lessons.size(); i++) {
      final LessonInfo info = lessons.get(i);
      final boolean isSelected = i == selected;
      // the selected day also takes the space of the missing days
      final int width = isSelected ? (7 - (lessons.size() - 1)) * height : height;
      final SpannableBuilder builder = new SpannableBuilder();
      builder.append(SpanUtils.applySpan(info.code, SpanUtils.boldSpan()));

      // The title is laid out as a single line using the paint's font metrics and the column
      // width.
      final Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
      final BoringLayout.Metrics boringMetrics = new BoringLayout.Metrics();
      boringMetrics.ascent = metrics.ascent;
      boringMetrics.bottom = metrics.bottom;
      boringMetrics.descent = metrics.descent;
      boringMetrics.leading = metrics.leading;
      boringMetrics.top = metrics.top;
      boringMetrics.width = width;

      // Reuses the cached column at this position so its title can be updated in place with
      // replaceOrMake instead of building a new BoringLayout.
      DayColumn row = i < this.rows.size() ? this.rows.get(i) : null;
      if (row == null) {
        // Titles wider than the column are ellipsized at the end.
        final BoringLayout title =
            BoringLayout.make(
                builder,
                textPaint,
                width,
                android.text.Layout.Alignment.ALIGN_NORMAL,
                1,
                1,
                boringMetrics,
                true,
                TextUtils.TruncateAt.END,
                width);
        row = new DayColumn(title);
        this.rows.add(row);
      } else {
        row.titleLayout.replaceOrMake(
            builder,
            textPaint,
            width,
            android.text.Layout.Alignment.ALIGN_NORMAL,
            1,
            1,
            boringMetrics,
            true,
            TextUtils.TruncateAt.END,
            width);
        this.rows.set(i, row);
      }
      fillDayRow(row, info, isSelected, textPaint, width, false);
      // Only the selected column is highlighted and expanded; when selected lies beyond the list,
      // none is.
      row.highlighted = isSelected;
      row.expanded = isSelected;
      rows.add(row);

      // The header height follows the tallest title, plus padding above and below.
      maxHeaderHeight = Math.max(maxHeaderHeight, row.titleLayout.getHeight());
    }
    final int headerHeight = maxHeaderHeight + padding * 2;
    return new ColumnGroup(headerHeight, rows, selected);
  }

  /**
   * Stores the width in dayIndex, sorts item.slots and item.teachers in place, and splits the
   * teacher events into footers and ordinary lessons before building the three block lists.
   * Subject colours are computed only for a selected column and cover lesson slots and footers,
   * while ordinary events always use subjectColor.
   */
  private void fillDayRow(
      DayColumn row,
      LessonInfo item,
      boolean selected,
      TextPaint textPaint,
      int width,
      boolean longText) {
    row.dayIndex = width;
    Collections.sort(item.slots);
    Collections.sort(item.teachers);
    final List<Event> footers = new ArrayList<>();
    final List<Event> lessons = new ArrayList<>();
    for (Event event : item.teachers) {
      if (event.footer) {
        footers.add(event);
      } else {
        lessons.add(event);
      }
    }

    // Unselected columns pass null, so their cells use the highlight or fallback colours.
    final SubjectColors colors = selected ? new SubjectColors(item.slots, footers) : null;

    row.groups = buildLessonViews(item.slots, width, colors, textPaint, !longText);
    // Ordinary events get half the column width, or a quarter in long-text mode.
    row.lessonBlocks =
        buildEventViews(
            lessons,
            Math.round(width / (longText ? 4f : 2f)),
            null,
            subjectColor,
            textPaint,
            !longText);
    // Footers without a subject colour use highlightColor.
    row.footerBlocks = buildEventViews(footers, width, colors, highlightColor, textPaint, !longText);
  }

  /**
   * One DayGroup per lesson keeps its start and end seconds. A lesson with no group, or a group
   * number of zero, gets a null LessonRow, so its slot stays empty but still takes up time.
   */
  private List<DayGroup> buildLessonViews(
      List<LessonEvent> lessons,
      float width,
      SubjectColors colors,
      TextPaint textPaint,
      boolean shortText) {
    final List<DayGroup> lessonGroups = new ArrayList<>();
    for (LessonEvent lesson : lessons) {
      final SlotLessons group = lesson.group;
      LessonRow parent = null;
      if (group != null && group.number > 0) {
        final List<LessonCell> views = new ArrayList<>();
        // The width is split by group.number, e.g. 300 px and 3 gives 100 px per cell, however
        // many lessons the group lists.
        final int slotWidth = Math.round(width / group.number);
        for (GroupLesson item : group.lessons) {
          int textColor = normalColor;
          // -1 from SubjectColors, or no colours at all, means no subject colour: highlighted
          // items use highlightColor and others fallbackColor, with normalColor text. Coloured
          // cells use selectedColor text.
          int background = colors != null ? colors.colorFor(SubjectColors.formatKey("S_", item.id)) : -1;
          if (background == -1) {
            background = item.highlighted ? highlightColor : fallbackColor;
          } else {
            textColor = selectedColor;
          }
          final int maxWidth = slotWidth - padding;
          final SpannableBuilder b = new SpannableBuilder();
          // Three lines (bold name, teacher, room), each in its short or full form depending on
          // shortText and cut to about two lines' width.
          b.append(ellipsizeDouble(SpanUtils.applySpan(shortText ? item.shortName : item.name, SpanUtils.boldSpan()), maxWidth, textPaint));
          b.append(separator);
          b.append(ellipsizeDouble(shortText ? item.shortTeacher : item.teacher, maxWidth, textPaint));
          b.append(separator);
          b.append(ellipsizeDouble(shortText ? item.shortRoom : item.room, maxWidth, textPaint));
          final StaticLayout layout =
              new StaticLayout(
                  b,
                  textPaint,
                  maxWidth,
                  android.text.Layout.Alignment.ALIGN_NORMAL,
                  1,
                  1,
                  true);
          views.add(
              new LessonCell(
                  background, textColor, slotWidth, layout, item.maxLines, item.highlighted, item.text));
        }
        parent = new LessonRow(slotWidth, views);
      }
      final int start = lesson.getStart().toSecondOfDay();
      final int end = lesson.getEnd().toSecondOfDay();
      lessonGroups.add(new DayGroup(start, end, parent));
    }
    return lessonGroups;
  }

  /**
   * Sorts the events in place and builds one TextBlock each, holding start and end seconds, a
   * layout of the bold name over a smaller "start - end" line, and a background.
   */
  private List<TextBlock> buildEventViews(
      List<Event> events,
      int width,
      SubjectColors colors,
      int fallback,
      TextPaint textPaint,
      boolean shortText) {
    final List<TextBlock> lessons = new ArrayList<>();
    Collections.sort(events);
    for (Event item : events) {
      final int start = item.getStart().toSecondOfDay();
      final int end = item.getEnd().toSecondOfDay();
      // The subject colour becomes the background; -1, or null colours, means the given fallback.
      final int textColor = colors != null ? colors.colorFor(SubjectColors.formatKey("F_", item.id)) : -1;
      final int background;
      if (textColor == -1) {
        background = fallback;
      } else {
        background = textColor;
      }

      final int maxWidth = width - padding;
      final SpannableBuilder b = new SpannableBuilder();
      b.append(ellipsizeDouble(SpanUtils.applySpan(shortText ? item.shortName : item.name, SpanUtils.boldSpan()), maxWidth, textPaint));
      b.append(separator);
      final SpanBuilder sb = new SpanBuilder();
      // The time range is drawn at three quarters of the text size.
      sb.pushSpan(new RelativeSizeSpan(0.75f));
      sb.append(settings.formatTime(item.getStart()));
      sb.append(" - ");
      sb.append(settings.formatTime(item.getEnd()));
      b.append(ellipsizeDouble(sb.build(), maxWidth, textPaint));
      final StaticLayout layout =
          new StaticLayout(
              b,
              textPaint,
              maxWidth,
              android.text.Layout.Alignment.ALIGN_NORMAL,
              1,
              1,
              true);
      lessons.add(new TextBlock(start, end, layout, background));
    }
    return lessons;
  }

  /**
   * Ellipsizes to twice the given width, so text laid out at that width can take about two lines
   * before the ellipsis.
   */
  private static CharSequence ellipsizeDouble(CharSequence text, float maxWidth, TextPaint paint) {
    return TextUtils.ellipsize(text, paint, 2 * maxWidth, TextUtils.TruncateAt.END);
  }

  /**
   * Ellipsizes to a single line's width.
   */
  private static CharSequence ellipsize(CharSequence text, float maxWidth, TextPaint paint) {
    return TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END);
  }
}
