package com.valsatix.manager.time;

import com.valsatix.data.api.service.SchoolTimeService;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.children.ChildSelection;

import org.threeten.bp.g;
import org.threeten.bp.n;

import rx.c.a.i;
import rx.h.a_2;
import rx.j;

/**
 * Holds one offset for the current unit. Selecting a unit drops both the cached value and any
 * pending request.
 */
public final class UtcOffsetProvider implements UnitListener {
    private Integer cachedOffset;
    private final SchoolTimeService apiService;
    private a_2<Integer> cacheSubject;

    public UtcOffsetProvider(SchoolTimeService apiService, ChildSelection childSelection) {
        this.apiService = apiService;

        childSelection.addListener(this);
    }

    public final j<g> getCurrentTime() {
        return getOffset().d(offsetFromUtc -> nowWithOffset(offsetFromUtc));
    }

    /**
     * Returns the cached value at once. Otherwise all callers share one pending request until it
     * completes or fails. Everything happens under this object's lock.
     */
    public final j<Integer> getOffset() {
        synchronized (this) {
            if (cachedOffset != null) {
                return j.a(cachedOffset);
            }

            // reuse the pending request unless it has already completed or failed
            if (cacheSubject == null || i.b(cacheSubject.b.a) || i.c(cacheSubject.b.a)) {
                cacheSubject = a_2.g();

                apiService.getSchoolTime()
                        .d(schoolTime -> computeOffset(schoolTime))
                        .b(offset -> cacheOffset(offset))
                        .e(UtcOffsetProvider::zeroOnError)
                        .a(cacheSubject);
            }

            return cacheSubject.c().a();
        }
    }

    private Integer computeOffset(g schoolTime) {
        return (int) (g.a().b(n.d) - schoolTime.b(n.d));
    }

    /**
     * Takes the same lock as getOffset and onUnitSelected, so the cache fields change together.
     */
    private void cacheOffset(Integer offset) {
        synchronized (this) {
            cachedOffset = offset;
        }
    }

    /**
     * Any failure becomes an offset of 0, so callers get a value rather than an error.
     */
    private static Integer zeroOnError(Throwable throwable) {
        return 0;
    }

    @Override
    public final void onUnitSelected(long unitId) {
        // Both fields are cleared, so the next getOffset call starts a new request.
        synchronized (this) {
            cacheSubject = null;
            cachedOffset = null;
        }
    }

    @Override
    public final void onUnitsCleared() {
    }

    protected final g nowWithOffset(long offsetFromUtc) {
        g now = g.a();

        return now.a(now.d, 0L, 0L, offsetFromUtc, 0L, -1);
    }
}
