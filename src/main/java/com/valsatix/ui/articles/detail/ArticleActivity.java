/*
 * Shows an article with its comments in a RecyclerView, plus a comment input, and acts as the view
 * that a presenter drives. onCreate binds the views, wires swipe-to-refresh, keyboard watching and
 * the adapter listeners, then asks the presenter to load the article whose id came in the launch
 * extra. The presenter calls back through the ArticleView methods to show header items, comments,
 * errors, loading and sending states. User actions go back to the presenter: refresh, send,
 * recommend, reply and the result of a reply screen.
 */
package com.valsatix.ui.articles.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valsatix.App;
import com.valsatix.data.api.model.response.article.detail.Comment;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.articles.detail.comments.ArticleCommentActivity;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.ui.articles.detail.item.ArticleItem;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.util.StringUtils;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.github.simonpercic.collectionhelper.CollectionHelper;
import com.azimolabs.keyboardwatcher.KeyboardWatcher;

import di.base.component.BaseComponent;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ArticleActivity
        extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
                   KeyboardWatcher.OnKeyboardToggleListener,
                   ArticleAdapter.ReplyListener,
                   ArticleAdapter.ActionListener,
                   ArticleView {

    /**
     * Neither field is assigned in this class; the only place the activity hands itself to a
     * component is component.inject(this) in createPresenter.
     */
    ArticlePresenter presenter;
    InputMethodManager inputMethodManager;

    @BindView(R.id.rv_article)         RecyclerView recyclerView;
    @BindView(R.id.layout_loading)     LoadingLayout loadingLayout;
    @BindView(R.id.layout_info_message)InfoMessageLayout infoMessageLayout;
    @BindView(R.id.swipe_refresh_layout)SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_send_user_input)Button commentSend;
    @BindView(R.id.et_user_input)      EditText commentEditText;
    @BindView(R.id.progress_bar)       MaterialProgressBar progressBar;

    /**
     * Created in onCreate; its items and comments lists are replaced only through showItems,
     * showItem and showComments.
     */
    private ArticleAdapter      adapter;
    private KeyboardWatcher keyboardHelper;

    @Override public final void onRefresh() {
        presenter.refresh();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_article;
    }

    @OnTextChanged(R.id.et_user_input)
    public void updateSendButton() {
        refreshSendButton();
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);

        Toolbar _toolbar = ButterKnife.findById(
                this, R.id.toolbar);
        setSupportActionBar(_toolbar);

        ButterKnife.bind(this);

        // The watcher reports keyboard changes to onKeyboardShown and onKeyboardClosed, which
        // toggle the send button; it is released in onDestroy.
        keyboardHelper = new KeyboardWatcher(this);
        keyboardHelper.setListener(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new ArticleAdapter(this);
        // The adapter's holders read these fields when clicked and skip the call while they are
        // null.
        adapter.actionListener = this;
        adapter.replyListener  = this;

        recyclerView.setAdapter(adapter);
        // The decorator reads the header count and view types from this same adapter, so both
        // always see the same positions.
        recyclerView.addItemDecoration(
                new ArticleItemDecorator(this, adapter));

        // The intent should come from newIntent; the key below must match the one it writes, and
        // getLong yields 0 when the key is absent.
        Bundle op = getIntent().getExtras();

        long articleId = op.getLong(
                "com.valsatix.ui.article.detail.ArticleActivity.articleId");

        presenter.loadArticle(articleId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the presenter and releases the keyboard watcher, so neither calls back into the
        // destroyed activity.
        presenter.stop();
        keyboardHelper.destroy();
    }

    @OnClick(R.id.btn_send_user_input)
    public void sendComment() {
        presenter.sendComment(
                commentEditText.getText());
    }

    @Override public void onActivityResult(
            int request, int result, Intent stack) {

        // Request code 1 matches the one used in showReply, and a successful reply reloads the
        // article; any other request goes to the superclass.
        switch (request) {
            case 1:
                if(result == RESULT_OK) {
                    presenter.refresh();
                }
                break;
            default:
                super.onActivityResult(request, result, stack);
        }
    }

    @Override public final void onAction() {
        presenter.recommend();
    }

    @Override public final void onReply(ArticleCommentItem commentItem) {
        presenter.onItemClick(commentItem);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        transitionBack();
    }

    @Override public final void showItems(List<ArticleItem> items) {
        // The old list is kept only to choose the notification; the adapter already holds the new
        // list when it is notified.
        List<ArticleItem> oldItems = adapter.items;
        adapter.items = items;

        // Notifies the smallest matching change between the old and the new header items.
        if(CollectionHelper.isEmpty(oldItems)) {
            if(!CollectionHelper.isEmpty(items)) {
                adapter.notifyItemRangeInserted(0, items.size());
            }
        } else if(CollectionHelper.isEmpty(items)) {
            adapter.notifyItemRangeRemoved(0, oldItems.size());
        } else if (oldItems.size() == items.size()) {
            adapter.notifyItemRangeChanged(0, items.size());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override public final void hideLoading() {
        // Clears both the full-screen loader and the pull-to-refresh spinner, since either one may
        // have started the load.
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override public final void showError(String text) {
        infoMessageLayout.showText(text,true);
    }

    @Override public final void hideCommentLoading() {
        adapter.setShowFooter(false);
    }

    @Override public final void showComments(List<ArticleCommentItem> data) {
        adapter.setComments(data);
    }

    @Override public final void showLoadError() {
        // The footer is enabled before the comments are cleared. setShowFooter sends nothing while
        // comments exist; setComments(null) then removes the old comment rows and inserts the
        // footer, provided headers exist.
        adapter.setShowFooter(true);
        showComments(null);
    }

    @Override public final void refreshSendButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the input does not
        // jump as text appears.
        if(StringUtils.isEmpty(commentEditText.getText())) {
            commentSend.setVisibility(View.INVISIBLE);
        } else {
            commentSend.setVisibility(View.VISIBLE);
        }
    }

    @Override public final void onKeyboardShown(int keyboardSize) {
        updateSendButton();
    }

    @Override public final void onKeyboardClosed() {
        // Closing the keyboard hides the send button whatever the text is and drops focus;
        // onKeyboardShown restores the button from the current text.
        commentSend.setVisibility(View.INVISIBLE);
        commentEditText.clearFocus();
    }

    @Override public final void showSendingComment() {
        // Locks the input while a comment is sent: the button is hidden, progress is shown, the
        // field is disabled and the keyboard is dismissed. hideSendingComment or
        // unlockCommentInput reverses this.
        commentSend.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        commentEditText.setEnabled(false);
        inputMethodManager.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
    }

    @Override public final void hideSendingComment() {
        // The text is cleared before unlocking, so the refreshSendButton call that follows hides
        // the button.
        commentEditText.setText(null);
        unlockCommentInput();
    }

    @Override public final void unlockCommentInput() {
        commentEditText.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        refreshSendButton();
    }

    @Override public final void scrollToLatest() {
        // The last adapter position is the last comment, or the footer when no comments are shown.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override public final void showReply(
            long articleId, Comment comment) {

        // Started for a result with request code 1, so onActivityResult can refresh once the reply
        // succeeds.
        Intent that = ArticleCommentActivity.createIntent(
                this, articleId, comment );

        startActivityForResult(that, 1);
        transitionForward();
    }

    @Override public final void showItem(ArticleItem item) {
        // Replaces the header item of the same type in place.
        if (!CollectionHelper.isEmpty(adapter.items)) {
            // Only the first item of a matching type is replaced, and nothing happens when no type
            // matches; the list is changed in place, so adapter.items must be modifiable.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).getType() == item.getType()) {
                    adapter.items.remove(i);
                    adapter.items.add(i, item);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public static Intent newIntent(
            Context context, long articleId) {

        Intent style = new Intent(
                context, ArticleActivity.class);

        // This key must stay identical to the one read in onCreate.
        style.putExtra("com.valsatix.ui.article.detail.ArticleActivity.articleId",
                articleId);

        return style;
    }

    @Override public final BaseComponent createPresenter() {
        // Module overrides are used when set, otherwise the default modules are created.
        final ArticleComponent component = ((App) getApplicationContext()).component
                .getArticleDetailComponent()
                .articleModule(ArticleDependencies.component != null
                        ? ArticleDependencies.component : new ArticleModule(this))
                .baseComponent(ArticleDependencies.baseComponent != null
                        ? ArticleDependencies.baseComponent : new ActivityModule(this))
                .build();

        // Injection into this activity runs before the component is returned; the cast above
        // requires App to be the application class.
        component.inject(this);

        return component;
    }
}
