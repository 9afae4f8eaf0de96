/*
 * Clears the stored record of dismissed feed notifications by removing one preference key.
 */
package com.valsatix.ui.main.feed;

import com.valsatix.data.api.AuthenticatedApiService;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.preferences2.PreferenceStore;

public class FeedNotificationDismisser
{
    private final PreferenceStore prefs;
    private final UnitManager unitManager;
    private final AuthenticatedApiService api;

    public FeedNotificationDismisser(PreferenceStore prefs, UnitManager unitManager, AuthenticatedApiService api)
    {
        this.prefs = prefs;
        this.unitManager = unitManager;
        this.api = api;
    }

    public void dismissNotifications()
    {
        // Locking on the class object serializes removals across every instance, not just this
        // one.
        synchronized (FeedNotificationDismisser.class)
        {
            prefs.remove("dismissed_feed_notifications_child");
        }
    }
}
