/*
 * Renders one date-picker entry. After inflation ButterKnife fills the two text views and two
 * colors. bindItem then sets title and label from a PickerItem and styles the subtitle according
 * to the item's selection state.
 */
package com.valsatix.ui.timetable.datepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.datepicker.label.PickerItem;

public class DateItemLayout extends LinearLayout {

	@BindView(R.id.tv_date_picker_title) TextView tvTitle;
	@BindView(R.id.tv_date_picker_subtitle) TextView tvSubtitle;

	@BindColor(R.color.time_table_line_gray) int selectedColor;
	@BindColor(R.color.class_grades_info_text) int unselectedColor;

	public DateItemLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding waits for onFinishInflate because the child views exist only after inflation, so
		// bindItem must not be called before it.
		ButterKnife.bind(this);
	}

	public final void bindItem(PickerItem item) {
		tvTitle.setText(item.getTitle());
		tvSubtitle.setText(item.getLabel(getContext()));
		// Selected items get the time_table_line_gray color in bold, all others
		// class_grades_info_text at normal weight; the title is never restyled.
		tvSubtitle.setTextColor(item.isSelected() ? selectedColor : unselectedColor);
		tvSubtitle.setTypeface(null, item.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
	}
}
