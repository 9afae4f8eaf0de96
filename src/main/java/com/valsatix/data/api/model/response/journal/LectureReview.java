/*
 * Two lists of Resource entries, one for improvements and one for praises.
 */
package com.valsatix.data.api.model.response.journal;

import com.valsatix.data.api.model.response.absence2.Resource;

import java.util.List;

public final class LectureReview {

	public List<Resource> improvements;
	public List<Resource> praises;
}
