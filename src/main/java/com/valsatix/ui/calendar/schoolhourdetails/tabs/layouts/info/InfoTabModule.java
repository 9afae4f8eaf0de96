/*
 * Holds the InfoView for the info tab and supplies static builders for the presenter and the
 * HourInfoMapper. The factories call these builders with dependencies taken from their providers.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import android.content.Context;

import com.valsatix.data.api.service.LectureService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.schoolhourdetails.GroupSelectionPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;

public class InfoTabModule {

	/**
	 * Read by InfoViewFactory, which rejects a null view at get().
	 */
	final InfoView view;

	InfoTabModule(final InfoView view) {
		this.view = view;
	}

	static InfoPresenter providePresenter(final InfoView view, final ErrorMessages errorMessages,
																	final LectureService service, final HourInfoMapper dataSource,
																	final GroupSelectionPresenter messages, final LectureGroupsManager navigator) {
		return new InfoPresenterImpl(view, errorMessages, service, dataSource, messages, navigator);
	}

	/**
	 * Returns a new mapper on every call, so mappers from separate calls share no instance state.
	 */
	static HourInfoMapper provideModel(final DateFormatter formatter, final DeviceInfo deviceInfo,
															final Context c, final LectureGroupsManager lectureGroupsManager) {
		return new HourInfoMapper(formatter, deviceInfo, c, lectureGroupsManager);
	}
}
