/*
 * Fetches meal pricing for the current calendar month from the API. The first successful result
 * stays cached in memory, so later load calls return it without another request for the lifetime
 * of this loader, even after the month changes.
 */
package com.valsatix.ui.meals.list.repository;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.ui.meals.model.MealPricing;

import org.threeten.bp.LocalDate;

import rx.Single;

public final class MealStatusLoader {

    private MealPricing cachedStatus;
    private final AuthApiHolder api;

    public MealStatusLoader(AuthApiHolder apiHolder) {
        api = apiHolder;
    }

    public final Single<MealPricing> load() {
        MealPricing cachedStatus = this.cachedStatus;
        if (cachedStatus == null) {
            // Only success fills the cache, so after a failed request the next load tries again.
            // Two loads made before the first response arrives both call the API.
            return loadStatus().doOnSuccess(this::setCachedStatus);
        } else {
            return Single.just(cachedStatus);
        }
    }

    private void setCachedStatus(MealPricing status) {
        cachedStatus = status;
    }

    private Single<MealPricing> loadStatus() {
        // The range covers the whole current month: for a day in a 30-day month, from is day 1 and
        // to is day 30.
        LocalDate from = LocalDate.now().withDayOfMonth(1);
        LocalDate now = LocalDate.now();
        // lengthOfMonth accounts for leap years, giving day 29 for February in a leap year.
        LocalDate to = now.withDayOfMonth(now.lengthOfMonth());
        if (from == null) {
            throw new IllegalArgumentException("from date must be set");
        }
        if (to == null) {
            throw new IllegalArgumentException("to date must be set");
        }
        return api.api.getStatus(from, to).map(MealPricing::new);
    }
}
