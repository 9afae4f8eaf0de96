/*
 * Dagger-style factory that builds AuthRxCallAdapterFactory from six providers and then runs a
 * members injector on it. create stores the providers through the private constructor; get pulls
 * one value from each provider, calls the factory constructor with them in its parameter order,
 * and returns whatever MembersInjectors.injectMembers returns.
 */
package com.valsatix.data.api.rx;

import android.content.Context;

import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.notification.CredentialsNotifier;

import retrofit2.Converter;

import rx.Scheduler;

public final class AuthRxCallAdapterFactoryProvider implements dagger.internal.Factory<AuthRxCallAdapterFactory> {

    /**
     * Applied to each newly built factory before it is returned.
     */
    private final dagger.MembersInjector<AuthRxCallAdapterFactory> injector;

    private final javax.inject.Provider<Converter.Factory> converterFactory;
    /**
     * Its value becomes the factory's scheduler, which every adapter the factory creates passes to
     * subscribeOn.
     */
    private final javax.inject.Provider<Scheduler> schedulerMainThread;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AccountManager> accountManagerProvider;
    /**
     * Its value decides, inside the adapters, whether credential intents are started directly or
     * shown as a notification.
     */
    private final javax.inject.Provider<com.valsatix.manager.ForegroundTracker> foregroundTrackerProvider;
    private final javax.inject.Provider<CredentialsNotifier> navigatorProvider;

    /**
     * The null checks are assert statements, so they run only when assertions are enabled;
     * otherwise a null provider fails later, on the first get().
     */
    private AuthRxCallAdapterFactoryProvider(dagger.MembersInjector<AuthRxCallAdapterFactory> injector, javax.inject.Provider<Converter.Factory> converterFactory, javax.inject.Provider<Scheduler> schedulerMainThread, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<com.valsatix.manager.ForegroundTracker> foregroundTrackerProvider, javax.inject.Provider<CredentialsNotifier> navigatorProvider) {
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
        assert foregroundTrackerProvider != null;
        this.foregroundTrackerProvider = foregroundTrackerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Each call builds a new factory from the current provider values and passes it, with
     * injector, to MembersInjectors.injectMembers.
     */
    @Override
    public AuthRxCallAdapterFactory get() {
        // The providers are read in constructor-parameter order, so a provider with side effects
        // sees them in that order.
        return dagger.internal.MembersInjectors.injectMembers(injector, new AuthRxCallAdapterFactory(converterFactory.get(), schedulerMainThread.get(), contextProvider.get(), accountManagerProvider.get(), foregroundTrackerProvider.get(), navigatorProvider.get()));
    }

    /**
     * Only way to obtain an instance, since the constructor is private; no provider is queried
     * until get() is called.
     */
    public static dagger.internal.Factory<AuthRxCallAdapterFactory> create(dagger.MembersInjector<AuthRxCallAdapterFactory> injector, javax.inject.Provider<Converter.Factory> converterFactory, javax.inject.Provider<Scheduler> schedulerMainThread, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AccountManager> accountManagerProvider, javax.inject.Provider<com.valsatix.manager.ForegroundTracker> foregroundTrackerProvider, javax.inject.Provider<CredentialsNotifier> navigatorProvider) {
        return new AuthRxCallAdapterFactoryProvider(injector, converterFactory, schedulerMainThread, contextProvider, accountManagerProvider, foregroundTrackerProvider, navigatorProvider);
    }

}
