/*
 * Holds a row whose root view must itself be an OfficeHoursItemLayout. Both bind entry points pass
 * the item to that layout, which hands it to its presenter.
 */
package com.valsatix.ui.officehours.adapter;

import android.view.View;

import com.valsatix.ui.officehours.layout.OfficeHoursItemLayout;
import com.valsatix.ui.officehours.model.OfficeHoursItem;
import com.valsatix.view.holder.BaseHolder;

public final class OfficeHoursViewHolder extends BaseHolder
{
	private OfficeHoursItemLayout itemLayout;

	public OfficeHoursViewHolder(View itemView)
	{
		super(itemView);

		// This cast fails at construction if the inflated root is a different view type.
		itemLayout = (OfficeHoursItemLayout) itemView;
	}

	@Override public final void bind(Object item)
	{
		bindItem((OfficeHoursItem) item);
	}

	public final void bindItem(OfficeHoursItem item)
	{
		itemLayout.setItem(item);
	}
}
