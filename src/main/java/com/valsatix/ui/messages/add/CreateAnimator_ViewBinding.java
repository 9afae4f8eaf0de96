/*
 * Fills CreateAnimator's doneText from the messages_done string resource; nothing is held that
 * needs releasing.
 */
package com.valsatix.ui.messages.add;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.valsatix.faculty.R;

public class CreateAnimator_ViewBinding implements Unbinder {

    @Deprecated
    public CreateAnimator_ViewBinding(CreateAnimator target, View source) {
        // The view is used only to reach its Context.
        this(target, source.getContext());
    }

    private CreateAnimator_ViewBinding(CreateAnimator target, Context context) {
        final Resources res = context.getResources();

        target.doneText = res.getString(R.string.messages_done);
    }

    @Override
    public void unbind() {
        // Nothing to release
    }

}
