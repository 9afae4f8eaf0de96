/*
 * Drives the main screen. It forwards navigation and loading calls to a MainView, hands the stored
 * account type to a subclass through onStateChanged, and fills a FeedController's subject from its
 * FeedSource. The expected order is start(boolean, int), then start() to subscribe the feed,
 * resume() each time the screen returns, and destroy() to release the subscriptions. After
 * dispose, subscribeData builds a fresh CompositeSubscription. handleRefresh holds the
 * push-registration check that resume relies on.
 */
package com.valsatix.ui.main;

import com.valsatix.manager.accounttype.AccountTypeResolver;
import com.valsatix.manager.base.UnitManager;
import com.valsatix.manager.push.PushManager;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.main.feed.FeedController;
import com.valsatix.ui.main.feed.FeedSubscriber;
import com.valsatix.util.rx.SubscriptionUtils;

public abstract class BaseMainPresenter implements FeedActions
{
    private final MainView view;
    private final UnitManager trackingHelper;
    private final PushManager pushManager;
    protected final FeedController feedController;
    protected final SchedulerTransformers settings;
    private final AccountTypeResolver preferences;

    /**
     * Null until subscribeData first runs, and null again after dispose. It is the only field the
     * presenter changes after construction.
     */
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
     * Receives the value of preferences.getAccountType() from loadData; each subclass decides
     * which screen a value opens.
     */
    protected abstract void onStateChanged(final int accountState);

    @Override
    public final void handleRefresh(boolean unitSelectionChanged, int accountState)
    {
        // Clearing goes through the UnitManager passed in as trackingHelper. resume passes false,
        // so clearing happens only when a caller reports a changed selection.
        if (unitSelectionChanged)
            trackingHelper.clearSelection();

        // A state of 0 leaves the view's current state untouched; resume relies on this by passing
        // 0.
        if (accountState != 0)
            view.setState(accountState);

        // the current user is not registered to pushes yet
        if (pushManager.accountManager.isLoggedIn() && !pushManager.accountManager.getCurrentUserData().registeredToPushes)
        {
            // Retries are cancelled and then scheduled again on every call while the flag stays
            // false, which includes each resume.
            PushManager.cancelRetries();
            PushManager.scheduleRetries();
        }
    }

    @Override
    public final void dispose()
    {
        // Unsubscribing drops the feed pipeline added in subscribeData. Nulling the field matters
        // because an RxJava CompositeSubscription that has been unsubscribed also unsubscribes
        // anything added to it later.
        SubscriptionUtils.unsubscribeQuietly(subscriptions);
        subscriptions = null;
    }

    @Override
    public final void loadData()
    {
        // For example, with DefaultMainPresenter an account type of 5 opens the login screen and 0
        // does nothing.
        onStateChanged(preferences.getAccountType());
    }

    @Override
    public final boolean onOptionSelected(int itemId)
    {
        // Only item id 0 is handled; any other id returns false so the caller can handle it.
        switch (itemId)
        {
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

        // The pipeline waits for the refresh trigger to complete, collects every feed item into
        // one list once the feed completes (an empty feed gives an empty list), and passes that
        // list to FeedSubscriber. Each call adds another subscription, so calling it twice without
        // dispose runs the pipeline twice.
        subscriptions.add(feedController.source.getRefreshTrigger().andThen(feedController.source.getFeed().toList().toSingle()).subscribe(new FeedSubscriber(feedController)));
    }

    @Override
    public void refreshData()
    {
        // Subclasses may override this; DefaultMainPresenter does so with the same call on its
        // MainView2.
        view.refreshData();
    }

    /**
     * The first run routes by account state (login, institution pick); a message id other than 0
     * is shown on the screen.
     */
    @Override
    public void start(boolean homeRequired, int message)
    {
        if (message != 0)
            view.showInfoMessage(message);

        // When homeRequired is false, account routing is skipped entirely and only the message is
        // shown.
        if (homeRequired)
            loadData();
    }

    /**
     * Called once the screen's own views are set up: the feed starts here.
     */
    @Override
    public void start()
    {
        subscribeData();
    }

    @Override
    public void resume()
    {
        // Passing false and 0 leaves selection and state alone, so resuming only re-checks push
        // registration.
        handleRefresh(false, 0);
    }

    @Override
    public void reload()
    {
        view.reloadData();
    }

    @Override
    public void destroy()
    {
        // Only the subscriptions are released here. Restoring the selected unit happens in
        // DefaultMainPresenter.unbind.
        dispose();
    }

    /**
     * A picked institution (RESULT_OK) refreshes the screen; other results go on to the activity.
     */
    @Override
    public boolean handleActivityResult(int resultCode)
    {
        if (resultCode != android.app.Activity.RESULT_OK)
            return false;

        refreshData();
        return true;
    }

    @Override
    public void cancelNotification()
    {
        // Calls the view directly rather than refreshData(), so a subclass override of refreshData
        // is not used on this path.
        view.refreshData();
    }

    @Override
    public void openAbsences()
    {
        view.openAbsences();
    }

    @Override
    public void openArticle(long articleId)
    {
        view.openArticle(articleId);
    }

    @Override
    public void openEvaluations()
    {
        view.openEvaluations();
    }

    @Override
    public void openGrades(long studentId, String studentName, long lastUnreadGradeId)
    {
        view.openGrades(studentId, studentName, lastUnreadGradeId);
    }

    @Override
    public void openHomework(long targetHomeworkId, long targetClassId, String homeworkTitle)
    {
        view.openHomework(targetHomeworkId, targetClassId, homeworkTitle);
    }

    @Override
    public void openMessages()
    {
        view.openMessages();
    }

    @Override
    public void openOfficeHours()
    {
        view.openOfficeHours();
    }

    @Override
    public void openPraises()
    {
        // Praises map to the view's commendations screen.
        view.openCommendations();
    }

    @Override
    public void openSelectiveCourses()
    {
        view.openSelectiveCourses();
    }

    /**
     * The drawer menu's settings item opens the settings menu.
     */
    @Override
    public void openSettings()
    {
        view.openSettings2();
    }

    @Override
    public void openCommunication()
    {
        view.openCommunication();
    }

    @Override
    public void closeMenu()
    {
        // Same view call as closeDrawer.
        view.closeDrawer();
    }
}
