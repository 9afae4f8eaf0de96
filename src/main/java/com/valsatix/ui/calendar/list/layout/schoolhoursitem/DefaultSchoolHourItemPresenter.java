/*
 * Presenter for one school hour row: bind stores the model and pushes its title, info items, hour
 * span, background, text color and corner marker into the view, and onClick forwards the stored
 * model's details to the calendar presenter.
 */
package com.valsatix.ui.calendar.list.layout.schoolhoursitem;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.CalendarPresenter;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.ui.calendar.list.model.UiCalendarDetailsHourItem;

final class DefaultSchoolHourItemPresenter implements SchoolHourItemPresenter {
	private final SchoolHourItemView view;
	private final CalendarPresenter calendar;
	private CalendarHourItem model;

	DefaultSchoolHourItemPresenter(SchoolHourItemView view, CalendarPresenter calendar) {
		this.view = view;
		this.calendar = calendar;
	}

	@Override
	public final void bind(CalendarHourItem model) {
		this.model = model;
		view.setTitle(model.details);
		view.setData(model.infoItems);
		view.setHourSpan(model.hourSpan);
		// completed 0 gives a plain background and 1 the parallel-tile background; any other value
		// leaves whatever background the recycled row already had.
		switch (model.completed) {
			case 0:
				view.setBackground(model.color);
				break;
			case 1:
				view.setParallelBackground(model.color);
				break;
			default:
				break;
		}

		//set text color
		switch (model.type) {
			case 0:
			case 2:
				view.setTextColor(R.color.school_event_text_color);
				break;
			case 1:
				view.setTextColor(R.color.white);
				break;
			default:
				break;
		}

		// A highlight color of 0 means no corner marker, so it is hidden.
		if (model.highlightColor != 0) {
			view.showCorner(model.highlightColor);
		} else {
			view.hideCorner();
		}
	}

	@Override
	public final void onClick() {
		// onClick needs a prior bind because it reads model, and only type 1 rows pass their
		// details on; other types ignore the click.
		if (model.type == 1) {
			calendar.onHourItemSelected(new UiCalendarDetailsHourItem(
					model.eventId,
					model.date,
					model.hourSpan.toString(),
					model.subtitle,
					model.details,
					model.teachers,
					model.classroom,
					model.title,
					model.highlightColor));
		}
	}
}
