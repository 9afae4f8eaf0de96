/*
 * Scroll view of institution rows built on BaseSelectScrollView. It supplies the row layout and,
 * for each item, shades the row by its position and wraps it in an InstitutionVH that is filled at
 * once.
 */
package com.valsatix.ui.select.institution.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.select.institution.layout.model.InstitutionItem;
import com.valsatix.ui.select.layout.BaseSelectScrollView;

public class SelectInstitutionScrollView extends BaseSelectScrollView<InstitutionItem, InstitutionVH>
		implements View.OnClickListener {

	public SelectInstitutionScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override public int getLayoutResId() {
		return R.layout.item_select_institution;
	}

	@Override public final InstitutionVH createViewHolder(InstitutionItem item, View view, int position) {
		// Rows alternate shades: positions 0, 2 and 4 get the dark background, and positions 1, 3
		// and 5 get the light one.
		boolean even = position % 2 == 0;
		int backgroundResource;
		if (even) {
			backgroundResource = R.drawable.bg_state_select_child_dark;
		} else {
			backgroundResource = R.drawable.bg_state_select_child_light;
		}
		view.setBackgroundResource(backgroundResource);

		InstitutionVH vh = new InstitutionVH(view);
		// Because binding happens here, the returned holder already shows the item's name.
		vh.bind(item);
		return vh;
	}
}
