package com.valsatix.ui.main;

import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedSubscriber;
import com.valsatix.util.rx.RxUtils;

/**
 * Base presenter for the main screen. It forwards view actions and leaves the meaning of each
 * account state to the subclass's onStateChanged.
 */
public abstract class BaseMainPresenter implements FeedActions
{
    private final MainView view;
    private final UnitManager trackingHelper;
    private final PushManager pushManager;
    protected final FeedController feedController;
    protected final SchedulerTransformers settings;
    private final AccountTypeResolver preferences;

    private rx.subscriptions.CompositeSubscription subscriptions;

    public BaseMainPresenter(MainView view, UnitManager trackingHelper, FeedController feedController, SchedulerTransformers settings, PushManager pushManager, AccountTypeResolver preferences)
    {
        this.view = view;
        this.trackingHelper = trackingHelper;
        this.feedController = feedController;
        this.settings = settings;
        this.pushManager = pushManager;
        this.preferences = preferences;
    }

    /**
     * loadData calls this with the account type from preferences. Each subclass decides which
     * values it accepts.
     */
    protected abstract void onStateChanged(final int accountState);

    @Override
    public final void handleRefresh(boolean unitSelectionChanged, int accountState)
    {
        if (unitSelectionChanged)
            trackingHelper.clearSelection();

        // A state of 0 leaves the view's current state unchanged.
        if (accountState != 0)
            view.setState(accountState);

        // the current user is not registered to pushes yet
        if (pushManager.userManager.isLoggedIn() && !pushManager.userManager.getUser().registeredToPushes)
        {
            // The registration is reset before it is scheduled, so the next attempt starts from a
            // cleared state.
            PushManager.resetRegistration();
            PushManager.scheduleRegistration();
        }
    }

    @Override
    public final void dispose()
    {
        // The field is nulled so the next subscribeData creates a new container instead of adding
        // to the released one.
        RxUtils.unsubscribeQuietly(subscriptions);
        subscriptions = null;
    }

    @Override
    public final void loadData()
    {
        onStateChanged(preferences.getAccountType());
    }

    @Override
    public final boolean onOptionSelected(int itemId)
    {
        switch (itemId)
        {
            // Only item 0 is handled here. Any other id returns false so the caller can handle it.
            case 0:
                view.reloadData();
                return true;
        }

        return false;
    }

    @Override
    public final void showLoading()
    {
        view.showLoading();
    }

    @Override
    public final void hideLoading()
    {
        view.hideLoading();
    }

    @Override
    public final void showOffline()
    {
        view.showOffline();
    }

    @Override
    public final void showRange(long itemId, long rangeId, final String title)
    {
        view.showRange(itemId, rangeId, title);
    }

    @Override
    public final void showDetails()
    {
        view.showDetails();
    }

    @Override
    public final void openItem(long id, final String title, long categoryId)
    {
        view.openItem(id, title, categoryId);
    }

    @Override
    public final void showRetry()
    {
        view.showRetry();
    }

    @Override
    public final void hideDialog()
    {
        view.hideDialog();
    }

    @Override
    public final void closeDrawer()
    {
        view.closeDrawer();
    }

    @Override
    public final void showMessage(long messageId)
    {
        view.showMessage(messageId);
    }

    @Override
    public final void showNotifications()
    {
        view.showNotifications();
    }

    @Override
    public final void subscribeData()
    {
        // initialize subscriptions
        if (subscriptions == null)
            subscriptions = new rx.subscriptions.CompositeSubscription();

        // Each call adds another subscription to the same container. Calling this twice without
        // dispose leaves both active.
        subscriptions.add(feedController.source.getRefreshTrigger().andThen(feedController.source.getFeed().toList().toSingle()).subscribe(new FeedSubscriber(feedController)));
    }

    @Override
    public void refreshData()
    {
        view.refreshData();
    }
}
