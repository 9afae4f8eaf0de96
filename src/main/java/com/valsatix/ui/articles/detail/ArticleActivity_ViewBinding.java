/*
 * Binds ArticleActivity's views by id from a source view. It wires the send button's clicks to
 * sendComment through a debouncing listener, and edits in the comment field to updateSendButton.
 * Every lookup is required, so a missing id or a view of the wrong type fails here, with the
 * quoted field name in the message. The click view and the text watcher are kept in fields next to
 * the target.
 */
package com.valsatix.ui.articles.detail;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ArticleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ArticleActivity target;
    private View sendButtonView;
    private View commentEditTextView;
    private TextWatcher commentTextWatcher;

    public ArticleActivity_ViewBinding(ArticleActivity target, View sourceView) {
        // The superclass binding runs first with the same target and source view.
        super(target, sourceView);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(sourceView,
                R.id.rv_article, "field 'recyclerView'", RecyclerView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(sourceView,
                R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
        target.infoMessageLayout = Utils.findRequiredViewAsType(sourceView,
                R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(sourceView,
                R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        View commentSendView = Utils.findRequiredView(sourceView,
                R.id.btn_send_user_input, "field 'commentSend' and method 'sendComment'");
        target.commentSend = Utils.castView(commentSendView,
                R.id.btn_send_user_input, "field 'commentSend'", Button.class);
        sendButtonView = commentSendView;
        // The debouncing base class drops rapid repeated taps before doClick calls sendComment.
        sendButtonView.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public final void doClick(View v) {
                target.sendComment();
            }
        });

        View commentEditTextView = Utils.findRequiredView(sourceView,
                R.id.et_user_input, "field 'commentEditText' and method 'updateSendButton'");
        target.commentEditText = Utils.castView(commentEditTextView,
                R.id.et_user_input, "field 'commentEditText'", EditText.class);
        this.commentEditTextView = commentEditTextView;
        // Only onTextChanged does work, so every edit refreshes the send button, including a
        // programmatic setText.
        commentTextWatcher = new TextWatcher() {
            @Override public final void afterTextChanged(Editable s) {}
            @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
                target.updateSendButton();
            }
        };
        ((TextView) commentEditTextView).addTextChangedListener(commentTextWatcher);

        target.progressBar = Utils.findRequiredViewAsType(sourceView,
                R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    }
}
