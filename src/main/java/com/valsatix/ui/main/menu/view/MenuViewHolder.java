/*
 * Holds one menu row's title, icon and label views and fills them from a MenuItem2.
 */
package com.valsatix.ui.main.menu.view;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.view.itemscroll.ItemBinder;

public class MenuViewHolder implements ItemBinder<MenuItem2> {
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.iv_image)
    AppCompatImageView imageView;
    @BindView(R.id.iv_label)
    TextView labelView;

    public MenuViewHolder(View view) {
        // Must bind before bind(MenuItem2); otherwise the view fields are null.
        ButterKnife.bind(this, view);
    }

    @Override
    public final void bind(MenuItem2 item) {
        name.setText(item.titleRes);
        imageView.setImageResource(item.iconRes);

        // A label resource of 0 means no label, so the view is removed from layout with GONE
        // instead of being left empty.
        if (item.labelRes != 0) {
            labelView.setText(item.labelRes);
            labelView.setVisibility(View.VISIBLE);
        } else {
            labelView.setVisibility(View.GONE);
        }
    }
}
