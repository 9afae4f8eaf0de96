/*
 * Wraps a list of Lecture entries in a single items field.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.absence2.Lecture;

import java.util.List;

public final class LectureItems {

	public List<Lecture> items;
}
