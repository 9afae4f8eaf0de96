/*
 * Builds a Retrofit instance from an OkHttpClient, a base URL, one converter factory and one call
 * adapter factory. The resulting Retrofit sends every call through that client and resolves
 * relative endpoint paths against baseUrl.
 */
package com.valsatix.data.api;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitFactory {

    static Retrofit provideRetrofit(
            OkHttpClient client,
            HttpUrl baseUrl,
            Converter.Factory converterFactory,
            CallAdapter.Factory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .build();
    }
}
