/*
 * Bottom-sheet dialog that lists legend entries: the constructor sets the dialog layout, fills a
 * LegendAdapter with the given items and attaches it to the sheet's RecyclerView with a vertical
 * linear layout manager.
 */
package com.valsatix.ui.calendar.legend.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.legend.list.LegendAdapter;
import com.valsatix.ui.calendar.legend.list.model.LegendItem;
import com.valsatix.view.bottomsheet.BaseBottomSheetDialog;

import java.util.List;

public final class LegendDialog extends BaseBottomSheetDialog {

    private final boolean cancelable;
    private final LegendAdapter adapter;
    private final RecyclerView recyclerView;

    public LegendDialog(Context context, List<LegendItem> items, boolean cancelable) {
        super(context);
        this.cancelable = cancelable;
        setContentView(R.layout.dialog_legend);
        adapter = new LegendAdapter(context);
        adapter.setItems(items);
        // The lookup must come after setContentView, because the recycler view only becomes part
        // of the dialog once that layout is set.
        recyclerView = ButterKnife.findById(this, R.id.sheet_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final boolean isFullWidth() {
        return cancelable;
    }
}
