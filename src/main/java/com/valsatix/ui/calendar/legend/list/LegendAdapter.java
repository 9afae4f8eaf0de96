/*
 * Recycler adapter for legend rows: every view type inflates the same item layout, each row view
 * is wrapped in a holder that keeps it typed as a LegendItemLayout, and binding casts the item to
 * LegendItem and hands it to that layout.
 */
package com.valsatix.ui.calendar.legend.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.legend.list.layout.LegendItemLayout;
import com.valsatix.ui.calendar.legend.list.model.LegendItem;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class LegendAdapter extends LayoutListAdapter {

	public LegendAdapter(Context context) {
		super(context);
	}

	@Override
	public final RecyclerView.ViewHolder createViewHolder(View convertView, int viewType) {
		// Relies on item_legend inflating to a LegendItemLayout root; any other root type makes
		// this cast throw ClassCastException.
		return new LegendItemViewHolder((LegendItemLayout) convertView);
	}

	@Override
	public final int getLayoutRes(int viewType) {
		return R.layout.item_legend;
	}

	@Override
	public final void bindItem(final RecyclerView.ViewHolder holder, final Object item) {
		((LegendItemViewHolder) holder).bindItem((LegendItem) item);
	}

	static final class LegendItemViewHolder extends BaseHolder {

		private final LegendItemLayout layout;

		LegendItemViewHolder(LegendItemLayout itemView) {
			super(itemView);
			layout = itemView;
		}

		/**
		 * Both bind paths end here, so the row layout does all the view updates.
		 */
		public final void bindItem(LegendItem item) {
			layout.bind(item);
		}

		@Override
		public final void bind(Object item) {
			bindItem((LegendItem) item);
		}
	}
}
