/*
 * Adapts PickerItem data to date-picker rows. Every view type inflates the same item_date_picker
 * layout, each inflated view is wrapped in a DateViewHolder, and binding casts the data to
 * PickerItem and hands it to DateItemLayout.bindItem.
 */
package com.valsatix.ui.timetable.datepicker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.timetable.datepicker.label.PickerItem;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class DatePickerAdapter extends LayoutListAdapter {
	public DatePickerAdapter(Context context) {
		super(context);
	}

	@Override
	public final int getLayoutRes(int viewType) {
		// viewType is ignored, so every row uses one layout.
		return R.layout.item_date_picker;
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View view, int resource) {
		// The cast requires item_date_picker's root view to be a DateItemLayout; any other root
		// throws ClassCastException here.
		return new DateViewHolder((DateItemLayout) view);
	}

	@Override
	public final void bindItem(RecyclerView.ViewHolder holder, Object data) {
		((DateViewHolder) holder).bind((PickerItem) data);
	}

	protected static final class DateViewHolder extends BaseHolder {

		/**
		 * Held with the narrower type so the typed bind can call bindItem without a cast.
		 */
		private final DateItemLayout itemView;

		DateViewHolder(DateItemLayout itemView) {
			super(itemView);
			this.itemView = itemView;
		}

		@Override
		public final void bind(Object item) {
			// The untyped overload casts and forwards to the typed one, so non-PickerItem data
			// throws ClassCastException.
			bind((PickerItem) item);
		}

		public final void bind(PickerItem item) {
			itemView.bindItem(item);
		}
	}
}
