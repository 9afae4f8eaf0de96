package com.valsatix.ui.homework.classes.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.homework.classes.HomeworkClassesActivity;
import com.valsatix.ui.homework.classes.HomeworkClassesComponent;

public class HomeworkItemLayout extends RelativeLayout {

    @BindView(R.id.tv_homework_class) public TextView tvHomeworkClassName;
    @BindView(R.id.iv_homework_has_changes) public ImageView ivHasChanges;

    /**
     * Throws ClassCastException unless the context is a HomeworkClassesActivity whose component is
     * a HomeworkClassesComponent. Injection therefore runs here, before any child view is bound.
     */
    public HomeworkItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((HomeworkClassesComponent) ((HomeworkClassesActivity) getContext()).component)
                .homeworkItemComponentBuilder()
                .createInjector()
                .inject(this);
    }

    /**
     * Binding waits until this point because the child views exist only after inflation has
     * finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

    }

}
