/*
 * Dagger members injector that fills a PraiseCommentItemLayout's package-private listener field
 * from a provider. Each injectMembers call asks the provider again, so whether rows share one
 * listener depends on that provider.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

import dagger.MembersInjector;

import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;

public final class PraiseCommentItemLayout_MembersInjector implements MembersInjector<PraiseCommentItemLayout> {
	private final javax.inject.Provider<PraisesTabView> listenerProvider;
	
	private PraiseCommentItemLayout_MembersInjector(javax.inject.Provider<PraisesTabView> listenerProvider) {
		assert listenerProvider != null;
		this.listenerProvider = listenerProvider;
	}
	
	public static MembersInjector<PraiseCommentItemLayout> create(javax.inject.Provider<PraisesTabView> listenerProvider) {
		return new PraiseCommentItemLayout_MembersInjector(listenerProvider);
	}

	@Override
	public final void injectMembers(PraiseCommentItemLayout instance) {
		// A null row is rejected with NullPointerException before the provider is touched.
		if (instance == null) 
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.listener = listenerProvider.get();	}
}
