package com.valsatix.ui.evaluations.list.item;

import com.valsatix.manager.selection.Identifiable;
import com.valsatix.ui.base.list.StringHeaderText;

import org.threeten.bp.f;

public final class WeekHeaderItem extends StringHeaderText implements Identifiable, ListItem, Comparable {

    public f start;
    public f end;

    public WeekHeaderItem(String text, f start, f end) {
        super(text);
        this.start = start;
        this.end = end;
    }

    @Override
    public long getId() {
        // Every header returns -1, so ids never tell headers apart.
        return -1;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int compareTo(Object o) {
        WeekHeaderItem item = (WeekHeaderItem) o;
        // Ordered by start alone; end is not compared.
        return this.start.a(item.start);
    }
}
