/*
 * Holds the name TextView of one institution row and writes an InstitutionItem's name into it. The
 * constructor binds the field through ButterKnife, so bind works only after construction.
 */
package com.valsatix.ui.select.institution.layout;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.select.institution.layout.model.InstitutionItem;
import com.valsatix.view.itemscroll.ItemBinder;

public class InstitutionVH implements ItemBinder<InstitutionItem> {
	@BindView(R.id.tv_institution_name) TextView tvInstitution;

	public InstitutionVH(View view) {
		ButterKnife.bind(this, view);
	}

	@Override
	public final void bind(InstitutionItem item) {
		tvInstitution.setText(item.name);
	}
}
