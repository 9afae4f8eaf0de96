/*
 * Holds a menu's id, title and description. They are filled either from an API MenuItem2 or, when
 * the menu is unparcelled, by the three-argument constructor. No method changes the fields after
 * construction.
 */
package com.valsatix.ui.meals.model;

import com.valsatix.data.api.model.response.meal.menu.MenuItem2;

import org.parceler.Parcel;

/**
 * Parceler-wrapped view model for one menu a meal can be ordered with.
 */
@Parcel
public class UiMenu {
    private long id;
    private String title;
    private String description;

    /**
     * The empty constructor leaves id at 0 and both texts null.
     */
    public UiMenu() {
    }

    /**
     * The menu's name becomes its title.
     */
    public UiMenu(MenuItem2 item) {
        this.id = item.id;
        this.title = item.name;
        this.description = item.description;
    }

    /**
     * Used by UiMenu$$Parcelable.read; it must take every field that write puts into the parcel.
     */
    public UiMenu(long id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
