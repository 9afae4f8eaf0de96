/*
 * Shows the commendations list in a RecyclerView with pull-to-refresh, a loading view, an error
 * banner and an empty screen, and acts as the view its presenter drives. onCreate wires the
 * RecyclerView, the CommendationsAdapter and a SelectionAdapter that handles adding items,
 * refreshing and loading state. Taps and selections go to the presenter, which answers through
 * showItems, showConversation, showError and the loading calls. The presenter is injected in
 * createPresenter and released in onDestroy.
 */
package com.valsatix.ui.commendations.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.commendations.conversation.PraisesConversationActivity;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;
import com.valsatix.ui.commendations.list.model.CommendationListEntry;
import com.valsatix.ui.commendations.list.model.CommendationListItem;
import com.valsatix.ui.messages.list.DividerItemDecoration;
import com.valsatix.view.EmptyScreenLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.touch.ItemClickListener;
import com.valsatix.view.touch.TapTouchListener;

import java.util.List;

public class CommendationsActivity extends BaseActivity implements ListView,
        SwipeRefreshLayout.OnRefreshListener, SelectionListener, ItemClickListener {

    @BindView(R.id.rv_commendation)
    RecyclerView recyclerView;
    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.empty_layout)
    EmptyScreenLayout emptyScreenLayout;
    /**
     * Set by injection inside createPresenter; null before that.
     */
    CommendationsPresenter presenter;

    /**
     * Owns the list contents: items reach the adapter through addItems, and refresh and loading
     * state also go through it.
     */
    private SelectionAdapter<CommendationListItem> listManager;
    private CommendationsAdapter adapter;


    /* Creates and returns intent to start this activity. */
    public static Intent createIntent(Context context) {
        return new Intent(context, CommendationsActivity.class);
    }

    @Override public void onCreate(Bundle payload) {
        super.onCreate(payload);
        setSupportActionBar((Toolbar) ButterKnife.findById(this, R.id.toolbar));
        ButterKnife.bind(this);

        // Setup the swipe to refresh layout
        swipeRefreshLayout.setOnRefreshListener(this);

        // Setup the RecyclerView
        adapter = new CommendationsAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this));
        recyclerView.addOnItemTouchListener(new TapTouchListener(this, this));

        // Attach a SelectionAdapter to the RecyclerView
        listManager = new SelectionAdapter<>();
        // Passing this as the SelectionListener routes selections by id to onSelectionId.
        listManager.attach(recyclerView, adapter, this);
    }

    @Override public final void onRefresh() {
        // Pull-to-refresh reloads through the SelectionAdapter rather than calling the presenter
        // directly.
        listManager.refresh();
    }

    @Override public final void onItemClick(int position) {
        // Assumes the row at position holds a CommendationListEntry; any other item type there
        // would fail the cast.
        CommendationListEntry item = (CommendationListEntry) adapter.getItem(position);
        presenter.onItemClicked(item);
    }

    @Override public void onDestroy() {
        // The presenter is released before super.onDestroy tears the activity down.
        presenter.release();
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override public final void onSelectionId(long id) {
        presenter.openById(id);
    }

    @Override public final void hideLoading() {
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
        // Clears the loading state in three places: the loading view, the swipe spinner and the
        // SelectionAdapter.
        listManager.setLoading(false);
    }

    @Override public final void showError(String error) {
        infoMessageLayout.showText(error, true);
    }

    @Override public final void showLoading() {
        // Only dismisses any error banner; it does not show the loading view.
        infoMessageLayout.dismiss();
    }

    @Override public final void showConversation(PraisesConversationInItem item) {
        startActivity(PraisesConversationActivity.createIntent(this, item));
        transitionForward();
    }

    @Override public final void showItems(List<CommendationListItem> items) {
        listManager.addItems(items);
    }

    @Override public final void setLoadSucceeded(boolean succeeded) {
        // The empty screen shows only after a successful load with no items. With 0 items, true
        // gives the empty screen and false keeps the list visible.
        if(adapter.getItemCount() <= 0 && succeeded) {
            recyclerView.setVisibility(View.GONE);
            emptyScreenLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyScreenLayout.setVisibility(View.GONE);
        }
    }

    @Override public final di.base.component.BaseComponent createPresenter() {
        App application = (App) getApplicationContext();
        // Uses ComponentHolder.component as the module when it is set; otherwise it uses a new
        // CommendationsModule with this activity as the ListView.
        CommendationsComponent messageFullComponent = application.component
                .getCommendationsListComponent()
                .setModule(ComponentHolder.component != null
                        ? ComponentHolder.component
                        : new CommendationsModule(this))
                .build();
        // Injecting here fills presenter before the component is returned.
        messageFullComponent.inject(this);
        return messageFullComponent;
    }

    @Override public final int getLayoutId() {
        return R.layout.activity_commendations;
    }
}
