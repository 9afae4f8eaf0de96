/*
 * Shows one commendation on its own screen. The launching intent carries a parcel-wrapped
 * PraisesConversationInItem, which onCreate unwraps and hands to the injected presenter. The
 * presenter then calls back through PraisesConversationView to set the title, fill the list
 * adapter or close the screen. The presenter field is filled by component.inject in
 * createPresenter, so that must have run before onCreate reaches loadConversation.
 */
package com.valsatix.ui.commendations.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.commendations.conversation.adapter.PraisesConversationAdapter;
import com.valsatix.ui.commendations.conversation.model.ConversationItem;
import com.valsatix.ui.commendations.conversation.model.PraisesConversationInItem;
import com.valsatix.view.InfoMessageLayout;

import org.parceler.Parcels;

import java.util.List;

public class PraisesConversationActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        PraisesConversationView {

    PraisesConversationPresenter presenter;

    @BindView(R.id.rv_conversation)
    RecyclerView recyclerView;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private PraisesConversationAdapter adapter;

    /**
     * The extra key used here must match the one read in onCreate. The item is wrapped with
     * Parceler so it can travel in the intent as a Parcelable.
     */
    public static Intent createIntent(Context context, PraisesConversationInItem conversation) {
        Intent intent = new Intent(context, PraisesConversationActivity.class);
        intent.putExtra("com.valsatix.ui.commendations.conversation.conversation", Parcels.wrap(conversation));
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        Toolbar toolbar = ButterKnife.findById(this, R.id.toolbar);
        setSupportActionBar(toolbar);

        // If there are no extras, or no item under the key, conversation ends up null and the
        // presenter closes the screen instead of showing anything.
        Bundle           extras       = getIntent().getExtras();
        PraisesConversationInItem conversation = extras != null ?
                (PraisesConversationInItem) Parcels.unwrap(extras.getParcelable("com.valsatix.ui.commendations.conversation.conversation")) : null;

        swipeRefreshLayout.setOnRefreshListener(this);

        // The adapter must exist before loadConversation runs, because the presenter's showItems
        // call writes straight into it.
        adapter = new PraisesConversationAdapter(this);
        recyclerView.setAdapter(adapter);

        presenter.loadConversation(conversation);
    }

    @Override
    public final void onRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        transitionBack();
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module preset in PraisesConversationHolder takes precedence. Otherwise a new module is
        // built with this activity as the view, so the presenter calls back into this screen.
        PraisesConversationComponent component = ((App) getApplicationContext()).component
                .getCommendationsConversationComponent()
                .module(PraisesConversationHolder.module != null ? PraisesConversationHolder.module : new PraisesConversationModule(this))
                .build();
        component.inject(this);
        return component;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_commendation_conversation;
    }


    @Override
    public final void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public final void showItems(List<ConversationItem> items) {
        adapter.setItems(items);
    }

    /**
     * The presenter calls this when there is no item. It runs the back transition first and then
     * ends the activity.
     */
    @Override
    public final void close() {
        transitionBack();
        finish();
    }


}
