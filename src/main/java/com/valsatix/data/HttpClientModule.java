/*
 * Assembles an OkHttpClient from a set of application interceptors and an optional SSL socket
 * factory; both OkHttpClient providers in this package call createHttpClient.
 */
package com.valsatix.data;

import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;

public final class HttpClientModule {

    static OkHttpClient createHttpClient(Set<Interceptor> interceptors, SSLSocketFactory sslSocketFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // add interceptors to the client
        if (!CollectionHelper.isEmpty(interceptors)) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }

        // When the factory is null the client keeps OkHttp's default TLS setup.
        if (sslSocketFactory != null) {
            // OkHttp's builder needs the factory and its trust manager together, so a factory
            // whose trust manager the platform cannot extract ends the build with
            // IllegalStateException.
            X509TrustManager trustManager = Platform.get().trustManager(sslSocketFactory);

            if (trustManager == null) {
                throw new IllegalStateException("Unable to extract the trust manager on " + Platform.get() +
                        ", sslSocketFactory is " + sslSocketFactory.getClass());
            }

            // set ssl socket factory if provided
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        return builder.build();
    }
}
