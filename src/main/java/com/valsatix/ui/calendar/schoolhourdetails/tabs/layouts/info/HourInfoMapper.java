package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.content.Context;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.response.schoolhour.SchoolHourDepartmentsResponse;
import com.valsatix.data.api.model.response.schoolhour.SchoolHourInfoResponse;
import com.valsatix.data.api.model.response.absence2.Department;
import com.valsatix.data.api.model.response.schoolhour.entity.HourSlot;
import com.valsatix.data.api.model.response.schoolhour.entity.Person;
import com.valsatix.data.api.model.response.schoolhour.entity.SchoolHour;
import com.valsatix.data.api.model.response.shared.entity.school.structure.unit.Group;
import com.valsatix.faculty.R;
import com.valsatix.manager.device.DeviceManager;
import com.valsatix.manager.format.TimeFormatManager;
import com.valsatix.ui.calendar.schoolhourdetails.model.SchoolHourDetails;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourAboutItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.item.HourGroupItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.item.PersonEmptyItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.item.PersonItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.item.PersonListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.item.PersonTitleItem;
import com.valsatix.util.NameFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns the school hour responses into list items for the info tab. On tablets, people are laid
 * out in two columns; otherwise in one.
 */
public final class HourInfoMapper {
	//region Member variables
	private final SchoolHourDetails hourDetails;
	private final Context context;
	private final TimeFormatManager timeFormatter;
	private final DeviceManager preferences;
	//endregion

	HourInfoMapper(TimeFormatManager formatter, DeviceManager deviceInfo, Context context,
		SchoolHourDetails hourDetails) {
		this.timeFormatter = formatter;
		this.preferences = deviceInfo;
		this.context = context;
		this.hourDetails = hourDetails;
	}

	/**
	 * Both responses must be non-null. Their lists may be null or empty, which only leaves the
	 * matching section empty.
	 */
	final HourInfoModel buildModel(SchoolHourDepartmentsResponse departmentsResponse,
		SchoolHourInfoResponse hourInfoResponse) {
		final List<HourGroupItem> headers = departmentsList(departmentsResponse.departments);
		final HourAboutItem hourInfo =
			buildHourInfo(hourInfoResponse.date, hourInfoResponse.course, hourInfoResponse.hours,
				hourDetails.hourSlots);
		final List<Person> responseLecturers = hourInfoResponse.lecturers;
		// Holders come from the departments, so they sit beside the response's lecturers on
		// tablets and below them otherwise.
		final List<Person> holders = collectHolders(departmentsResponse.departments);
		// two columns (lecturers next to holders) or one list below the other
		final List<PersonListItem> lecturers = preferences.isTablet()
			? buildLecturerPairs(responseLecturers, holders)
			: buildLecturers(responseLecturers, holders);
		final List<PersonListItem> dutyStudents = buildDutyStudents(hourInfoResponse.dutyStudents);
		return new HourInfoModel(headers, hourInfo, lecturers, dutyStudents);
	}

	/**
	 * Departments without a holder are skipped, so a holder's index need not match its
	 * department's index. A null or empty list gives an empty result, never null.
	 */
	private static List<Person> collectHolders(List<Department> departments) {
		final List<Person> holders = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(departments)) {
			for (Department department : departments) {
				if (department.holder != null) {
					holders.add(department.holder);
				}
			}
		}
		return holders;
	}

	/**
	 * Joins all hours of the lesson into three texts: hour labels with times, classrooms separated
	 * by ", ", and progress separated by ", ".
	 */
	private HourAboutItem buildHourInfo(
		org.threeten.bp.LocalDate date, String courseName, List<SchoolHour> hours,
		LongSparseArray<HourSlot> hoursInfo) {
		final StringBuilder from = new StringBuilder();
		final StringBuilder classRooms = new StringBuilder();
		final StringBuilder progress = new StringBuilder();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(hours)) {
			for (SchoolHour hour : hours) {
				from.append(hour.name).append(". ").append(context.getString(R.string.school_hour));

				// An hour with no slot, or with a slot that has no time, is shown without a time
				// range.
				HourSlot detailsHour = hoursInfo.get(hour.id);
				if (detailsHour != null && detailsHour.time != null) {
					String hourFrom = timeFormatter.formatTime(detailsHour.time.from);
					String hourTo = timeFormatter.formatTime(detailsHour.time.to);
					if (from.length() != 0) {
						from.append('\n');
					}
					from.append(" (").append(hourFrom).append('-').append(hourTo).append(')');
				}
				if (hour.classroom != null) {
					if (classRooms.length() != 0) {
						classRooms.append(", ");
					}
					classRooms.append(hour.classroom.name);
				}
				if (hour.lectureProgress != null) {
					if (progress.length() != 0) {
						progress.append(", ");
					}
					progress.append(hour.lectureProgress.current);
					// A total of zero or less is left out: current 3 with total 10 shows "3/10",
					// but with total 0 shows just "3".
					if (hour.lectureProgress.total > 0) {
						progress.append('/').append(hour.lectureProgress.total);
					}
				}
			}
		}
		final String hourDate = timeFormatter.formatDate(date);
		return new HourAboutItem(
			preferences.isTablet(), hourDate, from.toString(), classRooms.toString(), courseName,
			progress.toString());
	}

	/**
	 * Builds one header per group, labelled "group (department)". Only the first group of the
	 * first department is flagged first, and only the last group of the last department is flagged
	 * last. For example, departments with 2 and 1 groups give three items, with the first and
	 * third flagged.
	 */
	private List<HourGroupItem> departmentsList(List<Department> departments) {
		final List<HourGroupItem> result = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(departments)) {
			int departmentsCount = departments.size();
			for (int i = 0; i < departmentsCount; i++) {
				Department department = departments.get(i);
				String departmentName = department.name;
				List<Group> groups = department.groups;
				int groupsCount = groups.size();
				for (int j = 0; j < groupsCount; j++) {
					boolean isFirst = i == 0 && j == 0;
					boolean isLast = i == departmentsCount - 1 && j == groupsCount - 1;
					Group group = groups.get(j);
					result.add(new HourGroupItem(
						String.format(Locale.US, "%s (%s)", NameFormatter.format(group.name), departmentName),
						isLast, isFirst));
				}
			}
		}
		return result;
	}

	/**
	 * Single-column layout: a title, numbered lecturers, then a second title and holders numbered
	 * again from 1. Each title is added only when its list has entries.
	 */
	private List<PersonListItem> buildLecturers(List<Person> responseLecturers,
		List<Person> depLecturers) {
		final List<PersonListItem> lecturers = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(responseLecturers)) {
			for (int i = 0; i < responseLecturers.size(); i++) {
				Person lecturer = responseLecturers.get(i);
				// The last lecturer closes the list only when no holder follows.
				boolean isLast = i == responseLecturers.size() - 1 && depLecturers.size() == 0;
				if (i == 0) {
					lecturers.add(new PersonTitleItem(context.getString(R.string.school_hour_teachers)));
				}
				lecturers.add(new PersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast));
			}
		}
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(depLecturers)) {
			for (int i = 0; i < depLecturers.size(); i++) {
				Person lecturer = depLecturers.get(i);
				boolean isLast = i == depLecturers.size() - 1;
				if (i == 0) {
					lecturers.add(new PersonTitleItem(context.getString(R.string.school_hour_holder)));
				}
				lecturers.add(new PersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast));
			}
		}
		return lecturers;
	}

	/**
	 * Two-column layout: titles for both columns, then one row per index with a lecturer in column
	 * 1 and a holder in column 2. For example, 3 lecturers and 1 holder give 2 titles and 3 rows
	 * of 2 cells, 8 items in all. With neither, not even the titles are added.
	 */
	private List<PersonListItem> buildLecturerPairs(List<Person> responseLecturers,
		List<Person> depLecturers) {
		final List<PersonListItem> lecturers = new ArrayList<>();
		final int lecturersCount = responseLecturers != null ? responseLecturers.size() : 0;
		final int holdersCount = depLecturers != null ? depLecturers.size() : 0;
		final int rowsCount = lecturersCount > holdersCount ? lecturersCount : holdersCount;
		for (int i = 0; i < rowsCount; i++) {
			if (i == 0) {
				lecturers.add(new PersonTitleItem(context.getString(R.string.school_hour_teachers), 1));
				lecturers.add(new PersonTitleItem(context.getString(R.string.school_hour_holder), 2));
			}
			boolean isLast = i == rowsCount - 1;
			// column 1: lecturers, an empty cell once they run out
			if (i < lecturersCount) {
				Person lecturer = responseLecturers.get(i);
				lecturers.add(new PersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast, 1));
			} else {
				lecturers.add(new PersonEmptyItem(1, isLast));
			}
			// column 2: holders, an empty cell once they run out
			if (i < holdersCount) {
				Person holder = depLecturers.get(i);
				lecturers.add(new PersonItem(
					String.valueOf(i + 1), holder.firstName, holder.lastName, holder.gender,
					isLast, 2));
			} else {
				lecturers.add(new PersonEmptyItem(2, isLast));
			}
		}
		return lecturers;
	}

	/**
	 * Without a tablet every student uses column 0. On tablets they alternate between columns 1
	 * and 2, starting with 1.
	 */
	private List<PersonListItem> buildDutyStudents(List<Person> dutyStudents) {
		final List<PersonListItem> dutyStudentsList = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dutyStudents)) {
			for (int i = 0, dutyStudentsSize = dutyStudents.size(); i < dutyStudentsSize; i++) {
				Person dutyStudent = dutyStudents.get(i);
				boolean isLast = i == dutyStudentsSize - 1;
				dutyStudentsList.add(
					new PersonItem(
						String.valueOf(i + 1), dutyStudent.firstName, dutyStudent.lastName,
						dutyStudent.gender, isLast,
						preferences.isTablet() ? i % 2 == 0 ? 1 : 2 : 0));
				// An odd count on a tablet leaves the last row half full, so an empty cell fills
				// column 2. For example, 3 students take columns 1, 2 and 1, followed by an empty
				// 2.
				if (isLast && i % 2 == 0 && preferences.isTablet()) {
					dutyStudentsList.add(new PersonEmptyItem(2, true));
				}
			}
		}
		return dutyStudentsList;
	}

	static final class HourInfoModel {
		//region Member variables
		final List<PersonListItem> lecturers;
		final List<PersonListItem> dutyStudents;
		List<HourGroupItem> headers;
		HourAboutItem hourInfo;
		//endregion

		HourInfoModel(List<HourGroupItem> headers,
			HourAboutItem hourInfo, List<PersonListItem> lecturers, List<PersonListItem> dutyStudents) {
			this.headers = headers;
			this.hourInfo = hourInfo;
			this.lecturers = lecturers;
			this.dutyStudents = dutyStudents;
		}
	}
}
