package com.valsatix.ui.meals.list.repository;

import com.valsatix.data.api.service.AuthApiHolder;
import com.valsatix.ui.meals.model.MealPricing;

import org.threeten.bp.f;

import rx.j;

/**
 * Keeps the first MealPricing that loads and returns it on every later call. Nothing shown clears
 * or refreshes it.
 */
public final class MealStatusLoader {

    private MealPricing cachedStatus;
    private final AuthApiHolder api;

    public MealStatusLoader(AuthApiHolder apiHolder) {
        api = apiHolder;
    }

    public final j<MealPricing> load() {
        // A local copy so the null check and the returned value use the same reference.
        MealPricing cachedStatus = this.cachedStatus;
        if (cachedStatus == null) {
            // Until a result arrives, each call starts its own request.
            return loadStatus().b(this::setCachedStatus);
        } else {
            return j.a(cachedStatus);
        }
    }

    private void setCachedStatus(MealPricing status) {
        cachedStatus = status;
    }

    private j<MealPricing> loadStatus() {
        f from = f.a().a(1);
        f now = f.a();
        f to = now.a(now.g());
        // Both dates must be non-null before the service call.
        if (from == null) {
            throw new IllegalArgumentException("from date must be set");
        }
        if (to == null) {
            throw new IllegalArgumentException("to date must be set");
        }
        return api.mealsService.getStatus(from, to).d(MealPricing::new);
    }
}
