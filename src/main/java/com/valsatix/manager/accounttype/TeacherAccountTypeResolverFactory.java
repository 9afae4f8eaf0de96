package com.valsatix.manager.accounttype;

import dagger.internal.MembersInjectors;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionCache;

public final class TeacherAccountTypeResolverFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<TeacherAccountTypeResolver> membersInjector;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;
    private final javax.inject.Provider<InstitutionCache> institutionCacheProvider;

    private TeacherAccountTypeResolverFactory(dagger.MembersInjector<TeacherAccountTypeResolver> membersInjector, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<InstitutionCache> institutionCacheProvider) {
        // These asserts only check when assertions are enabled; with them off, a null provider
        // fails at the first get() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert institutionCacheProvider != null;
        this.institutionCacheProvider = institutionCacheProvider;
    }

    @Override
    public final Object get() {

        // A new resolver is built on each call and passed to MembersInjectors.injectMembers together with the members
        // injector. The cast assumes that call returns the resolver.
        return MembersInjectors.injectMembers(
            membersInjector,
            new TeacherAccountTypeResolver(
                accountManagerProvider.get(),
                institutionCacheProvider.get()
            )
        );
    }

    public static dagger.internal.Factory<TeacherAccountTypeResolver> create(dagger.MembersInjector<TeacherAccountTypeResolver> membersInjector, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<InstitutionCache> institutionCacheProvider
    ) {
        return new TeacherAccountTypeResolverFactory(membersInjector, accountManagerProvider, institutionCacheProvider);
    }
}
