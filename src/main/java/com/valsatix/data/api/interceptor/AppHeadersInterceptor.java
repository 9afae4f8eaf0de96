/*
 * OkHttp interceptor that adds a fixed app-name header, a fixed platform header and the client
 * version name to every outgoing request, then passes the copy down the chain. Because addHeader
 * appends, a header already present on the request would be duplicated rather than replaced.
 */
package com.valsatix.data.api.interceptor;

import android.content.Context;

import com.valsatix.util.AppVersion;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppHeadersInterceptor implements Interceptor {

    private final Context context;

    public AppHeadersInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();

        builder.addHeader("X-App-Name", "faculty");
        // The version name is looked up from the stored context on each request rather than
        // cached.
        builder.addHeader("X-Client-Version", AppVersion.getVersionName(context));
        builder.addHeader("X-Client-Platform", "android");

        return chain.proceed(builder.build());
    }

}
