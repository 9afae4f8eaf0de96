/*
 * Settings row view. The constructor injects the row through the hosting SettingsMenuActivity's
 * component, onFinishInflate binds the title and icon, and setData then fills them from a
 * MenuItem2.
 */
package com.valsatix.ui.settings.menu.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.ui.settings.menu.SettingsMenuActivity;

/**
 * One settings menu row (R.layout.item_settings_menu): icon and title. The context must be a
 * SettingsMenuActivity.
 */
public class SettingsMenuItemLayout extends LinearLayout {

    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.iv_image)
    AppCompatImageView imageView;

    /**
     * Outside layout preview, this throws ClassCastException unless the context is a
     * SettingsMenuActivity.
     */
    public SettingsMenuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout preview has no SettingsMenuActivity, so injection is skipped there.
        if (!isInEditMode()) {
            ((SettingsMenuActivity) getContext()).component.itemComponentBuilder().createInjector().inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes, so setData must not be called before it.
        ButterKnife.bind(this);
    }

    public final void setData(MenuItem2 item) {
        // titleRes and iconRes are resource ids, so the text and icon come from app resources, not
        // from strings held in the item.
        name.setText(item.titleRes);
        imageView.setImageResource(item.iconRes);
    }
}
