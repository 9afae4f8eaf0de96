/*
 * Binds MealMenuItem rows into MenuItemLayout views for the menu picker list, and every row uses
 * the same layout. bindItem sets the title and description and picks a background by whether the
 * item is first, last, both or neither. It then shows a radio icon for the selection state, but
 * only when the item's visible flag is set.
 */
package com.valsatix.ui.meals.pick;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.meals.pick.layout.MenuItemLayout;
import com.valsatix.ui.meals.pick.layout.model.MealMenuItem;
import com.valsatix.view.adapter2.LayoutListAdapter;

public final class MenuItemAdapter extends LayoutListAdapter {
    public MenuItemAdapter(final Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes(final int viewType) {
        return R.layout.item_pick_meal;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view, final int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void bindItem(final RecyclerView.ViewHolder holder, final Object object) {
        // The casts assume that each item is a MealMenuItem and each inflated view is a
        // MenuItemLayout; anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        MenuItemLayout layout = (MenuItemLayout) viewHolder.itemView;
        MealMenuItem item = (MealMenuItem) object;
        layout.titleView.setText(item.title);
        layout.descriptionView.setText(item.description);

        boolean top = item.first;
        boolean bottom = item.last;

        // Padding is saved before setBackgroundResource because setting a drawable background can
        // replace the view's padding with the drawable's own. It is put back after the background
        // is set.
        Rect pad = new Rect(layout.getPaddingLeft(), layout.getPaddingTop(),
                layout.getPaddingRight(), layout.getPaddingBottom());

        // An item that is both first and last is alone in its group, so it gets the combined
        // shadow background.
        if (top && bottom) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_first_last);
        } else if (bottom) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_last);
        } else if (top) {
            layout.setBackgroundResource(R.drawable.bg_state_item_shadow_first);
        } else {
            layout.setBackgroundResource(R.drawable.bg_state_item_divider_middle);
        }

        layout.setPadding(pad.left, pad.top, pad.right, pad.bottom);

        if (item.visible) {
            layout.selectedView.setVisibility(View.VISIBLE);
            if (item.selected) {
                layout.selectedView.setImageResource(R.drawable.ic_radio_selected);
            } else {
                layout.selectedView.setImageResource(R.drawable.ic_radio_un_selected);
            }
        } else {
            // INVISIBLE keeps the icon's space, so the text lines up with the rows that do show a
            // radio.
            layout.selectedView.setVisibility(View.INVISIBLE);
        }
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
