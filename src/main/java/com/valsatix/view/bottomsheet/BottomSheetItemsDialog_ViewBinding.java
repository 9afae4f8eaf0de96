/*
 * Binding for BottomSheetItemsDialog: the constructor fills recyclerView from the source view, and
 * unbind clears it again.
 */
package com.valsatix.view.bottomsheet;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BottomSheetItemsDialog_ViewBinding implements Unbinder {
    private BottomSheetItemsDialog target;
    
    public BottomSheetItemsDialog_ViewBinding(BottomSheetItemsDialog target, View source) {
        this.target = target;
        // The view is required, so this throws if it is missing or of another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sheet_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BottomSheetItemsDialog target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
