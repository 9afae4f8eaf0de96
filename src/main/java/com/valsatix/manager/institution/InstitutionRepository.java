/*
 * Fetches the teacher profile from TeacherService, saves its institution list into
 * InstitutionCache, and emits those institutions one by one. getScheduler wraps the same fetch as
 * a Completable that ignores the emitted items.
 */
package com.valsatix.manager.institution;

import com.valsatix.data.api.model.response.institution.Institution;
import com.valsatix.data.api.model.response.profile.Profile;
import com.valsatix.data.api.service.TeacherService;
import com.valsatix.manager.providers.SchedulerProvider;

import rx.Observable;
import rx.Single;

public final class InstitutionRepository implements SchedulerProvider {
    private final TeacherService service;
    private final InstitutionCache cache;

    public InstitutionRepository(TeacherService service, InstitutionCache cache) {
        this.service = service;
        this.cache = cache;
    }

    @Override
    public final rx.Completable getScheduler() {
        return rx.Completable.fromObservable(fetchInstitutions());
    }

    private static Observable toInstitutions(Profile profile) {
        return Observable.from(profile.institutions);
    }

    /**
     * The cache is updated in doOnSuccess, before any institution is emitted downstream.
     * Subscribers therefore see the cache already holding the new list.
     */
    private Single<Profile> fetchFromService() {
        return service.getMeTeacher()
                .doOnSuccess(this::saveInstitutions);
    }

    private void saveInstitutions(Profile profile) {
        cache.updateInstitutions(profile.institutions);
    }

    public final Observable<Institution> fetchInstitutions() {
        return fetchFromService().flatMapObservable(InstitutionRepository::toInstitutions);
    }

}
