/*
 * A list row holding an editable comment that pushes each edit into its UiPraisesComment and on to
 * a PraisesTabView listener. The adapter injects the listener right after inflation and sets
 * comment on every bind. Both must be set before any text change reaches onTextChanged.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.praisesedit.tabs.layout.PraisesTabView;
import com.valsatix.ui.praisesedit.tabs.list.model.UiPraisesComment;

public class PraiseCommentItemLayout extends LinearLayout implements TextWatcher {

    public @BindView(R.id.et_comment) EditText etComment;
    public @BindView(R.id.line) View line;

    PraisesTabView listener;
    public UiPraisesComment comment;

    public PraiseCommentItemLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding and watcher registration
        // happen here rather than in the constructor.
        ButterKnife.bind(this);
        etComment.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // NO OP
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Runs on every change, including a programmatic setText, so the model always holds the
        // full current text.
        comment.setComment(s.toString());
        listener.onCommentChanged(comment);
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // NO OP
    }
}
