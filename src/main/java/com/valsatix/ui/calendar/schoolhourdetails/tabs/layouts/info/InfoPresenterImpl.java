/*
 * Loads the info tab for one lecture. It zips the lecture from LectureGroupsManager with that
 * lecture's about data from LectureService, lets HourInfoMapper merge the two into a model,
 * flattens the model into list items, and hands them to the InfoView on the main thread. load
 * shows the loading state first, while refresh keeps the current list visible. On failure a mapped
 * message goes to the GroupSelectionPresenter, and both success and failure end with showData,
 * which clears the loading or refresh indicator.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.faculty.R;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourGroupItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourHeaderItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourAboutItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.BaseHourItem;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;

final class InfoPresenterImpl implements InfoPresenter {

	final InfoView                      view;
	final ErrorMessages errorMapper;
	final GroupSelectionPresenter messages;
	private final LectureService        service;
	private final HourInfoMapper        dataSource;
	private final LectureGroupsManager  navigator;
	/**
	 * Stays zero until setLectureId runs, and is read every time fetch builds a request.
	 */
	private long lectureId;

	InfoPresenterImpl(final InfoView view, final ErrorMessages errorMapper, final LectureService service, final HourInfoMapper dataSource, final GroupSelectionPresenter messages, final LectureGroupsManager navigator) {
		this.view = view;
		this.errorMapper = errorMapper;
		this.service = service;
		this.dataSource = dataSource;
		this.messages = messages;
		this.navigator = navigator;
	}

	@Override
	public final void refresh() {
		fetch(false);
	}

	@Override
	public final void load() {
		fetch(true);
	}

	@Override
	public final void setLectureId(final long lectureId) {
		this.lectureId = lectureId;
	}

	/**
	 * clear is true for load and false for refresh. Only load swaps the list for the loading view;
	 * a pull-to-refresh keeps the old items on screen until new ones arrive.
	 */
	private void fetch(final boolean clear) {
		if (clear) {
			view.showLoading();
		}

		// Single.zip waits for both sources and calls buildModel once with both results. If either
		// source fails, onError fires and no model is built. The mapping to items runs before
		// observeOn, so only the subscriber callbacks are moved to the main thread.
		Single.zip(navigator.loadLecture(), this.service.getLectureAbout(lectureId), dataSource::buildModel).map(model -> buildItems(model))
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleSubscriber<List<HourListItem>>() {
					@Override
					public final void onSuccess(final List<HourListItem> listItems) {
						InfoPresenterImpl.this.view.setData(listItems);
						InfoPresenterImpl.this.view.showData();
					}

					@Override
					public final void onError(final Throwable e) {
						// showData is called even after a failure, so the loading view and the
						// refresh spinner are cleared and any earlier list stays visible.
						InfoPresenterImpl.this.messages.showError(InfoPresenterImpl.this.errorMapper.getErrorMessage(e));
						InfoPresenterImpl.this.view.showData();
					}
				});
	}

	// Flattens the model into section headers, each followed by its items; empty sections are skipped.
	private static List<HourListItem> buildItems(HourInfoMapper.HourInfoModel model) {
		// Example: with two groups, no lecturers and one duty student, the list is: groups header,
		// the two groups, info header, the about item, duty header, the student. The info header
		// and about item are added unconditionally.
		final List<HourListItem> items = new ArrayList<>();

		List<HourGroupItem> headers = model.headers;
		// A section header is added only when its list has entries, so an empty section never
		// leaves a lone header.
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(headers)) {
			items.add(new HourHeaderItem(R.string.school_hour_groups));
			items.addAll(headers);
		}

		HourAboutItem hourInfo = model.hourInfo;
		items.add(new HourHeaderItem(R.string.school_hour_info));
		items.add(hourInfo);

		List<BaseHourItem> lecturers = model.lecturers;
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(lecturers)) {
			items.add(new HourHeaderItem(R.string.school_hour_teachers));
			items.addAll(lecturers);
		}

		List<BaseHourItem> dutyStudents = model.dutyStudents;
		if (!com.github.simonpercic.collectionhelper.CollectionHelper.isEmpty(dutyStudents)) {
			items.add(new HourHeaderItem(R.string.school_hour_students_on_duty));
			items.addAll(dutyStudents);
		}

		return items;
	}
}
