/*
 * Settings menu screen. createPresenter builds a Dagger component and injects the presenter,
 * onCreate binds the views and calls presenter.start, and the presenter answers through showItems.
 * A row tap sends the item's id to presenter.selectItem, which calls back openNotificationSettings
 * or openLogout. Each row injects itself through this activity's component.
 */
package com.valsatix.ui.settings.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.login.LoginActivity;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.ui.settings.menu.list.layout.SettingsMenuItemLayout;
import com.valsatix.ui.settings.notifications.SettingsActivity;

import java.util.List;

/**
 * Settings reached from the main menu: the notification settings and logging out.
 */
public class SettingsMenuActivity extends BaseActivity<SettingsMenuComponent> implements SettingsMenuView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_settings_menu_items)
    ViewGroup itemsLayout;

    /**
     * Filled by component.inject in createPresenter; onCreate relies on that having run first.
     */
    SettingsMenuPresenter presenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsMenuActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupToolbar(toolbar);
        // start must come after binding, because it calls showItems, which needs itemsLayout.
        presenter.start();
    }

    @Override
    public final void showItems(List<MenuItem2> items) {
        // Clearing first makes a repeated showItems replace the rows instead of adding to them.
        itemsLayout.removeAllViews();
        for (final MenuItem2 item : items) {
            // Inflating with the parent and attachToRoot false applies the parent's layout params
            // without adding the row; addView below adds it.
            SettingsMenuItemLayout itemLayout = (SettingsMenuItemLayout) getLayoutInflater()
                    .inflate(R.layout.item_settings_menu, itemsLayout, false);
            itemLayout.setData(item);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures its own item, so each row reports its own id.
                    presenter.selectItem(item.getItemId());
                }
            });
            itemsLayout.addView(itemLayout);
        }
    }

    @Override
    public final void openNotificationSettings() {
        startActivity(SettingsActivity.createIntent(this));
        transitionForward();
    }

    @Override
    public final void openLogout() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back after
        // logout cannot return to settings.
        startActivity(LoginActivity.createLogoutIntent(this)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        transitionForward();
    }

    @Override
    public final SettingsMenuComponent createPresenter() {
        // A module placed in SettingsMenuModuleHolder replaces the one built with this activity as
        // the view.
        SettingsMenuComponent component = ((App) getApplicationContext()).component.getSettingsMenuComponent()
                .module(SettingsMenuModuleHolder.module != null
                        ? SettingsMenuModuleHolder.module : new SettingsMenuModule(this))
                .build();
        component.inject(this);
        return component;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings_menu;
    }
}
