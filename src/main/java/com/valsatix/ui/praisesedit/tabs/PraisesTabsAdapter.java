/*
 * Supplies the three pages of the praise editor's pager. inflateView inflates a tab layout for
 * each position, and bindPage hands that position's list from pageItems to the page's item adapter
 * and to its presenter. The list is read only when a page is inflated, so callers fill pageItems
 * before the pager asks for pages.
 */
package com.valsatix.ui.praisesedit.tabs;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.praisesedit.tabs.layout.BasePraisesTabLayout;
import com.valsatix.ui.praisesedit.tabs.list.model.ListItem;
import com.valsatix.view.viewpager.BasePagerAdapter;

import java.util.List;

/**
 * Pager adapter for the praise tabs. Here we create the views of the tabs and bind their items.
 */
public final class PraisesTabsAdapter extends BasePagerAdapter {

    /**
     * Keys are page positions 0 to 2, and SparseArray.get returns null for a key never put.
     */
    public SparseArray<List<ListItem>> pageItems = new SparseArray<>();

    public PraisesTabsAdapter(Context context) {
        super(context);
    }

    @Override
    public final int getCount() {
        return 3;
    }

    /**
     * @return view for page based on passed position in pager
     */
    @Override
    public final View inflateView(LayoutInflater inflater,
                                  ViewGroup container, int position) {

        // Each position inflates its own layout resource. The root of that resource must be a
        // BasePraisesTabLayout subclass, or the cast throws ClassCastException.
        switch (position) {
            case 0:
                return bindPage((BasePraisesTabLayout) inflater.inflate(
                        R.layout.layout_tab_edit_praises, container, false),
                        position);
            case 1:
                return bindPage((BasePraisesTabLayout) inflater.inflate(
                        R.layout.layout_tab_edit_improvments, container, false),
                        position);
            case 2:
                return bindPage((BasePraisesTabLayout) inflater.inflate(
                        R.layout.layout_tab_edit_praises_comment, container, false),
                        position);
            default:
                // This is not expected to happen.
                throw new IllegalStateException("unknown page type");
        }
    }

    private BasePraisesTabLayout bindPage(BasePraisesTabLayout page, int position) {
        // The page's onFinishInflate has already created its adapter by the time inflate returns.
        // A missing key gives a null list, which is passed unchanged to both the adapter and the
        // presenter.
        List<ListItem> items = pageItems.get(position);
        page.adapter.setItems(items);
        page.presenter.setItems(items);
        return page;
    }
}
