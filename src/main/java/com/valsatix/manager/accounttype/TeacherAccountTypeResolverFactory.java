package com.valsatix.manager.accounttype;

import a.a.e_2;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.institution.InstitutionCache;

public final class TeacherAccountTypeResolverFactory implements a.a.c_2 {
    private final a.a_2<TeacherAccountTypeResolver> membersInjector;
    private final javax.a.a_2<AccountManager> accountManagerProvider;
    private final javax.a.a_2<InstitutionCache> institutionCacheProvider;

    private TeacherAccountTypeResolverFactory(a.a_2<TeacherAccountTypeResolver> membersInjector, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<InstitutionCache> institutionCacheProvider) {
        // These asserts only check when assertions are enabled; with them off, a null provider
        // fails at the first a() call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert institutionCacheProvider != null;
        this.institutionCacheProvider = institutionCacheProvider;
    }

    @Override
    public final Object a() {

        // A new resolver is built on each call and passed to e_2.a together with the members
        // injector. The cast assumes that call returns the resolver.
        return (TeacherAccountTypeResolver) e_2.a(
            membersInjector,
            new TeacherAccountTypeResolver(
                accountManagerProvider.a(),
                institutionCacheProvider.a()
            )
        );
    }

    public static a.a.c_2<TeacherAccountTypeResolver> create(a.a_2<TeacherAccountTypeResolver> membersInjector, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<InstitutionCache> institutionCacheProvider
    ) {
        return new TeacherAccountTypeResolverFactory(membersInjector, accountManagerProvider, institutionCacheProvider);
    }
}
