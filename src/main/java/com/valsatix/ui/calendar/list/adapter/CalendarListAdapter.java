/*
 * Recycler adapter for the calendar's school-hour rows: each new row view is injected through the
 * calendar component's item subcomponent, which gives it a presenter, and binding passes the
 * CalendarHourItem at that position to the row. models is a public field set from outside, and
 * nothing here calls a notify method.
 */
package com.valsatix.ui.calendar.list.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarComponent;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.CalendarSchoolHourItemLayout;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemModule;
import com.valsatix.ui.calendar.list.layout.schoolhoursitem.SchoolHourItemModuleHolder;
import com.valsatix.ui.calendar.list.model.CalendarHourItem;
import com.valsatix.view.holder.BaseHolder;

import java.util.List;

public final class CalendarListAdapter extends RecyclerView.Adapter {

	private final LayoutInflater inflater;
	private final CalendarComponent component;
	public List<CalendarHourItem> models;

	public CalendarListAdapter(Context context, CalendarComponent component) {
		inflater = LayoutInflater.from(context);
		this.component = component;
	}

	@Override
	public final int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before any data is set.
		return models == null ? 0 : models.size();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		CalendarSchoolHourItemLayout itemView = (CalendarSchoolHourItemLayout) inflater.inflate(R.layout.item_calendar_school_hour, parent, false);
		// Injection must finish before the holder is bound, since the row's bind and click go to
		// the injected presenter. When SchoolHourItemModuleHolder.module is set it replaces the
		// per-row module, so the view handed to the presenter is that module's view, not this
		// itemView.
		component.build()
				.module(SchoolHourItemModuleHolder.module != null ? SchoolHourItemModuleHolder.module : new SchoolHourItemModule(itemView))
				.createInjector()
				.inject(itemView);
		return new HourViewHolder(itemView);
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		((HourViewHolder) holder).bindItem(models.get(position));
	}

	static final class HourViewHolder extends BaseHolder {
		CalendarSchoolHourItemLayout itemLayout;

		HourViewHolder(CalendarSchoolHourItemLayout itemView) {
			super(itemView);
			itemLayout = itemView;
		}

		public final void bindItem(CalendarHourItem hourItem) {
			itemLayout.bind(hourItem);
		}

		@Override
		public final void bind(Object item) {
			bindItem((CalendarHourItem) item);
		}
	}
}
