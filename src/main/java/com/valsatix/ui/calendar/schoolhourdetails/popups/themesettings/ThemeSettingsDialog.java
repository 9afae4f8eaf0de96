/*
 * A bottom sheet with two checkboxes, "same for all groups" and "same for all hours", that
 * together encode a grouping mode from 0 to 3. The constructor sets the boxes from the selected
 * tab index, and every box change sends the recomputed mode to the presenter.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themesettings;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.popups.base.BottomSheetBase;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewSubcomponent;

public class ThemeSettingsDialog extends BottomSheetBase {

    @BindView(R.id.cb_all_groups_same) AppCompatCheckBox cbForAllGroupsSame;
    @BindView(R.id.cb_all_hours_same) AppCompatCheckBox cbForAllHoursSame;

    DetailsOverviewPresenter presenter;

    public ThemeSettingsDialog(Context context, DetailsOverviewSubcomponent parent, int selectedTab) {
        super(context, R.string.hour_details_theme_settings_dialog_title);
        // Injection has to run before any box change, because onCheckedChange uses the presenter.
        parent.themeSettingsComponent()
                .build().inject(this);

        // Binding attaches the checked-change listeners, so the setChecked calls below already
        // reach onCheckedChange.
        ButterKnife.bind(this);

        // Any index other than 0 to 3 leaves both boxes as the layout defines them.
        switch (selectedTab) {
            case 0:
                cbForAllHoursSame.setChecked(true);
                cbForAllGroupsSame.setChecked(true);
                break;
            case 1:
                cbForAllHoursSame.setChecked(false);
                cbForAllGroupsSame.setChecked(false);
                break;
            case 2:
                cbForAllHoursSame.setChecked(false);
                cbForAllGroupsSame.setChecked(true);
                break;
            case 3:
                cbForAllHoursSame.setChecked(true);
                cbForAllGroupsSame.setChecked(false);
                break;
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.partial_layout_theme_settings_dialog;
    }

    // Maps the two checkboxes to the same setting values the constructor reads.
    @OnCheckedChanged
    void onCheckedChange() {
        // Worked case: groups checked and hours unchecked gives 2, the same pair the constructor
        // sets for tab 2.
        presenter.setGroupingMode(cbForAllGroupsSame.isChecked()
                ? cbForAllHoursSame.isChecked() ? 0 : 2
                : cbForAllHoursSame.isChecked() ? 3 : 1);
    }
}
