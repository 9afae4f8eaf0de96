/*
 * A bottom sheet that lists a school hour's earlier lesson themes page by page and lets the user
 * pick one to apply. SelectionAdapter reports the last loaded id through onSelectionId, which asks
 * the presenter for the next page. Results come back through showThemes, showError and
 * hideLoading. The progress bar stays visible until the first hideLoading.
 */
package com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.calendar.schoolhourdetails.popups.base.BottomSheetBase;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.list.ThemeHistoryAdapter;
import com.valsatix.ui.calendar.schoolhourdetails.popups.themeshistory.model.ThemeHistoryItem;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewSubcomponent;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class ThemesHistoryDialog extends BottomSheetBase implements SelectionListener, ThemesHistoryView, ItemClickListener {

    private final ThemeHistoryAdapter adapter;
    private final SelectionAdapter<ThemeHistoryItem> loadMoreManager;

    @BindView(R.id.rv_themes_history) RecyclerView recyclerView;
    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;
    @BindView(R.id.progress_bar) View progressBar;

    ThemesHistoryPresenter presenter;

    public ThemesHistoryDialog(Context context, DetailsOverviewSubcomponent parent, long hourId) {
        super(context, R.string.school_hour_theme_history);

        // Views are bound before anything else, because the RecyclerView and the progress bar are
        // used later in this constructor.
        ButterKnife.bind(this);

        // The module wraps this dialog as the ThemesHistoryView, so the injected presenter calls
        // back into this instance.
        parent.themesHistoryComponent()
                .withModule(new ThemesHistoryModule(this))
                .builder().inject(this);

        // Must come before any page load, because loadPastThemes queries with the stored hourId.
        presenter.setHourId(hourId);

        adapter = new ThemeHistoryAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnItemTouchListener(new TapTouchListener(getContext(), this));

        loadMoreManager = new SelectionAdapter<>();
        // Passing this as the SelectionListener is what routes paging requests to onSelectionId.
        loadMoreManager.attach(recyclerView, adapter, this);

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSelectionId(long lastId) {
        presenter.loadPastThemes(lastId);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.layout_themes_history_dialog;
    }

    @Override
    public final void showThemes(List<ThemeHistoryItem> themes) {
        // Items go through loadMoreManager instead of straight to the adapter, so paging can track
        // the last loaded entry.
        loadMoreManager.addItems(themes);
    }

    @Override
    public final void showError(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void hideLoading() {
        progressBar.setVisibility(View.INVISIBLE);
        // Clearing the loading flag allows loadMoreManager to request another page.
        loadMoreManager.setLoading(false);
    }

    @Override
    public final void onItemClick(int position) {
        ThemeHistoryItem item = (ThemeHistoryItem) adapter.getItem(position);
        // A position with no item yields null, which the presenter ignores. The dialog is still
        // dismissed either way.
        String content = item != null ? item.name : null;
        presenter.selectTheme(content);
        dismiss();
    }
}
