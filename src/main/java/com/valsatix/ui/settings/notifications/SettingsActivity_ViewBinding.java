/*
 * Finds every view the activity needs inside the inflated source view, assigns it to the
 * activity's package-private field and attaches listeners that call the activity's handlers.
 * Buttons and dropdowns get debouncing click listeners. The seven switches get checked-change
 * listeners, each calling its one matching activity method with the new state. The base class
 * binding runs first through super(). Each lookup names the field and, where one exists, the
 * method it serves, and that text becomes the failure message if the id is missing or the view has
 * the wrong type.
 */
package com.valsatix.ui.settings.notifications;

import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.ui.login.layout.BackButtonLayout;
import com.valsatix.ui.login.layout.ForwardButtonLayout;
import com.valsatix.ui.settings.notifications.layout.SettingsLayout;
import com.valsatix.view.DefaultSwipeRefreshLayout;
import com.valsatix.view.DropdownLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SettingsActivity target;
    /**
     * These hold the views that received listeners; each is the same object as the matching
     * activity field, since castView returns the view it was given.
     */
    private View forwardButtonView;
    private View backButtonView;
    private View emailDropdownView;
    private View smsDropdownView;

    private View gradesSwitchView;

    private View absencesSwitchView;

    private View evaluationsSwitchView;

    private View articlesSwitchView;

    private View emailSwitchView;

    private View pushSwitchView;

    private View smsSwitchView;

    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView fails if the id is absent from source, and castView then checks the
        // class. A layout that changes the button's type therefore fails at bind time rather than
        // at first use.
        View forwardButtonClickView = Utils.findRequiredView(source, R.id.btn_forward, "field 'forwardButton' and method 'onForwardClick'");
        target.forwardButton = Utils.castView(forwardButtonClickView, R.id.btn_forward, "field 'forwardButton'", ForwardButtonLayout.class);
        forwardButtonView = forwardButtonClickView;
        // The debouncing listener drops a repeat click that comes before the previous one is
        // handled, so forward cannot fire twice from one tap burst. doClick() runs for each accepted
        // click.
        forwardButtonView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.onForwardClick();
            }

        });
        // findRequiredViewAsType does the lookup and the cast in one step, for views that need no
        // listener.
        target.settingsLayout = Utils.findRequiredViewAsType(source, R.id.settings_layout, "field 'settingsLayout'", SettingsLayout.class);
        View backButtonClickView = Utils.findRequiredView(source, R.id.btn_back, "field 'backButton' and method 'onBackClick'");
        target.backButton = Utils.castView(backButtonClickView, R.id.btn_back, "field 'backButton'", BackButtonLayout.class);
        backButtonView = backButtonClickView;
        // The back button follows the same debouncing click pattern as the forward button.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.onBackClick();
            }

        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View emailDropdownClickView = Utils.findRequiredView(source, R.id.ll_dropdown_email, "field 'emailDropdown' and method 'onEmailOrSmsDropdownClick'");
        target.emailDropdown = Utils.castView(emailDropdownClickView, R.id.ll_dropdown_email, "field 'emailDropdown'", DropdownLayout.class);
        emailDropdownView = emailDropdownClickView;
        emailDropdownView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.onEmailOrSmsDropdownClick();
            }

        });
        // This listener calls the same handler as the email dropdown's listener.
        View smsDropdownClickView = Utils.findRequiredView(source, R.id.ll_dropdown_sms, "field 'smsDropdown' and method 'onEmailOrSmsDropdownClick'");
        target.smsDropdown = Utils.castView(smsDropdownClickView, R.id.ll_dropdown_sms, "field 'smsDropdown'", DropdownLayout.class);
        smsDropdownView = smsDropdownClickView;
        smsDropdownView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public final void doClick(View v) {
                target.onEmailOrSmsDropdownClick();
            }

        });
        // Each switch view is cast to CompoundButton, which SwitchCompat extends, to reach
        // setOnCheckedChangeListener. The listener fires on every state change, whether from a tap
        // or from setChecked, and passes on only the new state.
        View gradesClickView = Utils.findRequiredView(source, R.id.settings_grades_switch, "field 'gradesSwitch' and method 'onGradesSwitchChanged'");
        target.gradesSwitch = Utils.castView(gradesClickView, R.id.settings_grades_switch, "field 'gradesSwitch'", SwitchCompat.class);
        gradesSwitchView = gradesClickView;
        ((CompoundButton) gradesSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onGradesSwitchChanged(b);
            }

        });
        View absencesClickView = Utils.findRequiredView(source, R.id.settings_absences_switch, "field 'absencesSwitch' and method 'onAbsencesSwitchChanged'");
        target.absencesSwitch = Utils.castView(absencesClickView, R.id.settings_absences_switch, "field 'absencesSwitch'", SwitchCompat.class);
        absencesSwitchView = absencesClickView;
        ((CompoundButton) absencesSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onAbsencesSwitchChanged(b);
            }

        });
        View evaluationsClickView = Utils.findRequiredView(source, R.id.settings_evaluations_switch, "field 'evaluationsSwitch' and method 'onEvaluationsSwitchChanged'");
        target.evaluationsSwitch = Utils.castView(evaluationsClickView, R.id.settings_evaluations_switch, "field 'evaluationsSwitch'", SwitchCompat.class);
        evaluationsSwitchView = evaluationsClickView;
        ((CompoundButton) evaluationsSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onEvaluationsSwitchChanged(b);
            }

        });
        View articlesClickView = Utils.findRequiredView(source, R.id.settings_articles_switch, "field 'articlesSwitch' and method 'onArticlesSwitchChanged'");
        target.articlesSwitch = Utils.castView(articlesClickView, R.id.settings_articles_switch, "field 'articlesSwitch'", SwitchCompat.class);
        articlesSwitchView = articlesClickView;
        ((CompoundButton) articlesSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onArticlesSwitchChanged(b);
            }

        });
        // The three channel switches use the same pattern; setNavigationEnabled() changes their
        // clickability, not these listeners.
        View emailClickView = Utils.findRequiredView(source, R.id.settings_email_switch, "field 'emailSwitch' and method 'onEmailSwitchChanged'");
        target.emailSwitch = Utils.castView(emailClickView, R.id.settings_email_switch, "field 'emailSwitch'", SwitchCompat.class);
        emailSwitchView = emailClickView;
        ((CompoundButton) emailSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onEmailSwitchChanged(b);
            }

        });
        View pushClickView = Utils.findRequiredView(source, R.id.settings_push_switch, "field 'pushSwitch' and method 'onPushSwitchChanged'");
        target.pushSwitch = Utils.castView(pushClickView, R.id.settings_push_switch, "field 'pushSwitch'", SwitchCompat.class);
        pushSwitchView = pushClickView;
        ((CompoundButton) pushSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onPushSwitchChanged(b);
            }

        });
        View smsClickView = Utils.findRequiredView(source, R.id.settings_sms_switch, "field 'smsSwitch' and method 'onSmsSwitchChanged'");
        target.smsSwitch = Utils.castView(smsClickView, R.id.settings_sms_switch, "field 'smsSwitch'", SwitchCompat.class);
        smsSwitchView = smsClickView;
        ((CompoundButton) smsSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public final void onCheckedChanged(CompoundButton button, boolean b) {
                target.onSmsSwitchChanged(b);
            }

        });
        // The remaining fields are for display only, so they get lookups without listeners;
        // progressBar stays a plain View because the activity only changes its visibility.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.forwardText = Utils.findRequiredViewAsType(source, R.id.tv_forward, "field 'forwardText'", TextView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.settings_refresh_layout, "field 'refreshLayout'", DefaultSwipeRefreshLayout.class);
    }

}
