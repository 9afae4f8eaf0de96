package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.search;

import a.a.c_2;

import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksMapper;

public final class SearchPresenterFactory implements c_2<SearchPresenter>
{
    private final javax.a.a_2<PraisesRemarksMapper> sourceProvider;

    private SearchPresenterFactory(javax.a.a_2<PraisesRemarksMapper> sourceProvider)
    {
        // This is only checked when assertions are enabled. Otherwise a null provider fails at the
        // first a() call.
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static c_2<SearchPresenter> create(javax.a.a_2<PraisesRemarksMapper> sourceProvider)
    {
        return new SearchPresenterFactory(sourceProvider);
    }

    @Override
    public final SearchPresenter a()
    {
        // Each call builds a new SearchPresenter, so presenters never share query state.
        return new SearchPresenter(sourceProvider.a());
    }
}
