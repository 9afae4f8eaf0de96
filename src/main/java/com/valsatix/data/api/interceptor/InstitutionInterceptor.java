/*
 * OkHttp interceptor that tags each outgoing request with the id of the currently selected unit
 * from the institution cache. The selection is read again for every request, so a change in the
 * selection applies to the next call.
 */
package com.valsatix.data.api.interceptor;

import com.valsatix.data.model.faculty.Faculty;
import com.valsatix.manager.institution.InstitutionCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class InstitutionInterceptor implements Interceptor {

    private final InstitutionCache institutionProvider;

    public InstitutionInterceptor(InstitutionCache institutionProvider) {
        this.institutionProvider = institutionProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();

        final Faculty institution = institutionProvider.getSelectedUnit();

        // The header is skipped when nothing is selected or when the id is 0. Otherwise the id is
        // sent as decimal text, so id 42 becomes "42".
        if (institution != null && institution.id != 0) {
            builder.addHeader("X-Institution-Id", String.valueOf(institution.id));
        }

        return chain.proceed(builder.build());
    }

}
