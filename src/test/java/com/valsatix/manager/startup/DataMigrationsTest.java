/*
 * Checks the start-up migrations. Each step writes an older version code under
 * PREVIOUS_VERSION_KEY, restarts the app graph, and checks the effect. A migration must run when
 * the stored code is at or below the bound named in the test, and not when it is one above. The
 * steps cover registering a stored account for pushes, encrypting plain-text tokens, clearing the
 * selected unit, and rewriting the stored children selection from its sparse-array JSON into a
 * plain map. Push registrations are counted in the fake server's journal.
 */
package com.valsatix.manager.startup;

import static com.valsatix.data.AppGraph.accounts;
import static com.valsatix.data.AppGraph.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.accounts.Account;
import android.accounts.AccountManager;

import com.valsatix.SchoolServerRule;
import com.valsatix.data.AppGraph;
import com.valsatix.data.api.model.response.login.LoginResponse;
import com.valsatix.data.api.rx.ApiException;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.preferences2.PreferenceStore;
import com.valsatix.util.sparse.LongObjectSparseArray;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * At start the App upgrades what an older version stored, by the version code that the last
 * start recorded (AccountSyncStarter.PREVIOUS_VERSION_KEY), then records the installed one (10500).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DataMigrationsTest {

    @ClassRule
    public static final SchoolServerRule SERVER = new SchoolServerRule();

    private static final String TYPE = "com.valsatix.faculty";

    @Before
    @After
    public void forgetProcess() {
        AppGraph.forgetProcess();
    }

    /**
     * Looked up again on every call, because a restart replaces the objects in the app graph.
     */
    private static PreferenceStore settings() {
        return get("preferenceStoreProvider");
    }

    /** Starts the app again as the update of a version that recorded this version code. */
    private static void startAfterUpdateFrom(int storedVersion) {
        // Written before the restart, so that start reads it as the version code the previous
        // install recorded.
        settings().putInt(AccountSyncStarter.PREVIOUS_VERSION_KEY, storedVersion);
        AppGraph.restartApp();
        // Every start records 10500, so calling this again acts as one more update from the code
        // given.
        assertEquals(10500, settings().getInt(AccountSyncStarter.PREVIOUS_VERSION_KEY));
    }

    private static long pushRegistrations() {
        // Counts the journal lines that mention both user 1001 and a push device. The difference
        // between two counts is the number of registrations made in between.
        return SERVER.server().journal().stream().filter(e -> e.contains("for user 1001") && e.contains("push device")).count();
    }

    @Test
    public void upToVersion10000AStoredAccountRegistersForPushes() throws Exception {
        AppGraph.logIn("ana.novak", "ucilnica7");
        long before = pushRegistrations();

        // 10001 is above the bound and registers nothing. 10000 is at the bound, so exactly one
        // registration is expected: before + 1.
        startAfterUpdateFrom(10001);
        startAfterUpdateFrom(10000);

        // The registration finishes asynchronously. The wait ends when the stored profile marks
        // the user as registered.
        AppGraph.idleUntil("the push registration", () -> accounts().getCurrentUserData().registeredToPushes);
        assertEquals(before + 1, pushRegistrations());
    }

    @Test
    public void upToVersion10312PlainTextTokensAreEncrypted() throws Exception {
        LoginResponse login = AppGraph.logIn("ana.novak", "ucilnica7");
        Account account = accounts().currentAccount;
        AccountManager system = AccountManager.get(AppGraph.app());
        // Writes the tokens in plain text, as they were stored before the encryption migration.
        system.setPassword(account, login.refreshToken);
        system.setAuthToken(account, TYPE, login.accessToken.token);

        // 10313 is one above the bound, so the tokens stay in plain text and requireToken cannot
        // read them.
        startAfterUpdateFrom(10313);
        try {
            accounts().requireToken();
            fail("a plain text token was read");
        } catch (ApiException expected) {
            // left as the newer version stored it
        }

        // At 10312 both tokens are encrypted where they are stored, so requireToken reads the
        // access token again and the raw stored values differ from the plain ones.
        startAfterUpdateFrom(10312);
        assertEquals(login.accessToken.token, accounts().requireToken());
        assertNotEquals(login.accessToken.token, system.peekAuthToken(account, TYPE));
        assertNotEquals(login.refreshToken, system.getPassword(account));
        com.valsatix.manager.crypto.StringEncryptor crypto = get("stringEncryptorProvider");
        assertEquals(login.refreshToken, crypto.decrypt(system.getPassword(account)));

        // already encrypted tokens are left alone
        String stored = system.peekAuthToken(account, TYPE);
        // 10000 is also under the bound, so the migration runs again. The equal stored value shows
        // it did not rewrite the token.
        startAfterUpdateFrom(10000);
        assertEquals(stored, system.peekAuthToken(account, TYPE));
    }

    @Test
    public void upToVersion10007TheStoredSelectionIsClearedForAnAccount() throws Exception {
        // no account: kept
        settings().prefs.edit().putLong("SELECTED_UNIT_KEY", 2).apply();
        startAfterUpdateFrom(10007);
        assertEquals(2, settings().getLong("SELECTED_UNIT_KEY"));

        AppGraph.logIn("ana.novak", "ucilnica7");
        InstitutionCache institutions = get("institutionCacheProvider");
        institutions.selectUnitById(2);

        // 10008 is one above the bound, so unit 2 stays selected.
        startAfterUpdateFrom(10008);
        assertEquals(2, ((InstitutionCache) get("institutionCacheProvider")).getSelectedUnit().id);

        startAfterUpdateFrom(10007);
        assertNull(((InstitutionCache) get("institutionCacheProvider")).getSelectedUnit());
        // After the clear, reading the key gives 0.
        assertEquals(0, settings().getLong("SELECTED_UNIT_KEY"));
    }

    @Test
    public void upToVersion10406SelectedChildrenAreStoredAgainAsAMap() {
        // Builds the old stored form by setting the array's fields directly: keys 3 and 5, both
        // true. putObject then stores it as JSON with an m_keys array.
        LongObjectSparseArray<Boolean> old = new LongObjectSparseArray<>();
        old.mKeys = new long[]{3, 5};
        old.mValues = new Object[]{true, true};
        old.mSize = 2;
        settings().putObject("SELECTED_CHILDREN_KEY", old);
        assertTrue(settings().prefs.getString("SELECTED_CHILDREN_KEY", null).contains("\"m_keys\":[3,5]"));

        // At 10406 the same entries are rewritten as a JSON object with one key per entry.
        startAfterUpdateFrom(10406);
        assertEquals("{\"3\":true,\"5\":true}", settings().prefs.getString("SELECTED_CHILDREN_KEY", null));

        // the map form is read at the next start
        startAfterUpdateFrom(10500);
        assertEquals("{\"3\":true,\"5\":true}", settings().prefs.getString("SELECTED_CHILDREN_KEY", null));
    }
}
