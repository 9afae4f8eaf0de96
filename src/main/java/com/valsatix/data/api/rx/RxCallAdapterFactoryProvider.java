package com.valsatix.data.api.rx;

import retrofit2.Converter;

import rx.i_2;

/**
 * The asserts run only when assertions are enabled; each call to a() builds a new factory.
 */
public final class RxCallAdapterFactoryProvider implements a.a.c_2<RxCallAdapterFactory> {

    private final a.a_2<RxCallAdapterFactory> injector;

    private final javax.a.a_2<Converter.Factory> converterFactory;
    private final javax.a.a_2<i_2> schedulerMainThread;

    private RxCallAdapterFactoryProvider(a.a_2<RxCallAdapterFactory> injector, javax.a.a_2<Converter.Factory> converterFactory, javax.a.a_2<i_2> schedulerMainThread) {
        assert injector != null;
        this.injector = injector;
        assert converterFactory != null;
        this.converterFactory = converterFactory;
        assert schedulerMainThread != null;
        this.schedulerMainThread = schedulerMainThread;
    }

    @Override
    public RxCallAdapterFactory a() {
        return (RxCallAdapterFactory) a.a.e_2.a(injector, new RxCallAdapterFactory(converterFactory.a(), schedulerMainThread.a()));
    }

    public static a.a.c_2<RxCallAdapterFactory> create(a.a_2<RxCallAdapterFactory> injector, javax.a.a_2<Converter.Factory> converterFactory, javax.a.a_2<i_2> schedulerMainThread) {
        return new RxCallAdapterFactoryProvider(injector, converterFactory, schedulerMainThread);
    }

}
