/*
 * Assigns HomeworkItemLayout's two view fields by id when constructed, and sets them back to null
 * on unbind.
 */
package com.valsatix.ui.homework.classes.list.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;

public class HomeworkItemLayout_ViewBinding implements Unbinder {
    private HomeworkItemLayout target;

    public HomeworkItemLayout_ViewBinding(HomeworkItemLayout target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type, and the quoted text
        // names the field in that error.
        target.tvHomeworkClassName = Utils.findRequiredViewAsType(source, R.id.tv_homework_class, "field 'tvHomeworkClassName'", TextView.class);
        target.ivHasChanges = Utils.findRequiredViewAsType(source, R.id.iv_homework_has_changes, "field 'ivHasChanges'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeworkItemLayout target = this.target;
        // A second unbind throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeworkClassName = null;
        target.ivHasChanges = null;
    }
}
