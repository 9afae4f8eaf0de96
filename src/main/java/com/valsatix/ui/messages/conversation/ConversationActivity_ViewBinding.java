/*
 * Connects ConversationActivity's views and listeners to the inflated layout. The constructor
 * first lets the base binding handle its own views. It then looks up each required view by id,
 * casts it into the matching activity field, and attaches a text watcher or click listener that
 * calls the activity's handler. The views that carry listeners, and the watcher, are kept in
 * fields next to the target.
 */
package com.valsatix.ui.messages.conversation;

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

public class ConversationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConversationActivity target;

  private View commentEditTextView;

  private TextWatcher commentTextWatcher;

  private View commentSendView;

  private View fileUploadView;

  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView and its typed variants fail when the id is absent from the layout, and the
    // quoted text names the field or method in that failure.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_messages, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_user_input, "field 'commentEditText' and method 'updateSendButton'");
    target.commentEditText = Utils.castView(view, R.id.et_user_input, "field 'commentEditText'", EditText.class);
    commentEditTextView = view;
    // Only onTextChanged forwards to the activity, so the send button's visibility is rechecked on
    // every edit; the other two callbacks do nothing.
    commentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.updateSendButton();
      }
    };
    ((TextView) view).addTextChangedListener(commentTextWatcher);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_send_user_input, "field 'commentSend' and method 'sendComment'");
    target.commentSend = Utils.castView(view, R.id.btn_send_user_input, "field 'commentSend'", Button.class);
    commentSendView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it is handling,
    // so rapid taps do not call sendComment repeatedly.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendComment();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'loadingLayout'", LoadingLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
    // The upload button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_upload_file, "method 'onFileUploadClicked'");
    fileUploadView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileUploadClicked();
      }
    });
  }
}
