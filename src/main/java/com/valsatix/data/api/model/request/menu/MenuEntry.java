/*
 * Immutable request item linking a type string and a calendar date to a menu id.
 */
package com.valsatix.data.api.model.request.menu;

import org.threeten.bp.LocalDate;

public final class MenuEntry {

    private final String type;

    private final LocalDate date;

    private final long menu;

    public MenuEntry(String type, LocalDate date, long menu) {
        this.type = type;
        this.date = date;
        this.menu = menu;
    }

}
