/*
 * Setters the row presenter uses to render one school hour; setTextColor takes a color resource
 * id, while the other color methods take color ints.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import com.valsatix.ui.calendar.list.layout.schoolhoursitem.data.info.HourInfoItem;

import java.util.List;

public interface SchoolHourItemView {

	void setHourSpan(CharSequence hourSpan);

	void setTitle(String title);

	void setData(List<HourInfoItem> items);

	void setParallelBackground(int color);

	void setBackground(int color);

	void showCorner(int color);

	void hideCorner();

	void setTextColor(int color);
}
