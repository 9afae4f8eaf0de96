/*
 * Builds a new SearchPresenter on each get() call, passing it the mapper the provider returns at
 * that moment.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search;

import dagger.internal.Factory;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper;

public final class SearchPresenterFactory implements Factory<SearchPresenter>
{
    private final javax.inject.Provider<PraisesRemarksMapper> sourceProvider;

    private SearchPresenterFactory(javax.inject.Provider<PraisesRemarksMapper> sourceProvider)
    {
        // This is only checked when assertions are enabled. Otherwise a null provider fails at the
        // first get() call.
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<SearchPresenter> create(javax.inject.Provider<PraisesRemarksMapper> sourceProvider)
    {
        return new SearchPresenterFactory(sourceProvider);
    }

    @Override
    public final SearchPresenter get()
    {
        // Each presenter gets whatever mapper the provider returns for that call.
        return new SearchPresenter(sourceProvider.get());
    }
}
