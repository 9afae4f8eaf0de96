/*
 * Returns the view stored in the module's field rather than one from a provider. get fails with
 * NullPointerException and the given message if the module was built with a null view.
 */
package com.valsatix.ui.officehours.layout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfficeHoursItemLayoutModule_ProvideViewFactory
		implements Factory<OfficeHoursItemView>
{
	private final OfficeHoursItemLayoutModule module;

	private OfficeHoursItemLayoutModule_ProvideViewFactory(OfficeHoursItemLayoutModule module)
	{
		assert module != null;
		this.module = module;
	}

	@Override
	public OfficeHoursItemView get()
	{
		return Preconditions.checkNotNull(module.view, "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<OfficeHoursItemView> create(OfficeHoursItemLayoutModule module)
	{
		return new OfficeHoursItemLayoutModule_ProvideViewFactory(module);
	}
}
