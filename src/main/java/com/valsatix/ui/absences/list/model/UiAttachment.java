/*
 * An immutable attachment entry that holds only a name and travels through a Parcel via its
 * wrapper.
 */
package com.valsatix.ui.absences.list.model;

import org.parceler.Parcel;

@Parcel
public class UiAttachment {

    private final String name;

    public UiAttachment(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
