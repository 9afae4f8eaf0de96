/*
 * Toolbar for the praises/remarks tab that toggles a search field and a multiple-selection mode,
 * and reports user actions to a Listener. ButterKnife binds the child views and drawables in
 * onFinishInflate, and the layout then watches the search field, so each edit is forwarded as a
 * query string. The selectionMode and controller fields are filled from outside by the members
 * injector, and onSelectClick reads selectionMode, so injection must happen before the select
 * button is tapped. The visibility of the search field and of the confirm button holds the toggle
 * state, and each button switches between its normal icon and a red cancel icon.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.praisesremarks.PraisesRemarksPresenter;

public class PraisesRemarksToolbarLayout extends RelativeLayout implements TextWatcher
{

    @BindView(R.id.search)
    public EditText search;

    @BindView(R.id.btn_select)
    AppCompatImageButton btnSelect;

    @BindView(R.id.btn_search)
    AppCompatImageButton btnSearch;

    @BindView(R.id.btn_confirm_choose)
    public LinearLayout btnConfirmChoose;

    @BindColor(android.R.color.transparent)
    int transparentColor;

    @BindDrawable(R.drawable.bg_state_blue_bluedark)
    Drawable blueColor;

    @BindDrawable(R.drawable.bg_state_red_dark)
    Drawable redColor;

    /**
     * Package-private so the members injector can assign it; its finalized flag blocks entering or
     * leaving selection mode.
     */
    LectureGroupsManager selectionMode;
    PraisesRemarksPresenter controller;

    /**
     * Set through setOnMultipleSelectionClickListener; the select and confirm handlers check it
     * for null before calling it.
     */
    private Listener listener;

    public PraisesRemarksToolbarLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Binding must come before the watcher is added, because search stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        search.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Fires on every edit, including the one made by clearSearch, so closing search also
        // reports an empty query.
        listener.onQueryChanged(s.toString());
    }

    @OnClick
    public void onSearchClick()
    {
        // A visible field means this tap closes search and clears the text; a hidden one means it
        // opens search.
        if (search.getVisibility() == View.VISIBLE)
        {
            hideSearch();
            clearSearch();
        }
        else
        {
            search.setVisibility(View.VISIBLE);
            btnSearch.setImageResource(R.drawable.ic_cancel_circle);
            btnSearch.setBackground(redColor);
        }
    }

    public final void hideSearch()
    {
        search.setVisibility(View.GONE);
        btnSearch.setImageResource(R.drawable.ic_search);
        btnSearch.setBackgroundColor(transparentColor);
    }

    public final void clearSearch()
    {
        search.setText(null);
    }

    public void setEnabledConfirmChoose(boolean enabled) { btnConfirmChoose.setEnabled(enabled); }

    /**
     * Restores the idle select icon and hides confirm without notifying the listener, so callers
     * that need onSelectionToggled(false) must send it themselves.
     */
    public final void resetSelect()
    {
        btnConfirmChoose.setVisibility(View.GONE);
        btnSelect.setImageResource(R.drawable.ic_choose);
        btnSelect.setBackground(blueColor);
    }

    @OnClick
    public void onSelectClick()
    {
        // While finalized, the presenter handles the tap and the toolbar keeps its current state.
        if (selectionMode.finalized)
        {
            controller.onSelectWhileFinalized();
            return;
        }
        // A visible confirm button means selection mode is on, so this tap cancels it.
        if(btnConfirmChoose.getVisibility() == View.VISIBLE)
        {
            resetSelect();
            if (listener != null) listener.onSelectionToggled(false);
        }
        else
        {
            btnConfirmChoose.setVisibility(View.VISIBLE);
            btnSelect.setImageResource(R.drawable.ic_cancel_circle);
            btnSelect.setBackground(redColor);
            if (listener != null) listener.onSelectionToggled(true);
        }
    }

    @OnClick void onConfirmSelectionClicked()
    {
        if (listener != null) listener.onConfirm();
    }

    public void setOnMultipleSelectionClickListener(Listener listener)
    {
        this.listener = listener;
    }

    public interface Listener
    {
        void onSelectionToggled(boolean selected);

        void onQueryChanged(String query);

        void onConfirm();
    }
}
