/*
 * Presents a list of Faculty as a UnitList; getItems returns the same list reference given to the
 * constructor.
 */
package com.valsatix.data.model.faculty;

import com.valsatix.manager.base.UnitList;

import java.util.List;

public class FacultyList implements UnitList<Faculty> {
    public List<Faculty> items;

    public FacultyList(List<Faculty> items) {
        this.items = items;
    }

    @Override
    public final List<Faculty> getItems() {
        return items;
    }
}
