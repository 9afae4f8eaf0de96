/*
 * What InfoTabLayout offers the presenter: replace the list items, show the list, or show the
 * loading state instead.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.base.BaseView;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.info.list.items.HourListItem;

import java.util.List;

public interface InfoView extends BaseView {
	void setData(final List<HourListItem> items);

	void showData();

	void showLoading();
}
