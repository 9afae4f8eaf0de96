/*
 * Bottom sheet listing selectable items in a vertical RecyclerView. The selection callback is
 * handed straight to BottomSheetItemsAdapter, and setItems replaces the adapter's list.
 */
package com.valsatix.view.bottomsheet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.view.adapter.callback.ValueCallback2;

import java.util.List;

public class BottomSheetItemsDialog<T extends BottomSheetItem> extends BaseBottomSheetDialog {
    private boolean fullWidth;
    @BindView(R.id.sheet_recycler_view)
    RecyclerView recyclerView;
    private BottomSheetItemsAdapter adapter;
                                        
    public BottomSheetItemsDialog(Context context,
                                  ValueCallback2<? extends BottomSheetItem> onValueSelected) {
        super(context);
        this.fullWidth = false;
        // The content must be set before ButterKnife.bind, because binding looks up
        // sheet_recycler_view inside this layout.
        this.setContentView(R.layout.layout_bottom_sheet);
        ButterKnife.bind(this);
        Context context2 = this.getContext();
        // The callback's wildcard type is dropped with a raw cast so it fits the adapter's
        // ValueCallback2<BottomSheetItem> parameter.
        this.adapter = new BottomSheetItemsAdapter<T>(context2, (ValueCallback2) onValueSelected);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
    }
    
    public BottomSheetItemsDialog(Context context, ValueCallback2<? extends BottomSheetItem> onValueSelected, boolean fullWidthDialog) {
    	this(context, onValueSelected);
        // Setting this after the delegated constructor is enough, because the flag is read through
        // isFullWidth only when the dialog starts.
        this.fullWidth = fullWidthDialog;
    }
    
    @Override
    protected final boolean isFullWidth() {
        return this.fullWidth;
    }
    
    public final void setItems(final List<BottomSheetItem> items) {
        this.adapter.setItems(items);
    }
}
