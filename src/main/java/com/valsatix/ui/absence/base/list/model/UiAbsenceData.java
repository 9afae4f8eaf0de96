/*
 * Holds one absence entry for the list screen: fixed details set once in the constructor, plus
 * isFirst and isLast flags that callers set later. UiAbsenceData$$Parcelable reads it through the
 * getters and rebuilds it through the eleven-argument constructor.
 */
package com.valsatix.ui.absence.base.list.model;

import com.valsatix.ui.absences.list.model.UiAbsenceHour;
import com.valsatix.ui.absences.list.model.UiAttachment;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class UiAbsenceData {
	private final long id;
	private final String title;
	private final String description;
	private final String monthName;
	private final String dayOfMonth;
	private final int absenceState;
	/**
	 * Both lists are stored as passed, without copying, so the getters return the caller's own
	 * list objects, and null stays null.
	 */
	private final List<UiAbsenceHour> absenceHours;
	private final String excuseDescription;
	private final List<UiAttachment> attachments;
	private final boolean seen;
	/**
	 * isClickable has no setter, so it keeps the value given to the constructor.
	 */
	private boolean isClickable;
	/**
	 * isFirst and isLast are not constructor arguments and start false; only the setters change
	 * them.
	 */
	private boolean isFirst;
	private boolean isLast;

	public UiAbsenceData(
		long id, String title, String description, String monthName, String dayOfMonth, int absenceState,
		List<UiAbsenceHour> absenceHours, String excuseDescription, List<UiAttachment> attachments,
		boolean seen, boolean isClickable) {
		this.id = id;
		this.title = title;
		this.description = description;
		this.monthName = monthName;
		this.dayOfMonth = dayOfMonth;
		this.absenceState = absenceState;
		this.absenceHours = absenceHours;
		this.excuseDescription = excuseDescription;
		this.attachments = attachments;
		this.seen = seen;
		this.isClickable = isClickable;
	}

	public long getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getMonthName() {
		return monthName;
	}

	public String getDayOfMonth() {
		return dayOfMonth;
	}

	public int getAbsenceState() {
		return absenceState;
	}

	public List<UiAbsenceHour> getAbsenceHours() {
		return absenceHours;
	}

	public String getExcuseDescription() {
		return excuseDescription;
	}

	public List<UiAttachment> getAttachments() {
		return attachments;
	}

	public boolean isSeen() {
		return seen;
	}

	public boolean isFirst() {
		return isFirst;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setIsFirst(boolean isFirst) {
		this.isFirst = isFirst;
	}

	public void setIsLast(boolean isLast) {
		this.isLast = isLast;
	}

	public boolean isClickable() {
		return isClickable;
	}
}
