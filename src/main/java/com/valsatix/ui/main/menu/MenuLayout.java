/*
 * Custom menu view: it builds its own dependency graph on construction, binds its scroll view
 * after inflation, ties the presenter's start and stop to window attach and detach, and redraws
 * the whole list on each showItems call. Clicks on items are passed back to the presenter by id.
 */
package com.valsatix.ui.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.main.MainActivity;
import com.valsatix.ui.main.menu.model.MenuItem2;
import com.valsatix.ui.main.menu.view.MenuScrollView;
import com.valsatix.view.itemscroll.ItemClickListener;

import java.util.List;

public class MenuLayout extends FrameLayout implements MenuView, ItemClickListener {
    @BindView(R.id.sv_menu_items)

     MenuScrollView scrollView;

     MenuPresenter presenter;

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (!isInEditMode()) {
            // The context must be MainActivity, or this cast throws ClassCastException.
            MainActivity activity = (MainActivity) getContext();
            // A module set in MenuModuleHolder replaces the default, which wraps this layout as
            // the view.
            activity.component.menuComponentBuilder()
                    .module(MenuModuleHolder.module != null ?
                            MenuModuleHolder.module : new MenuModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        if (!isInEditMode())
            scrollView.setItemClickListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Pairs with stop() in onDetachedFromWindow, so the subscription lives only while the view
        // is attached.
        presenter.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.stop();
    }

    @Override
    public void showItems(List<MenuItem2> items) {
        // Clears holders, ids and child views first, so each call replaces the list instead of
        // appending to it.
        scrollView.holders.clear();
        scrollView.itemIds.clear();
        scrollView.itemsLayout.removeAllViews();

        for (MenuItem2 item : items)
            scrollView.addItem(item);
    }

    @Override
    public final void onItemClick(long id) {
        // Narrows the long id to int; menu ids here are 1 to 3.
        presenter.selectItem((int) id);
    }
}
