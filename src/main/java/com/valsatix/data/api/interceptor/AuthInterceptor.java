/*
 * OkHttp interceptor that asks the account manager for a token on every request and, when it gets
 * one, attaches it as an Authorization header before proceeding down the chain.
 */
package com.valsatix.data.api.interceptor;

import com.valsatix.manager.account.AccountManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {

    private final AccountManager accountManager;

    public AuthInterceptor(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();

        final String token = accountManager.requireToken();

        // A null token lets the request go out with no Authorization header; a token "abc"
        // produces "Bearer abc".
        if (token != null) {
            builder.addHeader("Authorization", String.format("Bearer %s", token));
        }

        return chain.proceed(builder.build());
    }

}
