/*
 * Shows one homework entry: a subject title, a description line and a status button. Each instance
 * gets its own injected presenter, built around the layout itself as the view. setItem passes the
 * item to that presenter, which calls back into setTitle, setDescription and setButtonState.
 * Injection happens in the constructor and view binding in onFinishInflate, so setItem must only
 * run after inflation completes.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.ui.homework.subject.HomeworkSubjectActivity;
import com.valsatix.ui.homework.subject.HomeworkSubjectComponent;
import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;

public class HomeworkSubjectItemLayout extends RelativeLayout implements HomeworkSubjectItemView {

    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.homework_assignment_bt) HomeworkSubjectButton button;
    /**
     * Injected in the constructor, so it is non-null once construction succeeds outside edit mode.
     * It is null inside the layout editor.
     */
    HomeworkSubjectPresenter presenter;
    DateFormatter repository;

    public HomeworkSubjectItemLayout(Context context, AttributeSet attrs) {
        // The context must be a HomeworkSubjectActivity whose component field can be cast as
        // shown, otherwise construction throws ClassCastException. If
        // HomeworkSubjectModuleHolder.module is set, that module is used instead of one built
        // around this layout.
        super(context, attrs);
        // no injection inside the layout editor
        if (!isInEditMode()) {
            ((HomeworkSubjectComponent) ((HomeworkSubjectActivity) getContext()).component)
                    .itemComponentBuilder()
                    .setModule(HomeworkSubjectModuleHolder.module != null ? HomeworkSubjectModuleHolder.module : new HomeworkSubjectModule(this))
                    .createInjector()
                    .inject(this)
            ;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three bound views are looked up here, after the constructor's injection. The
        // presenter can therefore exist before the views it updates are bound.
        ButterKnife.bind(this);
    }

    public final void setItem(HomeworkSubjectItem item) {
        // The item goes to the presenter rather than into the views directly. The presenter calls
        // back into the three setters below.
        presenter.bind(item);
    }

    @Override
    public void setButtonState(String state) {
        button.setState(state);
    }

    @Override
    public void setTitle(String subject) {
        tvSubject.setText(subject);
    }

    @Override
    public void setDescription(CharSequence description) {
        tvDescription.setText(description);
    }

}
