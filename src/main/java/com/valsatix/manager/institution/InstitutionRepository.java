package com.valsatix.manager.institution;

import com.valsatix.data.api.model.response.institution.Institution;
import com.valsatix.data.api.model.response.profile.Profile;
import com.valsatix.data.api.service.TeacherService;
import com.valsatix.manager.providers.SchedulerProvider;

import rx.f_2;
import rx.j;

public final class InstitutionRepository implements SchedulerProvider {
    private final TeacherService service;
    private final InstitutionCache cache;

    public InstitutionRepository(TeacherService service, InstitutionCache cache) {
        this.service = service;
        this.cache = cache;
    }

    @Override
    public final rx.b_2 getScheduler() {
        return rx.b_2.a(fetchInstitutions());
    }

    private static f_2 toInstitutions(Profile profile) {
        return f_2.a(profile.institutions);
    }

    /**
     * Every call asks the service again, and each fetched Profile goes through saveInstitutions,
     * so the cache follows the latest response.
     */
    private j<Profile> fetchFromService() {
        return service.getMeTeacher()
                .b(this::saveInstitutions);
    }

    private void saveInstitutions(Profile profile) {
        cache.updateInstitutions(profile.institutions);
    }

    public final f_2<Institution> fetchInstitutions() {
        return fetchFromService().b(InstitutionRepository::toInstitutions);
    }

}
