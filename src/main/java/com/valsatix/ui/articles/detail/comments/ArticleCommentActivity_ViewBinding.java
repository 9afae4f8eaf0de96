/*
 * Looks up the activity's views in source by id, assigns them to the target's fields, and attaches
 * the listeners behind the annotated methods. A text watcher on the input field calls
 * updateSendButton, and a click listener on the send button calls sendComment. The lookups use
 * ButterKnife's required-view helpers, which throw if an id is absent, quoting the field
 * description given.
 */
package com.valsatix.ui.articles.detail.comments;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.view.InfoMessageLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ArticleCommentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleCommentActivity target;

  private View userInputView;

  private TextWatcher userInputTextWatcher;

  private View sendUserInputView;

  public ArticleCommentActivity_ViewBinding(ArticleCommentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // RecyclerView lookup and cast happen in one step, since no listener is attached to this view.
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_article_comment, "field 'recyclerView'", RecyclerView.class);
    // The input view is fetched untyped first, because it serves both as a field and as the
    // listener target.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_user_input, "field 'commentEditText' and method 'updateSendButton'");
    target.commentEditText = butterknife.internal.Utils.castView(view, R.id.et_user_input, "field 'commentEditText'", EditText.class);
    userInputView = view;
    // Only onTextChanged forwards to the activity; the before and after callbacks do nothing.
    userInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.updateSendButton();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(userInputTextWatcher);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.btn_send_user_input, "field 'commentSend' and method 'sendComment'");
    target.commentSend = butterknife.internal.Utils.castView(view, R.id.btn_send_user_input, "field 'commentSend'", Button.class);
    sendUserInputView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // reset, so a quick double tap calls sendComment once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.infoMessageLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
  }
}
