/*
 * Wraps a list of lessons; items is null until it is assigned.
 */
package com.valsatix.data.api.model.response.lesson;

import java.util.List;

public final class LessonList {

	public List<Lesson> items;
}
