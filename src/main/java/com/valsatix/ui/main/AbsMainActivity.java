/*
 * Hosts the main screen's drawer and info message area and turns the presenter's navigation calls
 * into activity launches. onCreate sets up the views, makes the content follow the drawer and
 * sizes the drawer once, then starts the presenter with flags read from the resolved bundle;
 * onResume and onDestroy forward to it in turn. Results go to the presenter first, and only those
 * it does not handle reach the superclass. Most forward navigations end with transitionForward;
 * login opens with no animation and clear-top launches slide vertically.
 */
package com.valsatix.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.absences.AbsencesActivity;
import com.valsatix.ui.articles.detail.ArticleActivity;
import com.valsatix.ui.articles.list.ArticleListActivity;
import com.valsatix.ui.calendar.schoolhourdetails.SchoolHourDetailsActivity;
import com.valsatix.ui.classgrades.ClassGradesActivity;
import com.valsatix.ui.commendations.list.CommendationsActivity;
import com.valsatix.ui.communication.CommunicationActivity;
import com.valsatix.ui.evaluations.EvaluationsActivity;
import com.valsatix.ui.grades.GradesActivity;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity;
import com.valsatix.ui.homework.detail.HomeworkDetailActivity;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.messages.list.MessagesActivity;
import com.valsatix.ui.officehours.OfficeHoursActivity;
import com.valsatix.ui.selectivecourses.SelectiveCoursesActivity;
import com.valsatix.ui.settings.menu.SettingsMenuActivity;
import com.valsatix.ui.settings.notifications.SettingsActivity;
import com.valsatix.view.ChildToolbar;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.image.ImageLoader;

public abstract class AbsMainActivity extends BaseActivity<MainComponent> implements MainView {
  private static final String INITIAL_RUN_KEY = "INITIAL_RUN_KEY";
  private static final String MESSAGE_KEY = "com.valsatix.ui.main.AbsMainActivity.message";

  @BindView(R.id.drawer) ViewGroup drawer;
  @BindView(R.id.content) ViewGroup content;
  @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
  @BindView(R.id.toolbar) ChildToolbar toolbar;
  @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
  @BindView(R.id.btn_toggle) AppCompatImageButton toggleButton;
  /**
   * Not assigned in this class; it must be set before onCreate reaches start.
   */
  FeedActions mainPresenter;
  ImageLoader messageView;


  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme goes in before super.onCreate so it applies to the views created afterwards.
    setTheme(R.style.AppTheme_Blue);
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);

    drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // Moves the content by the drawer's visible width so both slide together; a 300 px drawer
        // at offset 0.5 shifts the content by 150 px.
        content.setTranslationX(slideOffset * drawerView.getWidth());
      }
    });

    drawerLayout.getViewTreeObserver().addOnPreDrawListener(
        new ViewTreeObserver.OnPreDrawListener() {
          @Override
          public boolean onPreDraw() {
            // Runs once: the listener removes itself at the first pre-draw, when widths are
            // already measured.
            drawerLayout.getViewTreeObserver().removeOnPreDrawListener(this);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toggleButton.getLayoutParams();
            int margin = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            ViewGroup.LayoutParams drawerLayoutParameters = drawer.getLayoutParams();
            // Leaves room for the toggle button beside the open drawer; width 1080, button 144 and
            // margins 24 + 24 give a drawer of 888.
            drawerLayoutParameters.width = drawerLayout.getWidth() - toggleButton.getWidth() - margin;
            drawer.requestLayout();
            // Returning false cancels this frame so the next one is drawn with the new drawer
            // width.
            return false;
          }
        });
    boolean homeRequired = true;
    int message = 0;
    // Without a bundle, or without the keys, the home flag stays true and the message stays 0.
    Bundle bundle = resolveBundle(savedInstanceState);
    if (bundle != null) {
      homeRequired = bundle.getBoolean(INITIAL_RUN_KEY, true);
      message = bundle.getInt(MESSAGE_KEY, 0);
    }

    mainPresenter.start(homeRequired, message);
  }

  @Override
  public void onResume() {
    super.onResume();
    mainPresenter.resume();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mainPresenter.destroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter sees only the result code; request code and data reach the superclass only
    // when it returns false.
    if (!mainPresenter.handleActivityResult(resultCode)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * The binding class attaches this to the toolbar click; in MainActivity that listener is
   * replaced by one that opens institution selection.
   */
  @OnClick
  public void onPickTarget() {
    mainPresenter.pickTarget();
  }

  @OnClick
  public void onDrawerToggle() {
    // One handler serves both toggle buttons, so it opens or closes depending on the drawer's
    // current state.
    if (drawerLayout.isDrawerOpen(drawer)) {
      drawerLayout.closeDrawer(drawer);
    } else {
      drawerLayout.openDrawer(drawer);
    }
  }


  @Override
  public final void openLogin() {
    final Intent intent = LoginActivity.createIntent(this);
    // Request code 1: MainActivity finishes when login comes back cancelled.
    startActivityForResult(intent, 1);
    // Zero animations make the login screen appear without a transition.
    overridePendingTransition(0, 0);
  }

  @Override
  public final void openDrawer() {
    drawerLayout.openDrawer(drawer);
  }

  @Override
  public final void close() {
    finish();
  }

  @Override
  public final void openAbsences() {
    final Intent intent = AbsencesActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openMessages() {
    final Intent intent = MessagesActivity.newIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openSettings2() {
    final Intent intent = SettingsMenuActivity.newIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openHomework(long targetHomeworkId, long targetClassId, String homeworkTitle) {
    // Launches a three-level back stack, so the detail screen shows on top and Back returns to the
    // subject list, then to the class list.
    Intent[] intents = new Intent[] {HomeworkClassesActivity.createIntent(this),
        HomeworkSubjectActivity.createIntent(this, targetClassId, homeworkTitle),
        HomeworkDetailActivity.createIntent(this, targetHomeworkId, homeworkTitle)};
    startActivities(intents);
    transitionForward();
  }

  @Override
  public final void openCommendations() {
    final Intent intent = CommendationsActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openOfficeHours() {
    final Intent intent = OfficeHoursActivity.newIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openSelectiveCourses() {
    final Intent intent = SelectiveCoursesActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void openEvaluations() {
    final Intent intent = EvaluationsActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void showInfoMessage(int message) {
    final Resources resources = getResources();
    final Resources.Theme theme = getTheme();
    // Colours are resolved against the current theme through ResourcesCompat so the call also
    // works on older API levels.
    infoMessageLayout.showMessageWithColors(message, ResourcesCompat.getColor(resources, R.color.info_success, theme),
        ResourcesCompat.getColor(resources, R.color.info_success_dark, theme));
  }

  @Override
  public final void openArticle(long articleId) {
    // Puts the article list beneath the article so Back lands on the list.
    Intent[] intents = {ArticleListActivity.createIntent(this), ArticleActivity.newIntent(this, articleId)};
    startActivities(intents);
    transitionForward();
  }

  @Override
  public final void openGrades(long studentId, String studentName, long lastUnreadGradeId) {
    // The grades overview goes beneath the class grades screen, which receives the student and the
    // last unread grade id.
    Intent[] intents = {GradesActivity.newIntent(this), ClassGradesActivity.createIntent(this, studentId,
            studentName, lastUnreadGradeId)};
    startActivities(intents);
    transitionForward();
  }

  @Override
  public final void openCommunication() {
    Intent intent = CommunicationActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }

  public static Intent createIntent(Context context) {
    return buildIntent(context);
  }

  /**
   * The extras use the keys onCreate reads: home flag false and message 0, instead of their
   * defaults true and 0.
   */
  private static Intent buildIntent(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(INITIAL_RUN_KEY, false);
    intent.putExtra(MESSAGE_KEY, 0);
    return intent;
  }

  public static void startClearTop(Activity activity) {
    final Intent intent = buildIntent(activity);
    // setFlags replaces any flags; CLEAR_TOP finishes the activities above an existing main
    // activity in the task.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    // Slides in from the bottom while the old screen leaves to the top.
    activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
  }

  @Override
  public final void closeDrawer() {
    drawerLayout.closeDrawer(drawer);
  }

  @Override
  public final void showOffline() {
    infoMessageLayout.showMessage(R.string.main_offline, false);
  }

  @Override
  public final void showRetry() {
    infoMessageLayout.showMessage(R.string.main_retry, false);
  }

  @Override
  public void refreshData() {
    mainPresenter.subscribeData();
  }

  @Override
  public final void openItem(long id, String title, long categoryId) {
    // Maps the item's category id onto the homework class id in the intent stack.
    openHomework(id, categoryId, title);
  }

  @Override
  public final void showRange(long itemId, long rangeId, String title) {
    // Same request code as an hour picked in the calendar, so returning reloads it.
    final Intent intent = SchoolHourDetailsActivity.createIntent(this, itemId, title);
    startActivityForResult(intent, 2);
    transitionForward();
  }

  @Override
  public final void showMessage(long messageId) {
    // The message id is passed as a string.
    final Intent intent = CommunicationActivity.createIntent(this, String.valueOf(messageId));
    startActivity(intent);
    transitionForward();
  }

  @Override
  public final void showNotifications() {
    final Intent intent = SettingsActivity.createIntent(this);
    startActivity(intent);
    transitionForward();
  }
}
