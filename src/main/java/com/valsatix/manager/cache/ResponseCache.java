package com.valsatix.manager.cache;

import com.valsatix.data.api.cache.CachedValue;
import com.valsatix.data.api.model.response.schedule.CalendarWeekList;
import com.valsatix.data.api.service.SchoolWeeksService;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.util.reactive.RxUtils;

import rx.g_2;
import rx.j;

/**
 * Caches the school weeks response for the selected child and drops it when another child is
 * selected.
 */
public final class ResponseCache implements UnitListener {

    private final SchoolWeeksService service;
    private rx.h.c_2<CachedValue<CalendarWeekList>> responseSubject;
    private CachedValue<CalendarWeekList> cachedResponse;

    public ResponseCache(final SchoolWeeksService service, final ChildSelection childSelection) {
        super();

        this.service = service;
        // Registers itself at construction, so selection changes reach this cache for its whole
        // lifetime.
        childSelection.addListener(this);
    }

    public final j<CachedValue<CalendarWeekList>> getResponse() {
        synchronized (this) {
            // A terminated subject cannot emit again, so a fresh one is made before a new request
            // is wired to it.
            if ((responseSubject == null) || RxUtils.isTerminated(responseSubject)) {
                responseSubject = rx.h.c_2.g();
            }

            // While nothing is cached, every call starts a new service request; once setResponse
            // has stored a value, callers get it without a request.
            if (cachedResponse == null) {
                service.getSchoolWeeks()
                        .b(this::setResponse)
                        .a((g_2) responseSubject);

                return responseSubject.c().a();
            } else {
                return j.a(cachedResponse);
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
