/*
 * RxCallAdapterFactory variant whose createAdapter hands out AuthCallAdapter, so plain-body,
 * Single-of-body and Completable calls gain the session refresh and retry of
 * AuthRefreshCallAdapter. Response<T> and Result<T> returns are still served by the base factory's
 * own adapters. The extra constructor arguments are kept only to be passed to each new adapter.
 */
package com.valsatix.data.api.rx;

import android.content.Context;

import com.valsatix.data.api.model.ErrorResponse;
import com.valsatix.manager.account.AccountManager;
import com.valsatix.manager.notification.CredentialsNotifier;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;

import rx.Observable;
import rx.Scheduler;

public final class AuthRxCallAdapterFactory extends RxCallAdapterFactory {
    private final Context context;
    private final AccountManager accountManager;
    private final com.valsatix.manager.ForegroundTracker foregroundTracker;
    private final CredentialsNotifier navigator;

    public AuthRxCallAdapterFactory(Converter.Factory converterFactory, Scheduler mainScheduler, Context context, AccountManager accountManager, com.valsatix.manager.ForegroundTracker foregroundTracker, CredentialsNotifier navigator) {
        super(converterFactory, mainScheduler);
        this.context = context;
        this.accountManager = accountManager;
        this.foregroundTracker = foregroundTracker;
        this.navigator = navigator;
    }

    @Override
    protected CallAdapter<Observable<?>> createAdapter(Type type, Scheduler scheduler, Converter<ResponseBody, ErrorResponse> errorConverter) {
        return new AuthCallAdapter(type, scheduler, errorConverter, context, accountManager, foregroundTracker, navigator);
    }

    /**
     * Concrete subclass that makes the abstract AuthRefreshCallAdapter instantiable; it adds no
     * behaviour.
     */
    static final class AuthCallAdapter extends AuthRefreshCallAdapter {
        AuthCallAdapter(Type type, Scheduler scheduler, Converter<ResponseBody, ErrorResponse> errorConverter, Context context, AccountManager accountManager, com.valsatix.manager.ForegroundTracker foregroundTracker, CredentialsNotifier navigator) {
            super(type, scheduler, errorConverter, context, accountManager, foregroundTracker, navigator);
        }
    }

}
