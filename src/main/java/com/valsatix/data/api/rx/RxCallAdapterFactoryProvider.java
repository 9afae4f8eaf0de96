/*
 * Dagger-style factory that builds RxCallAdapterFactory from a converter factory provider and a
 * scheduler provider, then runs the members injector on it and returns the injector's result.
 * create is the only entry point, since the constructor is private.
 */
package com.valsatix.data.api.rx;

import retrofit2.Converter;

import rx.Scheduler;

/**
 * The asserts run only when assertions are enabled; each call to get() builds a new factory.
 */
public final class RxCallAdapterFactoryProvider implements dagger.internal.Factory<RxCallAdapterFactory> {

    private final dagger.MembersInjector<RxCallAdapterFactory> injector;

    private final javax.inject.Provider<Converter.Factory> converterFactory;
    /**
     * Its value becomes the factory's scheduler, which every adapter passes to subscribeOn.
     */
    private final javax.inject.Provider<Scheduler> schedulerMainThread;

    private RxCallAdapterFactoryProvider(dagger.MembersInjector<RxCallAdapterFactory> injector, javax.inject.Provider<Converter.Factory> converterFactory, javax.inject.Provider<Scheduler> schedulerMainThread) {
        assert injector != null;
        this.injector = injector;
        assert converterFactory != null;
        this.converterFactory = converterFactory;
        assert schedulerMainThread != null;
        this.schedulerMainThread = schedulerMainThread;
    }

    @Override
    public RxCallAdapterFactory get() {
        return dagger.internal.MembersInjectors.injectMembers(injector, new RxCallAdapterFactory(converterFactory.get(), schedulerMainThread.get()));
    }

    /**
     * The providers are only stored here; they are first queried by get().
     */
    public static dagger.internal.Factory<RxCallAdapterFactory> create(dagger.MembersInjector<RxCallAdapterFactory> injector, javax.inject.Provider<Converter.Factory> converterFactory, javax.inject.Provider<Scheduler> schedulerMainThread) {
        return new RxCallAdapterFactoryProvider(injector, converterFactory, schedulerMainThread);
    }

}
