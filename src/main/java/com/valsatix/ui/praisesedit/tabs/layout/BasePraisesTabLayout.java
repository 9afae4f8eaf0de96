package com.valsatix.ui.praisesedit.tabs.layout;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.praisesedit.tabs.list.PraiseItemAdapter;
import com.valsatix.ui.praisesedit.tabs.list.layout.comment.PraiseCommentComponent;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

/**
 * Base tab page: a list of items plus a confirm button. Subclasses supply the component, whose
 * injection also sets presenter and screenInfo.
 */
public abstract class BasePraisesTabLayout
        extends LinearLayout
        implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    public PraiseItemAdapter adapter;
    public PraisesTabView presenter;
    DeviceInfo screenInfo;
    private PraiseCommentComponent component;

    public BasePraisesTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run first, since recyclerView is used below.
        ButterKnife.bind(this);

        // Must come before the adapter, which takes this component, and before the screenInfo
        // check, which depends on the injection done here.
        component = createComponent();

        adapter = new PraiseItemAdapter(getContext(), getPraiseComponent());
        recyclerView.setAdapter(adapter);

        LinearLayoutManager layoutManager;
        // Tablets get a two-column grid and phones a single list.
        if (screenInfo.isTablet()) {
            layoutManager = new SpanGridLayoutManager();
        } else {
            layoutManager = new LinearLayoutManager(getContext());
        }
        recyclerView.setLayoutManager(layoutManager);
        // Forwards item taps to onItemClick
        recyclerView.addOnItemTouchListener(new TapTouchListener(getContext(), this));
    }

    @Override
    public final void onItemClick(int position) {
        // The position indexes the same list the presenter holds, because bindPage passes one list
        // to both.
        presenter.onItemClicked(position);
    }

    /**
     * Sets the confirm button of a dialog box by the view,
     * that the user can confirm his choice only at a qualified moment -
     * when he selects an item in a tab, or
     * when there is at least one character in the edit text box in the comment tab
     *  @param enabled send button is enabled
     */
    public final void setConfirmEnabled(boolean enabled) {
        // Called by the presenter whenever its confirm state changes. The button is null after
        // unbind.
        btnConfirm.setEnabled(enabled);
    }

    @OnClick(R.id.btn_confirm)
    void onBtnConfirmClicked() {
        presenter.save();
    }

    /**
     * Returns the same object as getPraiseComponent.
     */
    public di.base.component.BaseComponent getComponent() {
        return getPraiseComponent();
    }

    public PraiseCommentComponent getPraiseComponent() {
        return component;
    }

    final class SpanGridLayoutManager extends GridLayoutManager {
        SpanGridLayoutManager() {
            // Two columns
            super(getContext(), 2, VERTICAL, false);

            setSpanSizeLookup(new SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Items other than selectable ones span the whole width
                    int itemType = adapter.getItem(position).getType();
                    // With two columns, type 0 rows pair up. For example, types 0,0,1 fill one row
                    // of two, then one full-width row.
                    return itemType != 0 ? 2 : 1;
                }
            });
        }
    }

    protected abstract PraiseCommentComponent createComponent();
}
