package com.valsatix.data.api.rx;

import android.content.Context;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.notification.CredentialsNotifier;

import retrofit2.Converter;

import rx.i_2;

/**
 * The asserts run only when assertions are enabled; otherwise null providers pass through
 * unchecked.
 */
public final class AuthRxCallAdapterFactoryProvider implements a.a.c_2<AuthRxCallAdapterFactory> {

    private final a.a_2<AuthRxCallAdapterFactory> injector;

    private final javax.a.a_2<Converter.Factory> converterFactory;
    private final javax.a.a_2<i_2> schedulerMainThread;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<AccountManager> accountManagerProvider;
    private final javax.a.a_2<c.b.b.a_2> configProvider;
    private final javax.a.a_2<CredentialsNotifier> navigatorProvider;

    private AuthRxCallAdapterFactoryProvider(a.a_2<AuthRxCallAdapterFactory> injector, javax.a.a_2<Converter.Factory> converterFactory, javax.a.a_2<i_2> schedulerMainThread, javax.a.a_2<Context> contextProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<c.b.b.a_2> configProvider, javax.a.a_2<CredentialsNotifier> navigatorProvider) {
        assert injector != null;
        this.injector = injector;
        assert converterFactory != null;
        this.converterFactory = converterFactory;
        assert schedulerMainThread != null;
        this.schedulerMainThread = schedulerMainThread;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert accountManagerProvider != null;
        this.accountManagerProvider = accountManagerProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Each call builds a new factory from the current provider values and passes it, with
     * injector, to a.a.e_2.a.
     */
    @Override
    public AuthRxCallAdapterFactory a() {
        return (AuthRxCallAdapterFactory) a.a.e_2.a(injector, new AuthRxCallAdapterFactory(converterFactory.a(), schedulerMainThread.a(), contextProvider.a(), accountManagerProvider.a(), configProvider.a(), navigatorProvider.a()));
    }

    public static a.a.c_2<AuthRxCallAdapterFactory> create(a.a_2<AuthRxCallAdapterFactory> injector, javax.a.a_2<Converter.Factory> converterFactory, javax.a.a_2<i_2> schedulerMainThread, javax.a.a_2<Context> contextProvider, javax.a.a_2<AccountManager> accountManagerProvider, javax.a.a_2<c.b.b.a_2> configProvider, javax.a.a_2<CredentialsNotifier> navigatorProvider) {
        return new AuthRxCallAdapterFactoryProvider(injector, converterFactory, schedulerMainThread, contextProvider, accountManagerProvider, configProvider, navigatorProvider);
    }

}
