/*
 * Turns a lecture sheet and a lecture record into the rows of an hour-details info list, packed in
 * an HourInfoModel. buildModel is the single entry point. It builds group headers from the sheet's
 * departments and a summary item from the record's date, course and hours, with times looked up in
 * the manager's lectureHours. It then adds lecturer and holder rows and duty student rows. The
 * DeviceInfo tablet flag decides whether person rows go into two columns or one stacked list. Each
 * builder checks its list with CollectionHelper.isEmpty before looping, so an empty list yields an
 * empty section.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.content.Context;
import android.util.LongSparseArray;

import com.valsatix.data.api.model.response.journal.LectureSheet;
import com.valsatix.data.api.model.response.journal.LectureRecord;
import com.valsatix.data.api.model.response.absence2.Department;
import com.valsatix.data.api.model.response.absence2.TimeSlot;
import com.valsatix.data.api.model.response.absence2.Lecturer;
import com.valsatix.data.api.model.response.absence2.ClassHour;
import com.valsatix.data.api.model.response.timetable.slot.lesson.detail.part.LessonGroup;
import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourAboutItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourGroupItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourSpacerItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourPersonItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourTitleItem;
import com.valsatix.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HourInfoMapper {
	//region Member variables
	private final LectureGroupsManager hourDetails;
	private final Context context;
	private final DateFormatter timeFormatter;
	/**
	 * Only its tablet flag is read; it picks the person-row layout and is passed to the summary
	 * item.
	 */
	private final DeviceInfo preferences;
	//endregion

	HourInfoMapper(DateFormatter formatter, DeviceInfo deviceInfo, Context context,
		LectureGroupsManager hourDetails) {
		this.timeFormatter = formatter;
		this.preferences = deviceInfo;
		this.context = context;
		this.hourDetails = hourDetails;
	}

	final HourInfoModel buildModel(LectureSheet departmentsResponse,
		LectureRecord hourInfoResponse) {
		final List<HourGroupItem> headers = departmentsList(departmentsResponse.departments);
		final HourAboutItem hourInfo =
			buildHourInfo(hourInfoResponse.date, hourInfoResponse.course, hourInfoResponse.hours,
				hourDetails.lectureHours);
		final List<Lecturer> responseLecturers = hourInfoResponse.lecturers;
		// Holders come from the sheet's departments, not from the record. collectHolders never
		// returns null, which buildLecturers relies on when it calls size() on this list.
		final List<Lecturer> holders = collectHolders(departmentsResponse.departments);
		// two columns (lecturers next to holders) or one list below the other
		final List<BaseHourItem> lecturers = preferences.isTablet()
			? buildLecturerPairs(responseLecturers, holders)
			: buildLecturers(responseLecturers, holders);
		final List<BaseHourItem> dutyStudents = buildDutyStudents(hourInfoResponse.dutyStudents);
		return new HourInfoModel(headers, hourInfo, lecturers, dutyStudents);
	}

	/**
	 * Gathers each department's non-null holder in department order; departments without a holder
	 * are skipped, so the result may be shorter than the department list.
	 */
	private static List<Lecturer> collectHolders(List<Department> departments) {
		final List<Lecturer> holders = new ArrayList<>();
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
	 * Builds the summary item. Each class hour becomes one line such as "3. <school_hour text>
	 * (08:00-08:45)", while classrooms and progress are joined with ", ". The time range is
	 * appended only when lectureHours holds a slot with a time for that hour's id. With no hours,
	 * the three joined strings are empty, but the date is still formatted.
	 */
	private HourAboutItem buildHourInfo(
		org.threeten.bp.LocalDate date, String courseName, List<ClassHour> hours,
		LongSparseArray<TimeSlot> hoursInfo) {
		final StringBuilder from = new StringBuilder();
		final StringBuilder classRooms = new StringBuilder();
		final StringBuilder progress = new StringBuilder();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(hours)) {
			for (ClassHour hour : hours) {
				// A newline goes before every hour line except the first, so there is no leading
				// or trailing break.
				if (from.length() != 0) {
					from.append('\n');
				}
				from.append(hour.name).append(". ").append(context.getString(R.string.school_hour));

				TimeSlot detailsHour = hoursInfo.get(hour.id);
				if (detailsHour != null && detailsHour.time != null) {
					String hourFrom = timeFormatter.formatTime(detailsHour.time.from);
					String hourTo = timeFormatter.formatTime(detailsHour.time.to);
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
					// A total of zero or less prints only the current count, so progress 3 of 10
					// and 4 of 0 give "3/10, 4".
					if (hour.lectureProgress.total > 0) {
						progress.append('/').append(hour.lectureProgress.total);
					}
				}
			}
		}
		final String hourDate = timeFormatter.formatFullDate(date);
		return new HourAboutItem(
			preferences.isTablet(), hourDate, from.toString(), classRooms.toString(), courseName,
			progress.toString());
	}

	/**
	 * Emits one header per group across all departments, labelled "Group (Department)" with the
	 * group name capitalized. isFirst is set only on the first group of the first department and
	 * isLast only on the last group of the last department. For departments with groups [a, b] and
	 * [c], a is first and c is last.
	 */
	private List<HourGroupItem> departmentsList(List<Department> departments) {
		final List<HourGroupItem> result = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(departments)) {
			int departmentsCount = departments.size();
			for (int i = 0; i < departmentsCount; i++) {
				Department department = departments.get(i);
				String departmentName = department.name;
				List<LessonGroup> groups = department.groups;
				int groupsCount = groups.size();
				for (int j = 0; j < groupsCount; j++) {
					boolean isFirst = i == 0 && j == 0;
					boolean isLast = i == departmentsCount - 1 && j == groupsCount - 1;
					LessonGroup group = groups.get(j);
					result.add(new HourGroupItem(
						String.format(Locale.US, "%s (%s)", StringUtils.capitalize(group.name), departmentName),
						isLast, isFirst));
				}
			}
		}
		return result;
	}

	private List<BaseHourItem> buildLecturers(List<Lecturer> responseLecturers,
		List<Lecturer> depLecturers) {
		final List<BaseHourItem> lecturers = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(responseLecturers)) {
			for (int i = 0; i < responseLecturers.size(); i++) {
				Lecturer lecturer = responseLecturers.get(i);
				// The last lecturer is flagged as last only when no holder section follows it.
				boolean isLast = i == responseLecturers.size() - 1 && depLecturers.size() == 0;
				// The title goes in before the first person, so an empty list adds no title.
				if (i == 0) {
					lecturers.add(new HourTitleItem(context.getString(R.string.school_hour_teachers)));
				}
				lecturers.add(new HourPersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast));
			}
		}
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(depLecturers)) {
			// Holders get their own section title, and their numbering restarts at 1.
			for (int i = 0; i < depLecturers.size(); i++) {
				Lecturer lecturer = depLecturers.get(i);
				boolean isLast = i == depLecturers.size() - 1;
				if (i == 0) {
					lecturers.add(new HourTitleItem(context.getString(R.string.school_hour_holder)));
				}
				lecturers.add(new HourPersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast));
			}
		}
		return lecturers;
	}

	/**
	 * Builds a two-column grid. The row count is the longer of the two lists, and each row adds a
	 * column-1 item and then a column-2 item, so the items alternate. For 3 lecturers and 1 holder
	 * the rows are (L1, H1), (L2, spacer) and (L3, spacer), with the third row flagged last. With
	 * both lists empty, not even the titles are added.
	 */
	private List<BaseHourItem> buildLecturerPairs(List<Lecturer> responseLecturers,
		List<Lecturer> depLecturers) {
		final List<BaseHourItem> lecturers = new ArrayList<>();
		final int lecturersCount = responseLecturers != null ? responseLecturers.size() : 0;
		final int holdersCount = depLecturers != null ? depLecturers.size() : 0;
		final int rowsCount = lecturersCount > holdersCount ? lecturersCount : holdersCount;
		for (int i = 0; i < rowsCount; i++) {
			// Both column titles are added before the first row's cells so that they head their
			// columns.
			if (i == 0) {
				lecturers.add(new HourTitleItem(context.getString(R.string.school_hour_teachers), 1));
				lecturers.add(new HourTitleItem(context.getString(R.string.school_hour_holder), 2));
			}
			boolean isLast = i == rowsCount - 1;
			// column 1: lecturers, an empty cell once they run out
			if (i < lecturersCount) {
				Lecturer lecturer = responseLecturers.get(i);
				lecturers.add(new HourPersonItem(
					String.valueOf(i + 1), lecturer.firstName, lecturer.lastName, lecturer.gender,
					isLast, 1));
			} else {
				lecturers.add(new HourSpacerItem(1, isLast));
			}
			// column 2: holders, an empty cell once they run out
			if (i < holdersCount) {
				Lecturer holder = depLecturers.get(i);
				lecturers.add(new HourPersonItem(
					String.valueOf(i + 1), holder.firstName, holder.lastName, holder.gender,
					isLast, 2));
			} else {
				lecturers.add(new HourSpacerItem(2, isLast));
			}
		}
		return lecturers;
	}

	private List<BaseHourItem> buildDutyStudents(List<Lecturer> dutyStudents) {
		final List<BaseHourItem> dutyStudentsList = new ArrayList<>();
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dutyStudents)) {
			// On a tablet, students alternate between columns 1 and 2 by index parity; on a phone,
			// column 0 is passed for every student.
			for (int i = 0, dutyStudentsSize = dutyStudents.size(); i < dutyStudentsSize; i++) {
				Lecturer dutyStudent = dutyStudents.get(i);
				boolean isLast = i == dutyStudentsSize - 1;
				dutyStudentsList.add(
					new HourPersonItem(
						String.valueOf(i + 1), dutyStudent.firstName, dutyStudent.lastName,
						dutyStudent.gender, isLast,
						preferences.isTablet() ? i % 2 == 0 ? 1 : 2 : 0));
				// With an odd count on a tablet, the last student sits in column 1, so a closing
				// spacer fills column 2. For example, 3 students get columns 1, 2 and 1, followed
				// by the spacer.
				if (isLast && i % 2 == 0 && preferences.isTablet()) {
					dutyStudentsList.add(new HourSpacerItem(2, true));
				}
			}
		}
		return dutyStudentsList;
	}

	/**
	 * Result of buildModel, holding the four sections the info list shows.
	 */
	static final class HourInfoModel {
		//region Member variables
		final List<BaseHourItem> lecturers;
		final List<BaseHourItem> dutyStudents;
		List<HourGroupItem> headers;
		HourAboutItem hourInfo;
		//endregion

		HourInfoModel(List<HourGroupItem> headers,
			HourAboutItem hourInfo, List<BaseHourItem> lecturers, List<BaseHourItem> dutyStudents) {
			this.headers = headers;
			this.hourInfo = hourInfo;
			this.lecturers = lecturers;
			this.dutyStudents = dutyStudents;
		}
	}
}
