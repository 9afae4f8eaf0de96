/*
 * Scroll list of menu rows that inflates item_menu for each entry, binds it through a
 * MenuViewHolder, and reports a minimum row height from a dimension resource.
 */
package com.valsatix.ui.main.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindDimen;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.view.itemscroll.HasItemId;
import com.valsatix.view.itemscroll.ItemBinder;
import com.valsatix.view.itemscroll.ItemsScrollView;

public class MenuScrollView extends ItemsScrollView {
    /**
     * Filled in pixels by MenuScrollView_ViewBinding; it stays 0 until that binding runs.
     */
    @BindDimen(R.dimen.menu_item_min_height)
    int minHeight;

    public MenuScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final ItemBinder createViewHolder(HasItemId item, View convertView, int position) {
        // Every item must be a MenuItem2, or the cast throws ClassCastException.
        MenuViewHolder holder = new MenuViewHolder(convertView);
        holder.bind((MenuItem2) item);
        return holder;
    }

    @Override
    public int getMinItemHeight() {
        return minHeight;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_menu;
    }
}
