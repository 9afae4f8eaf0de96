/*
 * Names the theme of one hour for one group; only title is public and mutable.
 */
package com.valsatix.data.api.model.lesson;

public final class ThemeItem {
	
	private final long hourId;
	
	private final long groupId;
	public String title;
	
	public ThemeItem(long hourId, long groupId, String title) {
		this.hourId = hourId;
		this.groupId = groupId;
		this.title = title;
	}
}
