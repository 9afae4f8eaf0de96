/*
 * Main-screen presenter that sends account states to the login or settings screens through a
 * MainView2. Its InstitutionCache serves as the base class's UnitManager and also restores the
 * selected unit on unbind.
 */
package com.valsatix.ui.main;

import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.institution.InstitutionCache;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedController;

public class DefaultMainPresenter extends BaseMainPresenter
{
    private final MainView2 view;
    private final InstitutionCache institutionCache;

    public DefaultMainPresenter(MainView2 view, InstitutionCache institutionCache, FeedController feedController, SchedulerTransformers settings, PushManager pushManager, AccountTypeResolver preferences)
    {
        // Because the same InstitutionCache is the base class's UnitManager, the selection
        // clearing in handleRefresh acts on it.
        super(view, institutionCache, feedController, settings, pushManager, preferences);
        this.view = view;
        this.institutionCache = institutionCache;
    }

    @Override
    protected final void onStateChanged(final int accountState)
    {
        // Any value other than 0, 5 or 7 throws IllegalStateException, so loadData fails for an
        // unknown stored account type.
        switch (accountState)
        {
            case 0:
                return;

            case 5:
                view.openLogin();
                break;

            case 7:
                view.openSettings();
                break;

            default:
                throw new IllegalStateException("Unsupported state");
        }
    }

    @Override
    public final void unbind()
    {
        // Undoes any selection change made through handleRefresh's clearSelection on the same
        // cache.
        institutionCache.restoreSelectedUnit();
    }

    @Override
    public final void refreshData()
    {
        view.refreshData();
    }

    /**
     * The institution picker in the toolbar.
     */
    @Override
    public void pickTarget()
    {
        view.openSettings();
    }
}
