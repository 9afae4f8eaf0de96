/*
 * Pure contract with no state; every method is a one-way command from the presenter, with
 * show/hide and open/close pairs for the feed states, the dialog and the drawer.
 */
package com.valsatix.ui.main;

/**
 * Main screen as the main presenter sees it: the feed states it shows, the drawer, and the screens
 * it opens. AbsMainActivity implements it.
 */
public interface MainView
{
    void setState(int accountState);

    void reloadData();

    void refreshData();

    void showLoading();

    void hideLoading();

    void showOffline();

    void showRetry();

    void showDetails();

    void showRange(long itemId, long rangeId, String title);

    void openItem(long id, String title, long categoryId);

    void showMessage(long messageId);

    void showNotifications();

    /**
     * Takes an int, like the message argument of FeedActions.start, unlike the String that
     * AbsencesView.showInfoMessage takes.
     */
    void showInfoMessage(int message);

    void hideDialog();

    void openDrawer();

    void closeDrawer();

    void openLogin();

    void close();

    void openAbsences();

    void openMessages();

    /**
     * Named with a trailing 2; FeedActions names its settings entry openSettings.
     */
    void openSettings2();

    void openHomework(long targetHomeworkId, long targetClassId, String homeworkTitle);

    void openCommendations();

    void openOfficeHours();

    void openSelectiveCourses();

    void openEvaluations();

    void openArticle(long articleId);

    void openGrades(long studentId, String studentName, long lastUnreadGradeId);

    void openCommunication();
}
