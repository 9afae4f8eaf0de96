/*
 * Resolves the comment row's EditText and divider by id for ButterKnife and clears them again on
 * unbind.
 */
package com.valsatix.ui.praisesedit.tabs.list.layout.comment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class PraiseCommentItemLayout_ViewBinding implements Unbinder {
	private PraiseCommentItemLayout target;
	
	public PraiseCommentItemLayout_ViewBinding(PraiseCommentItemLayout target, View source) {
		this.target = target;
		
		// findRequiredView throws when the id is absent, so a layout missing either view fails at
		// bind time.
		target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
		target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
	}

	@Override
	public void unbind() {
		PraiseCommentItemLayout target = this.target;
		// A second unbind throws, since target is already cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etComment = null;
		target.line = null;
	}
}
