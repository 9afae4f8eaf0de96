/*
 * Institution picker screen. It gives BaseSelectActivity its layout and scroll view, and builds
 * its injection component with either the module in ModuleHolder or a new module wrapping itself.
 * It also passes an optional error message from the launching intent to the institution presenter.
 */
package com.valsatix.ui.select.institution;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.select.BaseSelectActivity;
import com.valsatix.ui.select.institution.layout.SelectInstitutionScrollView;
import com.valsatix.ui.select.institution.layout.model.InstitutionItem;
import com.valsatix.view.itemscroll.ItemsScrollView;

public class SelectInstitutionActivity extends BaseSelectActivity<SelectInstitutionComponent, InstitutionItem>
		implements SelectInstitutionView {

	/**
	 * The key is the base class's canonical name followed by ".errorMessage". createErrorIntent
	 * writes it and onCreate reads it.
	 */
	private static final String EXTRA_ERROR_MESSAGE
			= BaseSelectActivity.class.getCanonicalName() + ".errorMessage";

	InstitutionPresenter institutionPresenter;

	@BindView(R.id.scrollview_select_institution)
	SelectInstitutionScrollView selectInstitutionScrollView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int errorMessage = 0;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			errorMessage = bundle.getInt(EXTRA_ERROR_MESSAGE, 0);
		}
		// 0 is passed when the extra is absent, and the presenter treats 0 as no message.
		// institutionPresenter must already be injected by the time super.onCreate returns.
		institutionPresenter.setErrorMessage(errorMessage);
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_select_institution;
	}

	@Override
	public final SelectInstitutionComponent createPresenter() {
		// A module preset in ModuleHolder replaces the default module, which uses this activity as
		// the view.
		SelectInstitutionComponent component = ((App) getApplicationContext()).component
				.getSelectInstitutionComponent()
				.module(ModuleHolder.module != null
						? ModuleHolder.module : new SelectInstitutionModule(this))
				.build();
		component.inject(this);
		return component;
	}

	@Override
	public final ItemsScrollView<InstitutionItem, ?> getItemsView() {
		return selectInstitutionScrollView;
	}

	public static Intent createIntent(Context context) {
		return new Intent(context, SelectInstitutionActivity.class);
	}

	public static Intent createErrorIntent(Context context) {
		Intent intent = createIntent(context);
		// The extra holds a string resource id, which the presenter shows through showMessageRes.
		intent.putExtra(EXTRA_ERROR_MESSAGE, R.string.error_institution_invalid);
		return intent;
	}
}
