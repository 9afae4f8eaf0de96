/*
 * Binds the empty-screen layout's required message view, found by the empty_screen_text id, into
 * its text field.
 */
package com.valsatix.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class EmptyScreenLayout_ViewBinding implements Unbinder {
    private EmptyScreenLayout target;

    @Override
    public void unbind() {

    }

    public EmptyScreenLayout_ViewBinding(EmptyScreenLayout target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.empty_screen_text, "field 'text'", TextView.class);
    }
}
