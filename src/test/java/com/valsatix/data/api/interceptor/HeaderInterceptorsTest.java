/*
 * Checks the headers that the app's OkHttp clients add. Each test takes a client from the graph,
 * appends a recording interceptor after the app's own, and sends real requests to the local
 * server. Since the recorder runs last in the chain, sent holds exactly what the app's
 * interceptors produced: one Headers for each request that got that far. Each test starts and ends
 * with forgetProcess, and signs in through AppGraph.logIn where a token is needed.
 */
package com.valsatix.data.api.interceptor;

import static com.valsatix.data.AppGraph.accounts;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.manager.institution.InstitutionCache;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The headers that the app's two HTTP clients put on every request: the plain client the app
 * headers only, the merged one also the Bearer token and the selected institution.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HeaderInterceptorsTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    @Before
    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    /**
     * JUnit makes a new instance for every test, so this list starts empty in each one.
     */
    private final List<Headers> sent = new ArrayList<>();

    /** Sends a GET through the app's client (its own interceptors first) and keeps what went out. */
    private Response send(String clientProvider, String path) throws Exception {
        // newBuilder keeps the client's interceptors and adds this one after them; application
        // interceptors run in the order added, so it sees the final request.
        OkHttpClient client = AppGraph.<OkHttpClient>get(clientProvider).newBuilder()
                .addInterceptor(chain -> {
                    sent.add(chain.request().headers());
                    return chain.proceed(chain.request());
                })
                .build();
        // Runs synchronously on the test thread; callers must close the response.
        return client.newCall(new Request.Builder().url(SERVER.server().baseUrl() + path).build()).execute();
    }

    @Test
    public void authenticatedRequestsCarryAppHeadersTokenAndInstitution() throws Exception {
        LoginResponse login = AppGraph.logIn("ana.novak", "ucilnica7");
        InstitutionCache institutions = get("institutionCacheProvider");
        // Unit 2 is chosen so the expected header differs from the unit 1 picked later in this
        // test.
        institutions.selectUnitById(2);

        try (Response response = send("providesMergedHttpClientProvider", "me/teacher")) {
            assertEquals(200, response.code());
        }
        Headers headers = sent.get(0);
        assertEquals("faculty", headers.get("X-App-Name"));
        assertEquals("1.5.0", headers.get("X-Client-Version"));
        assertEquals("android", headers.get("X-Client-Platform"));
        assertEquals("Bearer " + login.accessToken.token, headers.get("Authorization"));
        assertEquals("2", headers.get("X-Institution-Id"));
        // The Authorization header must appear once, not be added twice by stacked interceptors.
        assertEquals(1, headers.values("Authorization").size());

        // the institution is read again for each request
        institutions.selectUnitById(1);
        // Closing without reading the body is enough; only the recorded headers are checked.
        send("providesMergedHttpClientProvider", "me/teacher").close();
        // The second request is recorded at index 1 and reflects the new selection.
        assertEquals("1", sent.get(1).get("X-Institution-Id"));
    }

    @Test
    public void noInstitutionHeaderWithoutASelectedInstitution() throws Exception {
        LoginResponse login = AppGraph.logIn("ana.novak", "ucilnica7");
        // two institutions: none is chosen for the user
        send("providesMergedHttpClientProvider", "me/teacher").close();

        InstitutionCache institutions = get("institutionCacheProvider");
        institutions.selectUnitById(2);
        // Selecting and then clearing covers the case where a chosen institution is dropped, not
        // only the case where none was ever chosen.
        institutions.clearSelection();
        send("providesMergedHttpClientProvider", "me/teacher").close();

        // Both requests, before any selection and after clearing, must carry the token and app
        // headers but no institution.
        for (Headers headers : sent) {
            assertNull(headers.get("X-Institution-Id"));
            assertEquals("Bearer " + login.accessToken.token, headers.get("Authorization"));
            assertEquals("faculty", headers.get("X-App-Name"));
        }
    }

    @Test
    public void plainClientSendsTheAppHeadersOnly() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        InstitutionCache institutions = get("institutionCacheProvider");
        institutions.selectUnitById(1);

        // This user lookup goes through the plain client, so it must carry no authentication
        // headers even while signed in.
        try (Response response = send("providesHttpClientProvider", "users?user=ana.novak")) {
            assertEquals(200, response.code());
        }
        Headers headers = sent.get(0);
        assertEquals("faculty", headers.get("X-App-Name"));
        assertEquals("1.5.0", headers.get("X-Client-Version"));
        assertEquals("android", headers.get("X-Client-Platform"));
        assertNull(headers.get("Authorization"));
        assertNull(headers.get("X-Institution-Id"));
    }

    @Test
    public void authenticatedRequestIsNotSentWithoutAnAccount() throws Exception {
        // A fresh process has no account.
        assertFalse(accounts().isLoggedIn());
        try {
            send("providesMergedHttpClientProvider", "me/teacher").close();
            fail("sent without a token");
        } catch (ApiException e) {
            // The merged client fails the call with TYPE_AUTH_FAILED and code 0, as there is no
            // token to send.
            assertEquals(ApiException.TYPE_AUTH_FAILED, e.type);
            assertEquals(0, e.code);
        }
        // The recorder never ran, so the failure happened in the app's own interceptors before
        // anything went out.
        assertTrue(sent.isEmpty());
    }
}
