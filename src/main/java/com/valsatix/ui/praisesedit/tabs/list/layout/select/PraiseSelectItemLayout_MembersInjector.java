/*
 * Dagger members injector that sets a PraiseSelectItemLayout's imageLoader from a provider. Each
 * injectMembers call asks the provider again.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.select;

import dagger.MembersInjector;

import com.valsatix.view.image.ImageLoader;

public final class PraiseSelectItemLayout_MembersInjector implements MembersInjector<PraiseSelectItemLayout> {
	private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
	
	private PraiseSelectItemLayout_MembersInjector(javax.inject.Provider<ImageLoader> imageLoaderProvider) {
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
	}
	
	public static MembersInjector<PraiseSelectItemLayout> create(javax.inject.Provider<ImageLoader> imageLoaderProvider) {
		return new PraiseSelectItemLayout_MembersInjector(imageLoaderProvider);
	}

	@Override
	public final void injectMembers(PraiseSelectItemLayout instance) {
		if (instance == null) 
		{
			// A null layout is rejected before any provider call.
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.imageLoader = imageLoaderProvider.get();	}
}
