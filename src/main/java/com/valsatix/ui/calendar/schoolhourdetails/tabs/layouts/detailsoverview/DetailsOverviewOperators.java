/*
 * One shared observeOn operator that presenter chains lift; false means an error is not delayed
 * behind values still queued.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorObserveOn;

/**
 * Operators the overview presenter lifts into its chains.
 */
final class DetailsOverviewOperators {

    /**
     * Delivers the result, or the error, on the main thread, where the subscriber touches the
     * views.
     */
    static final Observable.Operator<Object, Object> OPERATOR =
            new OperatorObserveOn<>(AndroidSchedulers.mainThread(), false);

    /**
     * Private: the class only holds the constant.
     */
    private DetailsOverviewOperators() {
    }
}
