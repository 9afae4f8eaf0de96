/*
 * Pure contract with no state. The activity drives the lifecycle and data calls, the feed cards
 * and the drawer call the open methods, and the feed-state methods repeat MainView methods with
 * the same names and parameters.
 */
package com.valsatix.ui.main;

/**
 * Main screen presenter: the activity's lifecycle, the feed cards' and the drawer menu's
 * navigation, and the feed states passed on to MainView. BaseMainPresenter implements it.
 */
public interface FeedActions
{
    // Activity
    void start(boolean homeRequired, int message);

    /**
     * Overload without the home flag and message that the other start takes.
     */
    void start();

    void resume();

    void reload();

    void destroy();

    boolean handleActivityResult(int resultCode);

    void pickTarget();

    // Data
    void loadData();

    void handleRefresh(boolean unitSelectionChanged, int accountState);

    void subscribeData();

    void refreshData();

    void dispose();

    void unbind();

    boolean onOptionSelected(int itemId);

    // Feed states
    void showLoading();

    void hideLoading();

    void showOffline();

    void showRetry();

    void showDetails();

    void showRange(long itemId, long rangeId, String title);

    void openItem(long id, String title, long categoryId);

    void showMessage(long messageId);

    void showNotifications();

    void hideDialog();

    void closeDrawer();

    // Feed cards and menu
    void cancelNotification();

    void openAbsences();

    void openArticle(long articleId);

    void openEvaluations();

    void openGrades(long studentId, String studentName, long lastUnreadGradeId);

    void openHomework(long targetHomeworkId, long targetClassId, String homeworkTitle);

    void openMessages();

    void openOfficeHours();

    /**
     * MainView has no openPraises; the commendations method it has is openCommendations.
     */
    void openPraises();

    void openSelectiveCourses();

    /**
     * MainView names its settings method openSettings2.
     */
    void openSettings();

    void openCommunication();

    void closeMenu();
}
