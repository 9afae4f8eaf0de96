package com.valsatix.ui.main.menu.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.valsatix.faculty.R;

public class MenuViewHolder_ViewBinding implements Unbinder {
    private MenuViewHolder target;

    /**
     * Each id must exist in the row layout and match the stated view type. Otherwise binding fails
     * when the holder is built.
     */
    public MenuViewHolder_ViewBinding(MenuViewHolder target, View source) {
        this.target = target;

        target.name = c_2.b(source, R.id.tv_name, "field 'name'", TextView.class);
        target.imageView = c_2.b(source, R.id.iv_image, "field 'imageView'", AppCompatImageView.class);
        target.labelView = c_2.b(source, R.id.iv_label, "field 'labelView'", TextView.class);
    }
}
