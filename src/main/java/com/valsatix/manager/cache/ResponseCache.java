package com.valsatix.manager.cache;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.util.rx.SubjectUtils;

import rx.Observer;
import rx.Single;

/**
 * Caches the school weeks response for the selected child and drops it when another child is
 * selected.
 */
public final class ResponseCache implements UnitListener {

    private final SchoolWeeksService service;
    private rx.subjects.ReplaySubject<CachedValue<CalendarWeekList>> responseSubject;
    private CachedValue<CalendarWeekList> cachedResponse;

    public ResponseCache(final SchoolWeeksService service, final ChildSelection childSelection) {
        super();

        this.service = service;
        // Registers itself at construction, so selection changes reach this cache for its whole
        // lifetime.
        childSelection.addListener(this);
    }

    public final Single<CachedValue<CalendarWeekList>> getResponse() {
        synchronized (this) {
            // A terminated subject cannot emit again, so a fresh one is made before a new request
            // is wired to it.
            boolean idle = (responseSubject == null) || SubjectUtils.isTerminated(responseSubject);
            if (idle) {
                responseSubject = rx.subjects.ReplaySubject.create();
            }

            // While nothing is cached, only a fresh subject starts a service request and later callers
            // share it (a request per call fed the subject a second value, failing its Singles); once
            // setResponse has stored a value, callers get it without a request.
            if (cachedResponse == null) {
                if (idle) service.getSchoolWeeks()
                        .doOnSuccess(this::setResponse)
                        .subscribe((Observer) responseSubject);

                return responseSubject.asObservable().toSingle();
            } else {
                return Single.just(cachedResponse);
            }
        }
    }

    private void setResponse(final CachedValue<CalendarWeekList> cachedResponse) {
        synchronized (this) {
            this.cachedResponse = cachedResponse;
        }
    }

    @Override
    public final void onUnitSelected(long childId) {
        // Clears both fields under the same lock as getResponse, so the next call fetches for the
        // new child.
        synchronized (this) {
            responseSubject = null;
            cachedResponse = null;
        }
    }

    /**
     * Clearing units keeps the cached response.
     */
    @Override
    public final void onUnitsCleared() {

    }
}
