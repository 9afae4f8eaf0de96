/*
 * Immutable pair of a student id and name. Both are set in the constructor, and the parcel wrapper
 * reads them back through the getters.
 */
package com.valsatix.ui.praisesedit.tabs.list.model;

import org.parceler.Parcel;

/**
 * A student the praise is given to: the id that is posted and the name shown in the title.
 */
@Parcel
public class UiPraisesStudent {

    private final long id;
    private final String name;

    public UiPraisesStudent(final long id, final String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
