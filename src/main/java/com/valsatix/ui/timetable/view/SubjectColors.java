/*
 * Gives each lesson-group item and each event of one day its own background colour, with hues
 * spread evenly around the colour wheel. The constructor makes a key "S_<id>" for every
 * GroupLesson and "F_<id>" for every Event, counts the distinct keys, sorts the keyed spans by
 * TimedEvent's ordering and asks colorFor for each. The first key in that order therefore gets hue
 * 0. The layout code later rebuilds the same keys with formatKey and reads the stored colours
 * back, where -1 means no colour.
 */
package com.valsatix.ui.timetable.view;

import android.graphics.Color;
import android.support.v4.util.SimpleArrayMap;

import com.valsatix.ui.timetable.event.TimedEvent;
import com.valsatix.ui.timetable.event.schedule.entry.Event;
import com.valsatix.ui.timetable.event.schedule.lesson.GroupLesson;
import com.valsatix.ui.timetable.event.schedule.lesson.LessonEvent;
import com.valsatix.ui.timetable.event.schedule.lesson.SlotLessons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.threeten.bp.LocalTime;

public final class SubjectColors {
  private final SimpleArrayMap<String, Integer> colorByKey;
  private final int keyCount;

  public SubjectColors(List<LessonEvent> lessons, List<Event> events) {
    final List<KeyedTimeSpan> spans = new ArrayList<>(lessons.size() + events.size());
    final Set<String> keys = new HashSet<>();
    for (LessonEvent lesson : lessons) {
      final SlotLessons group = lesson.group;
      // Lessons without a group add no keys and no spans.
      if (group == null) continue;
      for (GroupLesson item : group.lessons) {
        final KeyedTimeSpan span =
            new KeyedTimeSpan(lesson.getStart(), lesson.getEnd(), "S_", item.id);
        keys.add(span.key);
        spans.add(span);
      }
    }
    for (Event item : events) {
      final KeyedTimeSpan span = new KeyedTimeSpan(item.getStart(), item.getEnd(), "F_", item.id);
      keys.add(span.key);
      spans.add(span);
    }
    // Duplicate keys collapse here, so an item that appears in several slots shares one colour.
    keyCount = keys.size();
    colorByKey = new SimpleArrayMap<>();
    // assign colors in chronological order
    Collections.sort(spans);
    for (KeyedTimeSpan span : spans) {
      colorFor(span.key);
    }
  }

  final int colorFor(String key) {
    final Integer color = colorByKey.get(key);
    if (color != null) {
      return color;
    }
    final int keyCount = this.keyCount;
    if (keyCount > 0) {
      // spread hues evenly over all distinct keys
      final float hue = (1.0f / keyCount * colorByKey.size()) * 360;
      final int newColor = Color.HSVToColor(new float[] {hue, 0.47f, 0.83f});
      colorByKey.put(key, newColor);
      return newColor;
    }
    // Reached only when there are no keys at all; callers then use their own fallback colours.
    return -1;
  }

  /**
   * Locale.US keeps the digits ASCII, e.g. ("S_", 42) gives "S_42"; the prefix keeps a lesson and
   * an event that share an id apart.
   */
  static String formatKey(String prefix, long id) {
    return String.format(Locale.US, "%s%d", prefix, id);
  }

  static final class KeyedTimeSpan extends TimedEvent {
    final String key;

    KeyedTimeSpan(LocalTime start, LocalTime end, String prefix, long id) {
      super(start, end);
      key = SubjectColors.formatKey(prefix, id);
    }
  }
}
