/*
 * Shows theme history entries in a list. Every model maps to view type 1, which inflates
 * item_theme_history as a ThemeHistoryItemLayout and wraps it in a holder that copies each item's
 * name and info into the layout's two text views.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.list;

import android.content.Context;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.model.ThemeHistoryItem;
import com.valsatix.view.adapter.ItemListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class ThemeHistoryAdapter extends ItemListAdapter {
  public ThemeHistoryAdapter(Context context) {
    super(context);
  }

  @Override
  public final int itemViewTypeOf(Object model) {
    // Every model gets type 1, so the default branch in createItemViewHolder is reached only when
    // some other type is passed in.
    return 1;
  }

  @Override
  public final BaseHolder createItemViewHolder(ViewGroup parent, int type) {
    switch (type) {
      case 1:
        return new ThemeHistoryViewHolder((ThemeHistoryItemLayout) inflater.inflate(R.layout.item_theme_history, parent, false));
      default:
        throw new IllegalStateException("unknown view type");
    }
  }

  static final class ThemeHistoryViewHolder extends BaseHolder {
    private final ThemeHistoryItemLayout itemLayout;

    private ThemeHistoryViewHolder(ThemeHistoryItemLayout itemLayout) {
      super(itemLayout);
      this.itemLayout = itemLayout;
    }

    @Override
    public final void bind(Object model) {
      // The model is cast to ThemeHistoryItem, so a model of any other class fails here with a
      // ClassCastException.
      bind((ThemeHistoryItem) model);
    }

    private void bind(ThemeHistoryItem themeHistoryItem) {
      itemLayout.tvName.setText(themeHistoryItem.name);
      itemLayout.tvInfo.setText(themeHistoryItem.info);
    }
  }
}
