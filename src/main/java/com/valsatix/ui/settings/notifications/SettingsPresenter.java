/*
 * Handlers the activity forwards to: start() at the end of onCreate, onDestroyed() after
 * onDestroy, onNavigateBack() for both system back and toolbar up, and one method per switch that
 * carries its new state.
 */
package com.valsatix.ui.settings.notifications;

import com.valsatix.view.bottomsheet.ResourceStringItem;

public interface SettingsPresenter {

    void onDropdownClicked();

    void onForwardClicked();

    void onEmailSwitchChanged(boolean isChecked);

    void start(boolean initial);

    void onBottomSheetItemSelected(ResourceStringItem<String> item);

    void onAbsencesSwitchChanged(boolean isChecked);

    void onGradesSwitchChanged(boolean isChecked);

    void onBackClicked();

    void onNavigateBack();

    void onSmsSwitchChanged(boolean isChecked);

    void onDestroyed();

    void onRefreshed();

    void onEvaluationsSwitchChanged(boolean isChecked);

    void onArticlesSwitchChanged(boolean isChecked);

    void onPushSwitchChanged(boolean isChecked);
}
