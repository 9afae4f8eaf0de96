/*
 * Shows the received, sent and draft message lists in a pager that only the tabs move, and opens
 * other screens when the presenter asks. Choosing a tab sets the pager page. The pager adapter
 * reports each page change back here, and the new page reloads its messages; the current page also
 * reloads on resume. The compose screen (request 1) and the conversation screen (request 2) report
 * back through onActivityResult. It then refreshes the current list, jumps to the sent tab, or
 * marks a conversation seen. createComponent builds the injector that fills presenter.
 */
package com.valsatix.ui.messages.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.messages.add.CreateMessageActivity;
import com.valsatix.ui.messages.conversation.ConversationActivity;
import com.valsatix.ui.messages.list.layout.BaseMessagesListLayout;
import com.valsatix.ui.messages.model.ExtraConversation;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.viewpager.PageChangeListener;
import com.valsatix.view.viewpager.SwipeSwitchableViewPager;

public class MessagesActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, MessagesView, PageChangeListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_absences)
    SwipeSwitchableViewPager viewPager;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    /**
     * The members injector fills this during createComponent.
     */
    MessagesPresenter presenter;
    private MessagesPagerAdapter pagerAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, MessagesActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_messages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is looked up directly because it has no bound field. ButterKnife.bind must
        // run before the tab and pager setup below, which uses the bound fields.
        setSupportActionBar((Toolbar) ButterKnife.findById(this, R.id.toolbar));
        ButterKnife.bind(this);

        // setup tabLayout
        tabLayout.addTab(tabLayout.newTab().setText(R.string.messages_tab_received));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.messages_tab_sent));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.messages_tab_drafts));
        // Tab order must match the PAGE_* indices of MessagesPagerAdapter, because onTabSelected
        // passes the tab position straight to the pager.
        tabLayout.addOnTabSelectedListener(this);

        pagerAdapter = new MessagesPagerAdapter(this);
        // Lets the adapter call onPageChanged, which reloads whichever page becomes current.
        pagerAdapter.changeListener = this;

        // With three pages, a limit of 2 keeps the other two pages alive whichever page is
        // current.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // With swiping off, pages change only through tab selection or setCurrentItem.
        viewPager.setSwipingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check skips the reload while the adapter has no primary view yet.
        BaseMessagesListLayout currentView = (BaseMessagesListLayout) pagerAdapter.primaryView;
        if (currentView != null) {
            currentView.loadMessages();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 1 and 2 must match those passed to startActivityForResult in
        // onCreateNewMessage/replyToMessage and openConversation. A mismatch sends the result to
        // the default branch.
        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK) {
                    // If data or the extra is missing, getIntExtra yields -1, which is not 2. The
                    // result then counts as not a draft and the sent tab is shown.
                    boolean isDraftResult = data != null && data.getIntExtra(CreateMessageActivity.resultTypeKey, -1) == 2;

                    // A draft result reloads only the current page. Otherwise the pager is moved
                    // and the sent tab selected, so the tab strip matches. Selecting the tab also
                    // fires onTabSelected, which sets the same page again.
                    if (isDraftResult) {
                        BaseMessagesListLayout draftLayout = (BaseMessagesListLayout) pagerAdapter.primaryView;
                        if (draftLayout != null) {
                            draftLayout.loadMessages();
                        }
                    } else {
                        // move to sent page
                        viewPager.setCurrentItem(MessagesPagerAdapter.PAGE_SENT);

                        // select sent tab
                        tabLayout.getTabAt(MessagesPagerAdapter.PAGE_SENT).select();
                    }
                }

            } break;
            case 2: {

                if (data != null) {
                    // -1L means the id extra is absent, and nothing is marked. The result code is
                    // not checked, so any return that carries data can mark a conversation.
                    long conversationId = data.getLongExtra("com.valsatix.ui.messages.conversation.ConversationActivity.id", -1L);

                    // markSeen refreshes the current page's adapter, so that row switches to the
                    // seen layout.
                    if (conversationId != -1L) {
                        // set message seen state
                        ((BaseMessagesListLayout) pagerAdapter.primaryView).adapter.markSeen(conversationId);
                    }
                }

            } break;
            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override
    public void showInfoMessage(final String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public void hideInfoMessage() {
        infoMessageLayout.dismiss();
    }

    @Override
    public void openConversation(ExtraConversation conversation) {
        Intent intent = ConversationActivity.createIntent(MessagesActivity.this, conversation);
        // Request code 2 routes the result to the seen-marking branch of onActivityResult.
        startActivityForResult(intent, 2);
        transitionForward();
    }

    @Override
    public void replyToMessage(long id) {
        Intent intent = CreateMessageActivity.createDraftIntent(MessagesActivity.this, id);
        // Request code 1 is shared with new messages. A reply result therefore either refreshes
        // the current page (draft) or jumps to the sent tab.
        startActivityForResult(intent, 1);
        transitionForward();
    }

    @OnClick(R.id.btn_new_message)
    void onCreateNewMessage() {
        Intent intent = CreateMessageActivity.createIntent(MessagesActivity.this);
        startActivityForResult(intent, 1);
        transitionForward();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageChanged(View previousPage, View currentPage) {

        // Every page from MessagesPagerAdapter is inflated as a BaseMessagesListLayout, so this
        // cast holds. Each page change starts a fresh load.
        BaseMessagesListLayout messagesView = (BaseMessagesListLayout) currentPage;

        messagesView.loadMessages();
    }

    @Override
    public di.base.component.BaseComponent createComponent() {
        // If MessagesModuleHolder.module is set, it is used instead of a module built around this
        // activity as the MessagesView. inject fills presenter before the component is returned.
        MessagesComponent component = ((App) getApplicationContext()).component
                .getMessagesListComponent()
                .module((MessagesModuleHolder.module != null ? MessagesModuleHolder.module : new MessagesModule(this)))
                .build();

        component.inject(this);
        return component;
    }
}
