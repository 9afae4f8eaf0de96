/*
 * Works out how many seconds the device clock runs ahead of the school's clock and uses that to
 * report the school's current time. getOffset fetches school time once, caches it, and shares one
 * in-flight request among callers; selecting a unit on ChildSelection drops both, so the next call
 * refetches.
 */
package com.valsatix.manager.time;

import com.valsatix.data.api.service.SchoolTimeService;
import com.valsatix.manager.base.UnitListener;
import com.valsatix.manager.children.ChildSelection;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;

import rx.subjects.ReplaySubject;
import rx.Single;

public final class UtcOffsetProvider implements UnitListener {
    /**
     * Set only by a successful fetch; null means getOffset must join or start a request.
     */
    private Integer cachedOffset;
    private final SchoolTimeService apiService;
    private ReplaySubject<Integer> cacheSubject;

    public UtcOffsetProvider(SchoolTimeService apiService, ChildSelection childSelection) {
        this.apiService = apiService;

        childSelection.addListener(this);
    }

    public final Single<LocalDateTime> getCurrentTime() {
        return getOffset().map(offsetFromUtc -> nowWithOffset(offsetFromUtc));
    }

    public final Single<Integer> getOffset() {
        synchronized (this) {
            if (cachedOffset != null) {
                return Single.just(cachedOffset);
            }

            // reuse the pending request unless it has already completed or failed
            if (cacheSubject == null || cacheSubject.hasCompleted() || cacheSubject.hasThrowable()) {
                // A ReplaySubject, as a BehaviorSubject gives a caller subscribing after it completed no value.
                cacheSubject = ReplaySubject.create();

                // The fallback 0 is added after doOnSuccess, so a failed fetch answers 0 without
                // caching it; the subject then completes normally and the next call starts a new
                // request.
                apiService.getSchoolTime()
                        .map(schoolTime -> computeOffset(schoolTime))
                        .doOnSuccess(offset -> cacheOffset(offset))
                        .onErrorReturn(UtcOffsetProvider::zeroOnError)
                        .subscribe(cacheSubject);
            }

            return cacheSubject.asObservable().toSingle();
        }
    }

    private Integer computeOffset(LocalDateTime schoolTime) {
        // Both times are read as UTC only to get epoch seconds; e.g. device 12:00:30 against
        // school 12:00:00 gives 30, and nowWithOffset then returns now minus 30 seconds.
        return (int) (LocalDateTime.now().toEpochSecond(ZoneOffset.UTC) - schoolTime.toEpochSecond(ZoneOffset.UTC));
    }

    private void cacheOffset(Integer offset) {
        synchronized (this) {
            cachedOffset = offset;
        }
    }

    private static Integer zeroOnError(Throwable throwable) {
        return 0;
    }

    @Override
    public final void onUnitSelected(long unitId) {
        synchronized (this) {
            cacheSubject = null;
            cachedOffset = null;
        }
    }

    @Override
    public final void onUnitsCleared() {
    }

    protected final LocalDateTime nowWithOffset(long offsetFromUtc) {
        LocalDateTime now = LocalDateTime.now();

        return now.minusSeconds(offsetFromUtc);
    }
}
