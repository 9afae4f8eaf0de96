/*
 * Plain record of a numeric id, a name and a weekly hour count.
 */
package com.valsatix.data.api.model.response.subjects;

public final class Subject {
    public long id;
    public String name;
    public int weekHours;
}
