/*
 * A screen that shows one comment with its replies and lets the user post a new reply to that
 * comment. onCreate reads the article id and root comment from the extras that createIntent
 * writes, then asks the presenter to load the thread. If either value is missing, or the id is not
 * positive, the screen finishes with RESULT_CANCELED instead. The presenter drives the screen
 * through the ArticleCommentView methods, and the keyboard watcher callbacks show or hide the send
 * button. Leaving by back or up calls presenter.finish, whose returnComment sets RESULT_OK with
 * the current root comment under the same extra key.
 */
package com.valsatix.ui.articles.detail.comments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.valsatix.ui.articles.detail.ArticleItemDecorator;
import com.valsatix.ui.articles.detail.comments.flat.FlatArticleAdapter;
import com.valsatix.ui.articles.detail.item.ArticleCommentItem;
import com.valsatix.util.StringUtils;
import com.valsatix.view.InfoMessageLayout;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.parceler.Parcels;

public class ArticleCommentActivity extends BaseActivity
    implements com.azimolabs.keyboardwatcher.KeyboardWatcher.OnKeyboardToggleListener, ArticleCommentView {

    /**
     * Extra keys shared by createIntent, onCreate and returnComment; ARGUMENT_COMMENT carries the
     * comment both into the screen and back out as the result.
     */
    private static final String ARGUMENT_ARTICLE_ID =
        "com.valsatix.ui.article.detail.comment.ArticleCommentActivity.articleId";
    private static final String ARGUMENT_COMMENT =
        "com.valsatix.ui.article.detail.comment.ArticleCommentActivity.comment";

    @BindView(R.id.rv_article_comment)
    RecyclerView recyclerView;
    @BindView(R.id.et_user_input)
    EditText commentEditText;
    @BindView(R.id.progress_bar)
    MaterialProgressBar progressBar;
    @BindView(R.id.btn_send_user_input)
    Button commentSend;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    /**
     * Package-private so the members injector can assign them; both stay null until
     * component.inject runs in createComponent, and onCreate needs presenter set before it calls
     * loadThread.
     */
    ArticleCommentPresenter presenter;
    InputMethodManager inputMethodManager;

    /**
     * Reports keyboard changes to onKeyboardShown and onKeyboardClosed; onDestroy releases it.
     */
    private com.azimolabs.keyboardwatcher.KeyboardWatcher lifecycleHelper;
    private FlatArticleAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field below is touched, since it fills recyclerView,
        // commentEditText and the other views.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) ButterKnife.findById(this, R.id.toolbar);
        setSupportActionBar(toolbar);

        lifecycleHelper = new com.azimolabs.keyboardwatcher.KeyboardWatcher(this);
        lifecycleHelper.setListener(this);

        adapter = new FlatArticleAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ArticleItemDecorator(this, adapter));
        recyclerView.setAdapter(adapter);
        commentEditText.requestFocus();

        Bundle extras = getIntent().getExtras();
        Comment rootComment = null;
        // The comment travels as a Parceler wrapper, so it is unwrapped here and wrapped again in
        // createIntent and returnComment.
        if (extras != null)
            rootComment = Parcels.unwrap(extras.getParcelable(ARGUMENT_COMMENT));
        // Stays 0 when there are no extras, which the check below treats as invalid.
        long articleId = 0;
        if (extras != null)
            articleId = extras.getLong(ARGUMENT_ARTICLE_ID);
        // Example: an intent without the article id gives articleId 0, so the screen cancels
        // without asking the presenter for anything.
        if ((rootComment != null) && (articleId > 0)) {
            presenter.loadThread(articleId, rootComment);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes any post still in flight, so its callbacks do not reach a destroyed screen.
        presenter.dispose();
        lifecycleHelper.destroy();
    }

    @Override
    public final di.base.component.BaseComponent createComponent() {
        // A module placed in ArticleCommentModuleHolder takes precedence over one built around
        // this activity.
        ArticleCommentComponent component = ((App) getApplicationContext()).component
            .getArticleCommentsComponent()
            .module((ArticleCommentModuleHolder.module != null) ? ArticleCommentModuleHolder.module : new ArticleCommentModule(this))
            .build();
        component.inject(this);
        return component;
    }

    @Override
    public final void showComments(List<ArticleCommentItem> items) {
        adapter.setComments(items);
    }

    /**
     * Fires on every change to the input text, including the setText(null) in resetCommentInput.
     */
    @OnTextChanged
    public void updateSendButton() {
        refreshSendButton();
    }

    /**
     * Runs on a send button click; the presenter checks again for empty text.
     */
    @OnClick
    public void sendComment() {
        presenter.postComment(commentEditText.getText());
    }

    /**
     * Runs after a successful post, undoing each step of showLoading. Clearing the text also fires
     * the text watcher.
     */
    @Override
    public final void resetCommentInput() {
        commentEditText.setText(null);
        unlockCommentInput();
    }

    @Override
    public final void unlockCommentInput() {
        // Reverses showLoading but keeps the typed text; the send button returns only if that text
        // is not empty.
        commentEditText.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        refreshSendButton();
    }

    @Override
    public final void refreshSendButton() {
        // Empty text hides the button, so a blank reply cannot be sent with it.
        if (StringUtils.isEmpty(commentEditText.getText()))
            commentSend.setVisibility(View.INVISIBLE);
        else
            commentSend.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        commentSend.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        commentEditText.setEnabled(false);
        // Flag 0 hides the soft keyboard with no extra conditions while the post runs.
        inputMethodManager.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
    }

    @Override
    public final void scrollToLatest() {
        // Example: root plus three replies gives four items, so this scrolls to position 3, the
        // newest reply.
        recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public final void showMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    @Override
    public final void returnComment(Comment comment) {
        // Only sets the result; the activity is closed afterwards by the back or up handling.
        Intent intent = new Intent();
        intent.putExtra(ARGUMENT_COMMENT, Parcels.wrap(comment));
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public final void onKeyboardShown(int keyboardSize) {
        refreshSendButton();
    }

    @Override
    public final void onKeyboardClosed() {
        // Hides the button whatever the text is; onKeyboardShown evaluates the text again.
        commentSend.setVisibility(View.INVISIBLE);
        commentEditText.clearFocus();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_article_comment_reply;
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, so the result is set before the activity finishes and
        // is delivered with it.
        returnCommentOnExit();

        super.onBackPressed();
        transitionBack();
    }

    @Override
    public void onUpPress() {
        // Same ordering as onBackPressed: the result is set before the default up handling.
        returnCommentOnExit();

        super.onUpPress();
    }

    private void returnCommentOnExit() {
        presenter.finish();
    }

    /**
     * Callers must pass a positive article id and a non-null comment, or onCreate cancels the
     * screen.
     */
    public static Intent createIntent(Context context, long articleId, Comment comment) {
        Intent intent = new Intent(context, ArticleCommentActivity.class);
        intent.putExtra(ARGUMENT_ARTICLE_ID, articleId);
        intent.putExtra(ARGUMENT_COMMENT, Parcels.wrap(comment));
        return intent;
    }
}
