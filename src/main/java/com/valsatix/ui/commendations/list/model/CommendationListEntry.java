/*
 * Immutable list row built from one API commendation. Its display fields are public so the
 * presenter's click handler can read them, while the id is private and reached only through getId,
 * as Identifiable requires.
 */
package com.valsatix.ui.commendations.list.model;

import org.threeten.bp.LocalDate;

public final class CommendationListEntry implements CommendationListItem {
   public final LocalDate date;
   public final String course;
   public final String text;
   public final String author;
   public final String category;
   public final String type;
   private final long id;

   public CommendationListEntry(long id, LocalDate date, String course, String text, String author, String category, String type) {
      this.id = id;
      this.date = date;
      this.course = course;
      this.text = text;
      this.author = author;
      this.category = category;
      this.type = type;
   }

   @Override
   public final long getId() {
      return id;
   }
}
