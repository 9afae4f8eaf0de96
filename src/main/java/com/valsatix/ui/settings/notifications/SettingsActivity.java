/*
 * Screen that edits which events (grades, absences, evaluations, articles) and which channels
 * (email, SMS, push) send notifications, shown as steps that slide sideways.
 * SettingsActivity_ViewBinding wires the taps, switch changes and refresh gestures to the handlers
 * here, and each handler forwards to the SettingsPresenter. The presenter drives the screen back
 * through the NotificationsView methods. It is injected in createPresenter() and started at the
 * end of onCreate() with the initial flag read from the launching intent. The text animations
 * reuse the two durations worked out in onCreate(), and the frequency bottom sheet reports its
 * choice through accept().
 */
package com.valsatix.ui.settings.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.valsatix.App;
import com.valsatix.data.api.model.response.notifications.NotificationChannels;
import com.valsatix.data.api.model.response.notifications.NotificationEvents;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.login.layout.BackButtonLayout;
import com.valsatix.ui.login.layout.ForwardButtonLayout;
import com.valsatix.ui.main.AbsMainActivity;
import com.valsatix.ui.settings.notifications.layout.SettingsLayout;
import com.valsatix.ui.settings.notifications.layout.animation.StepAnimator;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.DropdownLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.animation.AnimatorUtils;
import com.valsatix.view.adapter.callback.ValueCallback2;
import com.valsatix.view.bottomsheet.BottomSheetItem;
import com.valsatix.view.bottomsheet.BottomSheetItemsDialog;
import com.valsatix.view.bottomsheet.ResourceStringItem;

import java.util.List;

public class SettingsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, NotificationsView, ValueCallback2 {

    /**
     * Intent extra key for the flag passed to presenter.start(); createIntent() always writes
     * false, and a missing extra also reads as false.
     */
    private static final String INITIAL = "com.valsatix.ui.settings.notifications.SettingsActivity.initial";

    /**
     * Bound fields are package-private so SettingsActivity_ViewBinding, which lives in this
     * package, can assign them directly.
     */
    @BindView(R.id.settings_layout)
    SettingsLayout settingsLayout;
    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.btn_back)
    BackButtonLayout backButton;
    @BindView(R.id.tv_forward)
    TextView forwardText;
    @BindView(R.id.btn_forward)
    ForwardButtonLayout forwardButton;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_dropdown_sms)
    DropdownLayout smsDropdown;
    @BindView(R.id.ll_dropdown_email)
    DropdownLayout emailDropdown;
    @BindView(R.id.settings_grades_switch)
    SwitchCompat gradesSwitch;
    @BindView(R.id.settings_absences_switch)
    SwitchCompat absencesSwitch;
    @BindView(R.id.settings_evaluations_switch)
    SwitchCompat evaluationsSwitch;
    @BindView(R.id.settings_articles_switch)
    SwitchCompat articlesSwitch;
    @BindView(R.id.settings_email_switch)
    SwitchCompat emailSwitch;
    @BindView(R.id.settings_push_switch)
    SwitchCompat pushSwitch;
    @BindView(R.id.settings_sms_switch)
    SwitchCompat smsSwitch;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;
    @BindView(R.id.settings_refresh_layout)
    DefaultSwipeRefreshLayout refreshLayout;
    /**
     * Text animation durations used by setForwardConfirms(); they stay zero until onCreate()
     * computes them from the step view counts.
     */
    private long firstStepDuration;
    private long secondStepDuration;

    /**
     * Package-private so SettingsActivity_MembersInjector can assign it; it is null until
     * createPresenter() runs component.inject(this), and start() needs it set.
     */
    SettingsPresenter presenter;
    /**
     * Replaced on each setFrequencyOptions() call; accept() dismisses whichever dialog was stored
     * last, so this must be set before an item is chosen.
     */
    private BottomSheetItemsDialog bottomSheetDialog;

    /**
     * Receives the chosen bottom sheet item, casts it to ResourceStringItem<String>, closes the
     * dialog and passes the item to the presenter.
     */
    @Override
    public final void accept(Object object) {
        ResourceStringItem<String> item = (ResourceStringItem<String>) object;
        bottomSheetDialog.dismiss();
        presenter.onBottomSheetItemSelected(item);
    }

    /**
     * ButterKnife.bind must run before any bound field is read, and both durations are computed
     * before start() so that presenter callbacks such as setForwardConfirms() see real values.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        forwardButton.show();
        // 400 ms for the first view of a step plus 100 ms for each further one
        firstStepDuration = (settingsLayout.getFirstStepViewsSize() - 1) * 100 + 400;
        // Worked example: a second step with 5 views gives (5 - 1) * 100 + 400 = 800 ms.
        secondStepDuration = (settingsLayout.getSecondStepViewsSize() - 1) * 100 + 400;
        refreshLayout.setOnRefreshListener(this);
        Bundle bundle = getIntent().getExtras();
        // An intent with no extras (a null bundle) is treated as not initial.
        boolean initial = bundle != null && bundle.getBoolean(SettingsActivity.INITIAL, false);
        presenter.start(initial);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroyed();
    }

    /**
     * Does not call super, so the system back key never finishes the activity on its own; the
     * presenter decides, by the same path as the toolbar up action.
     */
    @Override
    public void onBackPressed() {
        presenter.onNavigateBack();
    }

    @Override
    public void onUpPress() {
        presenter.onNavigateBack();
    }

    /**
     * Places the step panels side by side, each offset by whole layout widths from the requested
     * step, and animates every panel to its place. Example with width 1080 and step 1: panel 0
     * goes to -1080, panel 1 to 0 and panel 2 to 1080. A zero width means the layout has not been
     * measured yet, and then nothing moves.
     */
    @Override
    public final void showStep(int step) {
        SettingsLayout layout = settingsLayout;
        int width = layout.getWidth();
        if(width != 0) {
            for (int i = 0; i < layout.stepAnimators.size(); i++) {
                StepAnimator animator = layout.stepAnimators.get(i);
                // A running set is cancelled before it gets a new target and restarts, so two
                // animations never drive the same panel at once.
                AnimatorUtils.cancelIfRunning(animator.animatorSet);
                animator.animateTo((i - step) * width);
                animator.animatorSet.start();
            }
        }
    }

    @Override
    public final void setBackVisible(boolean visible) {
        if(visible) {
            backButton.show();
        } else {
            backButton.hide();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the dropdown's space, so the surrounding layout does not
     * shift when it toggles.
     */
    @Override
    public final void setEmailDropdownVisible(boolean visible) {
        int state = visible ? View.VISIBLE : View.INVISIBLE;
        emailDropdown.setVisibility(state);
    }

    @Override
    public final void setSmsDropdownVisible(boolean visible) {
        int state = visible ? View.VISIBLE : View.INVISIBLE;
        smsDropdown.setVisibility(state);
    }

    /**
     * Each call builds and shows a new dialog with the given items. The activity is passed as both
     * constructor arguments, because it is both a Context and the ValueCallback2 whose accept()
     * gets the choice.
     */
    @Override
    public final void setFrequencyOptions(List<BottomSheetItem> items) {
        bottomSheetDialog = new BottomSheetItemsDialog(this, this);
        bottomSheetDialog.setItems(items);
        bottomSheetDialog.show();
    }

    /**
     * Both dropdowns show the same label, so email and SMS share one frequency value.
     */
    @Override
    public final void setFrequencyLabel(int resourceId) {
        emailDropdown.setText(resourceId);
        smsDropdown.setText(resourceId);
    }

    /**
     * setChecked fires a switch's OnCheckedChangeListener whenever the state changes, so filling
     * the switches here also calls the matching presenter handlers.
     */
    @Override
    public final void showNotifications(NotificationEvents events) {
        gradesSwitch.setChecked(events.grades);
        absencesSwitch.setChecked(events.absences);
        evaluationsSwitch.setChecked(events.evaluations);
        articlesSwitch.setChecked(events.articles);
    }

    @Override
    public final void showNotificationTypes(NotificationChannels types) {
        emailSwitch.setChecked(types.email);
        smsSwitch.setChecked(types.sms);
        pushSwitch.setChecked(types.push);
    }

    /**
     * Also sets forwardButton, which setNavigationEnabled() sets too; whichever of the two runs
     * later decides its state.
     */
    @Override
    public final void setActionEnabled(boolean enabled) {
        gradesSwitch.setEnabled(enabled);
        absencesSwitch.setEnabled(enabled);
        evaluationsSwitch.setEnabled(enabled);
        articlesSwitch.setEnabled(enabled);
        forwardButton.setEnabled(enabled);
    }

    /**
     * The channel switches and dropdowns use setClickable rather than setEnabled, so they keep
     * their enabled look while ignoring taps; the back and forward buttons are disabled outright.
     */
    @Override
    public final void setNavigationEnabled(boolean clickable) {
        pushSwitch.setClickable(clickable);
        emailSwitch.setClickable(clickable);
        smsSwitch.setClickable(clickable);
        emailDropdown.setClickable(clickable);
        smsDropdown.setClickable(clickable);
        backButton.setEnabled(clickable);
        forwardButton.setEnabled(clickable);
    }

    @Override
    public final void setLoading(boolean loading) {
        if(loading) {
            loadingLayout.setVisibility(View.VISIBLE);
        } else {
            loadingLayout.hide();
        }
    }

    /**
     * With confirm, the confirm label animates over the first-step duration; otherwise the forward
     * label animates over the second-step duration. Example: a first step of 3 views animates the
     * confirm text over (3 - 1) * 100 + 400 = 600 ms.
     */
    @Override
    public final void setForwardConfirms(boolean confirm) {
        long duration;
        int textRes;
        if(confirm) {
            duration = firstStepDuration;
            textRes = R.string.settings_confirm;
        } else {
            duration = secondStepDuration;
            textRes = R.string.login_forward;
        }
        forwardButton.animateText(textRes, duration);
    }

    @Override
    public final void setSaving(boolean visible) {
        int state = visible ? View.VISIBLE : View.INVISIBLE;
        progressBar.setVisibility(state);
    }

    @Override
    public final void showError(String error) {
        infoMessageLayout.showText(error, true);
    }

    /**
     * setResult comes before finish() so the calling activity receives RESULT_OK.
     */
    @Override
    public final void finishWithResult() {
        this.setResult(Activity.RESULT_OK);
        this.finish();
        transitionBack();
    }

    /**
     * Uses a fixed 200 ms, unlike the step-sized durations in setForwardConfirms().
     */
    @Override
    public final void setActionText(int messageRes) {
        forwardButton.animateText(messageRes, 200);
    }

    @Override
    public final void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void setRefreshEnabled(boolean isRefreshEnabled) {
        refreshLayout.setEnabled(isRefreshEnabled);
    }

    @Override
    public final void closeSettings() {
        AbsMainActivity.startClearTop(this);
    }

    /**
     * The click and checked-change handlers below carry no ids here; SettingsActivity_ViewBinding
     * attaches each one to its view.
     */
    @OnClick
    public void onForwardClick() {
        presenter.onForwardClicked();
    }

    @OnClick
    public void onBackClick() {
        presenter.onBackClicked();
    }

    /**
     * Serves both the email and the SMS dropdown, so the presenter gets no hint of which one was
     * tapped.
     */
    @OnClick
    public void onEmailOrSmsDropdownClick() {
        presenter.onDropdownClicked();
    }

    @OnCheckedChanged
    public void onSmsSwitchChanged(boolean isChecked) {
        presenter.onSmsSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onEmailSwitchChanged(boolean isChecked) {
        presenter.onEmailSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onGradesSwitchChanged(boolean isChecked) {
        presenter.onGradesSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onAbsencesSwitchChanged(boolean isChecked) {
        presenter.onAbsencesSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onEvaluationsSwitchChanged(boolean isChecked) {
        presenter.onEvaluationsSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onArticlesSwitchChanged(boolean isChecked) {
        presenter.onArticlesSwitchChanged(isChecked);
    }

    @OnCheckedChanged
    public void onPushSwitchChanged(boolean isChecked) {
        presenter.onPushSwitchChanged(isChecked);
    }

    @Override
    public final void onRefresh() {
        presenter.onRefreshed();
    }

    /**
     * Normal entry point; the INITIAL extra is set to false.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra(INITIAL, false);
        return intent;
    }

    /**
     * If SettingsModuleHolder.module holds a module, that module is used instead of one built
     * around this activity. The app component's builder takes the module and builds the
     * SettingsComponent. inject(this) fills presenter before the component is returned.
     */
    @Override
    public final di.base.component.BaseComponent createPresenter() {
        SettingsModule module;
        if(SettingsModuleHolder.module != null) {
            module = SettingsModuleHolder.module;
        } else {
            module = new SettingsModule(this);
        }
        SettingsComponent component = ((App) getApplicationContext()).component.getNotificationsSettingsComponent().setModule(module).build();
        component.inject(this);
        return component;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }
}
