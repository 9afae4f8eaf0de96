/*
 * Shows a homework item's status as an icon plus a label, or hides itself when there is no status.
 * Its two child views are bound once inflation finishes, so setState only works after that point.
 * Each call to setState replaces the previous icon and text.
 */
package com.valsatix.ui.homework.subject.list.layout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.util.StringUtils;

public class HomeworkSubjectButton extends LinearLayout {

    /**
     * Left package-private so the view binding can assign it. It stays null until onFinishInflate
     * binds the children.
     */
    @BindView(R.id.iv_homework_bt_icon)
    AppCompatImageView icon;
    @BindView(R.id.tv_homework_bt)
    TextView btn;

    public HomeworkSubjectButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation, so binding cannot happen in the constructor.
        ButterKnife.bind(this);
    }

    public void setState(String state) {
        // When StringUtils.isEmpty reports the state empty, the button is hidden and nothing else
        // changes. The icon and text from the previous state stay in place.
        if (StringUtils.isEmpty(state)) {
            setVisibility(GONE);
            return;
        }
        // Visibility is restored before the switch. An unknown state therefore leaves the button
        // visible when the exception is thrown.
        setVisibility(VISIBLE);

        // Each known state sets a matching drawable and string. For example, "completed" sets
        // ic_homework_completed and the homework_completed text. Any other non-empty value throws
        // IllegalStateException, so a new state needs its own case here.
        switch (state) {
            case "incomplete": {
                icon.setImageResource(R.drawable.ic_homework_incomplete);
                btn.setText(R.string.homework_incomplete);
                break;
            }
            case "completed": {
                icon.setImageResource(R.drawable.ic_homework_completed);
                btn.setText(R.string.homework_completed);
                break;
            }
            case "not_reviewed": {
                icon.setImageResource(R.drawable.ic_homework_not_reviewed);
                btn.setText(R.string.homework_not_reviewed);
                break;
            }
            case "wrong": {
                icon.setImageResource(R.drawable.ic_homework_wrong);
                btn.setText(R.string.homework_wrong);
                break;
            }
            case "not_completed": {
                icon.setImageResource(R.drawable.ic_homework_not_completed);
                btn.setText(R.string.homework_not_completed);
                break;
            }
            default: throw new IllegalStateException("unmatched button state");
        }
    }

}
