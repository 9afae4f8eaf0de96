/*
 * Request body holding a single completed flag, which defaults to false.
 */
package com.valsatix.data.api.model.request.task;

public final class TaskCompletion {

    private boolean completed;

}
