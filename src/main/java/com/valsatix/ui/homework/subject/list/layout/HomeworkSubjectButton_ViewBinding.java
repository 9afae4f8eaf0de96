/*
 * Connects HomeworkSubjectButton to its two child views and can later disconnect them. The
 * constructor fills icon and btn from the source view, and unbind sets them back to null.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HomeworkSubjectButton_ViewBinding implements Unbinder {

    private HomeworkSubjectButton target;

    public HomeworkSubjectButton_ViewBinding(HomeworkSubjectButton target, View source) {
        this.target = target;

        // Fails when the id is absent or the view has a different type. The quoted text names the
        // field in that error.
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_homework_bt_icon, "field 'icon'", AppCompatImageView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.tv_homework_bt, "field 'btn'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeworkSubjectButton target = this.target;
        // Only one unbind is allowed. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.btn = null;
    }
}
