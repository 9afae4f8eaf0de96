/*
 * Hosts a swipe-to-refresh message list with loading and empty views, and drives a
 * MessagesLayoutPresenter that subclasses supply in injectDependencies. After inflation it binds
 * its views, builds a MessagesListAdapter and attaches a SelectionAdapter, which reports ids back
 * through onSelectionId to start presenter.loadMore. The presenter answers through the
 * MessagesView methods. Detaching cancels the presenter's requests.
 */
package com.valsatix.ui.messages.list.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.messages.list.DividerItemDecoration;
import com.valsatix.ui.messages.list.MessagesListAdapter;
import com.valsatix.ui.messages.list.model.MessageSummary;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public abstract class BaseMessagesListLayout extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener,
        SelectionListener, MessagesView, ItemClickListener {

    /**
     * Set only by injectDependencies; every callback below dereferences it, so it must be assigned
     * before the view is used or detached.
     */
    MessagesLayoutPresenter presenter;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_messages)
    RecyclerView recyclerView;
    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;
    /**
     * Created in onFinishInflate and null before it; appendMessages hands pages straight to it.
     */
    public MessagesListAdapter adapter;
    public SelectionAdapter<MessageSummary> scrollHelper;

    public BaseMessagesListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before binding so presenter exists before any listener wired below can fire.
        injectDependencies();
        // Views stay null until bound, so every step after this depends on it.
        ButterKnife.bind(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
        adapter = new MessagesListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new TapTouchListener(getContext(), this));

        scrollHelper = new SelectionAdapter<>();
        // Passing this makes the helper report ids to onSelectionId.
        scrollHelper.attach(recyclerView, adapter, this);
    }

    /**
     * Implementations must assign presenter; the base class never sets it.
     */
    protected abstract void injectDependencies();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels both page requests so their results no longer reach this view.
        presenter.unsubscribe();
    }

    @Override
    public final void onRefresh() {
        // A pull-to-refresh goes through the helper, not straight to the presenter.
        scrollHelper.refresh();
    }

    public final void loadMessages() {
        presenter.loadFirstPage();
    }

    @Override
    public final void onSelectionId(long id) {
        presenter.loadMore(id);
    }

    @Override
    public final void onItemClick(int position) {
        long itemId = adapter.getItemId(position);
        // Positions whose id is -1 are ignored; only the others reach presenter.onMessageClick.
        if (itemId != -1L) {
            MessageSummary item = adapter.getItem(position);
            presenter.onMessageClick(item);
        }
    }

    //MessagesView
    @Override
    public final void hideLoading() {
        // Clears all three loading indicators: the full-screen loader, the swipe spinner and the
        // helper's loading flag.
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
        scrollHelper.setLoading(false);
    }

    @Override
    public final void showMessages(List<MessageSummary> messages) {
        scrollHelper.addItems(messages);
    }

    @Override
    public final void appendMessages(List<MessageSummary> messages) {
        adapter.replaceItems(messages);
    }

    @Override
    public final void updateEmptyState(boolean loadingComplete) {
        // The empty screen shows only when the adapter has no items and loading completed; after a
        // failure (false) the list stays visible even when empty.
        if(adapter.getItemCount() <= 0 && loadingComplete) {
            recyclerView.setVisibility(GONE);
            emptyScreenLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(GONE);
        }
    }
}
