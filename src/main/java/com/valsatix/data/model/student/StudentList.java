/*
 * Exposes the public items list as a UnitList of Student; there is no constructor, so items starts
 * out null until it is assigned.
 */
package com.valsatix.data.model.student;

import com.valsatix.manager.base.UnitList;

import java.util.List;

public class StudentList implements UnitList<Student> {
    public java.util.List<Student> items;
    @Override
    public final List<Student> getItems() {
        return items;
    }
}
