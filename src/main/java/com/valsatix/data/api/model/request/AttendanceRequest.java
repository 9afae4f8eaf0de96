/*
 * Request body pairing an id with an attending flag, both fixed at construction.
 */
package com.valsatix.data.api.model.request;

public final class AttendanceRequest {

    private final long id;

    private final boolean attending;

    public AttendanceRequest(long id, boolean attending) {
        this.id = id;
        this.attending = attending;
    }

}
