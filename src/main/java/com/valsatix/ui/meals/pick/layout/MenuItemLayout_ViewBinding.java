package com.valsatix.ui.meals.pick.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;

public class MenuItemLayout_ViewBinding implements Unbinder {

    private MenuItemLayout target;

    /**
     * Assigns three views by id. R.id.iv_radio, tv_title and tv_description must exist in the
     * given view with the listed types.
     */
    public MenuItemLayout_ViewBinding(MenuItemLayout target, View view) {
        this.target = target;

        target.selectedView = c_2.b(view, R.id.iv_radio, "field 'selectedView'", ImageView.class);
        target.titleView = c_2.b(view, R.id.tv_title, "field 'titleView'", TextView.class);
        target.descriptionView = c_2.b(view, R.id.tv_description, "field 'descriptionView'", TextView.class);
    }

}
