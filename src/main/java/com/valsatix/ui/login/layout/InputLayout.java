/*
 * Puts a username page in front of the inherited password pages, so the pages run in the order
 * username, password, forgot-password message.
 */
package com.valsatix.ui.login.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.login.layout.animation.BaseLoginLayout;
import com.valsatix.view.InputEditText;

import java.util.ArrayList;
import java.util.List;

public class InputLayout extends InputLayoutPassword {

    @BindView(R.id.tv_login_title) TextView tvUsernameTitle;
    @BindView(R.id.et_login_username) InputEditText etUsername;

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // super.onFinishInflate binds with this same object and calls the overridden getPageItems,
        // so the username views are already set at that point; this bind assigns the same fields
        // again.
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public List<BaseLoginLayout> getPageItems() {
        List<BaseLoginLayout> pageItems = new ArrayList<>();
        pageItems.add(new com.valsatix.ui.login.layout.animation.InputLayout(tvUsernameTitle, etUsername, loginManager));
        pageItems.addAll(super.getPageItems());
        return pageItems;
    }
}
