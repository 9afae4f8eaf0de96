/*
 * Turns office-hours items into list rows. Every view type inflates the same item_office_hours
 * layout and wraps it in an OfficeHoursViewHolder. bindItem casts the holder and the item so the
 * OfficeHoursItem reaches that holder.
 */
package com.valsatix.ui.officehours.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.officehours.model.OfficeHoursItem;
import com.valsatix.view.adapter2.LayoutListAdapter;

public final class OfficeHoursAdapter extends LayoutListAdapter
{
	public OfficeHoursAdapter(Context context)
	{
		super(context);
	}

	@Override public final int getLayoutRes(int viewType)
	{
		return R.layout.item_office_hours;
	}

	@Override public final RecyclerView.ViewHolder createViewHolder(View view, int viewType)
	{
		return new OfficeHoursViewHolder(view);
	}

	/**
	 * Both casts throw ClassCastException if the list holds anything other than OfficeHoursItem or
	 * if the holder came from another adapter.
	 */
	@Override public final void bindItem(RecyclerView.ViewHolder holder, Object item)
	{
		((OfficeHoursViewHolder) holder).bindItem((OfficeHoursItem) item);
	}
}
