/*
 * Hosts a pull-to-refresh evaluation list driven by a presenter. After inflation, onFinishInflate
 * binds the views, puts an EvaluationAdapter into the RecyclerView and attaches a SelectionAdapter
 * paginator that reports selections back here. A selection asks the presenter for a page. The
 * presenter answers through the EvaluationView callbacks: the items go to the paginator, and the
 * completion call clears every loading indicator. The injected presenter field must be set before
 * paging, selection or detach reach it.
 */
package com.valsatix.ui.evaluations.pager.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.evaluations.list.EvaluationAdapter;
import com.valsatix.ui.evaluations.list.item.ListItem;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.decoration.SpacingDecoration;

import java.util.List;

public abstract class BaseEvaluationLayout extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        SelectionListener, EvaluationView {

    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.rv_evaluations)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    EvaluationPresenter presenter;

    private EvaluationAdapter adapter;

    private SelectionAdapter<ListItem> paginator;

    public BaseEvaluationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initLayout runs inside the constructor, before onFinishInflate, so the bound view fields
        // are still null at that point.
        initLayout();
    }

    protected abstract void initLayout();

    @Override protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new EvaluationAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingDecoration(getContext(), 2.0F));

        // isLastPage ignores the page number and returns whatever hasMoreItems reports from the
        // latest load.
        paginator = new SelectionAdapter<ListItem>() {
            @Override public final boolean isLastPage(int page) {
                return presenter.hasMoreItems();
            }
        };
        // The paginator takes the adapter created above, so it is attached after it. This layout
        // is its listener, which routes selections to onSelectionId.
        paginator.attach(recyclerView, adapter, this);
    }

    @Override public final void finishLoading() {
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
        paginator.setLoading(false);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.dispose();
    }

    @Override public void setAdapterData(List<ListItem> data) {
        paginator.addItems(data);
    }

    @Override public final void onRefresh() {
        paginator.refresh();
    }

    /**
     * The item the adapter reports is passed along so the presenter can skip a week header that is
     * already shown.
     */
    @Override public final void onSelectionId(long id) {
        ListItem selected = (ListItem) adapter.getItem();
        presenter.loadEvaluations(id, selected);
    }

    /**
     * The empty screen appears only when the adapter holds no rows and the caller passes true. An
     * error passes false, so the list stays visible.
     */
    @Override public final void showEmptyState(boolean isContentEmpty) {
        if (adapter.getItemCount() <= 0 && isContentEmpty) {
            recyclerView.setVisibility(GONE);
            emptyScreenLayout.setVisibility(VISIBLE);
        } else {
            recyclerView.setVisibility(VISIBLE);
            emptyScreenLayout.setVisibility(GONE);
        }
    }
}
