/*
 * Turns one homework item into display calls on an item view: title, a styled description, and the
 * status string. It keeps the view and resources it was built with and holds no state of its own.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.valsatix.faculty.R;
import com.valsatix.ui.homework.subject.list.model.HomeworkSubjectItem;
import com.valsatix.view.text.SpannableBuilder;

public final class HomeworkSubjectPresenterImpl implements HomeworkSubjectPresenter {

    private final HomeworkSubjectItemView view;
    private final Resources resources;

    public HomeworkSubjectPresenterImpl(HomeworkSubjectItemView view, Resources resources) {
        this.view = view;
        this.resources = resources;
    }

    @Override
    public final void bind(HomeworkSubjectItem item) {
        // item must be non-null, or this line throws before the view changes.
        view.setTitle(item.title);

        // The description is built as a bold posted label, a space and the posted date. When a
        // deadline exists, it continues with "; ", a bold deadline label, a space and the
        // deadline. Without a deadline, only the first part appears.
        SpannableBuilder builder = new SpannableBuilder();
        builder.appendSpan(
                        resources.getString(R.string.homework_posted),
                        new StyleSpan(Typeface.BOLD)
                )
                .append(' ')
                .append(item.postedDate);
        if (item.deadline != null) {
            builder.append("; ");
            builder.appendSpan(
                            resources.getString(R.string.homework_deadline),
                            new StyleSpan(Typeface.BOLD)
                    )
                    .append(' ')
                    .append(item.deadline);
        }
        view.setDescription(builder);

        // Called after the text is set. An empty state hides the button, and an unknown one throws
        // from HomeworkSubjectButton.setState.
        view.setButtonState(item.state);
    }

}
