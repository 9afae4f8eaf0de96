/*
 * Binds a BasePraisesTabLayout's recycler view and confirm button to their view IDs and routes
 * confirm taps to onBtnConfirmClicked. unbind later drops these references.
 */
package com.valsatix.ui.praisesedit.tabs.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class BasePraisesTabLayout_ViewBinding implements Unbinder {

    private BasePraisesTabLayout target;

    private View confirmButtonView;

    public BasePraisesTabLayout_ViewBinding(final BasePraisesTabLayout target, View source) {
        this.target = target;

        // findRequiredView throws if the ID is not found in source, so every tab layout must
        // contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
        View confirmButton = Utils.findRequiredView(
                source,R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
        target.btnConfirm = Utils.castView(confirmButton, R.id.btn_confirm, "field 'btnConfirm'",
                TextView.class);
        confirmButtonView = confirmButton;
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, which limits a rapid double tap to one save call.
        confirmButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnConfirmClicked();
            }
        });
    }

    // Releases the bound views and the click listener
    @Override
    public void unbind() {
        // target is cleared at the end, so a second unbind returns here instead of failing on the
        // already-null confirmButtonView.
        if (target == null) {
            return;
        }
        target.recyclerView = null;
        target.btnConfirm = null;
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
        target = null;
    }

}
