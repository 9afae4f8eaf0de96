/*
 * Adapter that shows each BottomSheetItem as a single TextView row and reports taps. Each holder
 * gets the adapter itself as its click listener, so a tap reaches onHolderClick. That method looks
 * up the item at the holder's adapter position and passes it to the callback given at
 * construction.
 */
package com.valsatix.view.bottomsheet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsatix.faculty.R;
import com.valsatix.view.adapter.callback.ValueCallback2;
import com.valsatix.view.adapter2.LayoutListAdapter;
import com.valsatix.view.holder.ClickableHolder;
import com.valsatix.view.holder.HolderClickListener;

public final class BottomSheetItemsAdapter<T> extends LayoutListAdapter implements HolderClickListener {
    private final ValueCallback2<BottomSheetItem> clickListener;
    
    public BottomSheetItemsAdapter(Context context, ValueCallback2<BottomSheetItem> onValueSelected) {
        super(context);
        this.clickListener = onValueSelected;
    }
    
    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, Object item) {
        // Items are cast without a check, so the list must hold only BottomSheetItem instances.
        BottomSheetItem bottomSheetItem = (BottomSheetItem) item;
        ((ItemViewHolder) viewHolder).bindItem(bottomSheetItem);
    }
    
    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.layout_bottomsheet_item;
    }
    
    @Override
    public final RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        // The row layout's root view must be a TextView, or this cast throws.
        return new ItemViewHolder((TextView) view, this);
    }
    
    @Override
    public final void onHolderClick(RecyclerView.ViewHolder viewHolder) {
        // The position is read at click time rather than bind time, so it reflects inserts or
        // removals made since the row was bound.
        int position = viewHolder.getAdapterPosition();
        BottomSheetItem<?> item = (BottomSheetItem<?>) this.getItem(position);
        this.clickListener.accept(item);
    }
    
    protected static final class ItemViewHolder extends ClickableHolder {
        private TextView titleView;
        
        public ItemViewHolder(TextView textView, HolderClickListener clickListener) {
            super(textView, clickListener);
            this.titleView = textView;
        }
        
        public final void bindItem(BottomSheetItem item) {
            // The title is resolved through the view's own resources on every bind.
            this.titleView.setText(item.getTitle(this.titleView.getResources()));
        }
        
        @Override
        public final void bind(Object item) {
            BottomSheetItem bottomSheetItem = (BottomSheetItem) item;
            this.bindItem(bottomSheetItem);
        }
    }
}
