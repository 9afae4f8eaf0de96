/*
 * Wires a PraisesRemarksToolbarLayout to its inflated children. Each required view is looked up by
 * id and stored in the target's field, and the clickable ones get a listener that calls the
 * matching handler. It also loads the transparent color and two background drawables from the
 * view's context. The clicked views are kept so that unbind can detach their listeners and clear
 * the target's fields, and unbind works only once.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraisesRemarksToolbarLayout_ViewBinding implements Unbinder
{
    private PraisesRemarksToolbarLayout target;

    private View searchView;
    private View selectView;
    private View confirmView;

    public PraisesRemarksToolbarLayout_ViewBinding(PraisesRemarksToolbarLayout target, View view)
    {
        this.target = target;

        // findRequiredView throws when the id is missing, naming the field and handler in the
        // message.
        View btnSearch = Utils.findRequiredView(view, R.id.btn_search, "field 'btnSearch' and method 'onSearchClick'");
        target.btnSearch = Utils.castView(btnSearch, R.id.btn_search, "field 'btnSearch'", AppCompatImageButton.class);
        searchView = btnSearch;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap does not open and close search at once.
        searchView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener()
        {
            @Override
            public final void doClick(View v)
            {
                target.onSearchClick();
            }
        });
        target.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", EditText.class);
        View btnSelect = Utils.findRequiredView(view, R.id.btn_select, "field 'btnSelect' and method 'onSelectClick'");
        target.btnSelect = Utils.castView(btnSelect, R.id.btn_select, "field 'btnSelect'", AppCompatImageButton.class);
        selectView = btnSelect;
        selectView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v)
            {
                target.onSelectClick();
            }
        });
        View confirm = Utils.findRequiredView(view, R.id.btn_confirm_choose, "field 'btnConfirmChoose' and method 'onConfirmSelectionClicked'");
        target.btnConfirmChoose = Utils.castView(confirm, R.id.btn_confirm_choose, "field 'btnConfirmChoose'", LinearLayout.class);
        confirmView = confirm;
        confirmView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public final void doClick(View v)
            {
                target.onConfirmSelectionClicked();
            }
        });

        // The color and drawables are loaded once here, and the toolbar reuses the same Drawable
        // objects every time it swaps button backgrounds.
        Context context = view.getContext();
        target.transparentColor = android.support.v4.content.ContextCompat.getColor(context, android.R.color.transparent);
        target.blueColor = android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.bg_state_blue_bluedark);
        target.redColor = android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.bg_state_red_dark);
    }

    @Override
    public void unbind() {
        PraisesRemarksToolbarLayout target = this.target;
        // Clearing target first makes a second unbind fail at once instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSearch = null;
        target.search = null;
        target.btnSelect = null;
        target.btnConfirmChoose = null;

        // Removing the listeners drops the references that the anonymous listeners hold to the
        // target.
        searchView.setOnClickListener(null);
        searchView = null;
        selectView.setOnClickListener(null);
        selectView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
