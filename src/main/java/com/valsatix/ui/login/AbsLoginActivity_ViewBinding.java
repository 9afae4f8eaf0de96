/*
 * Connects AbsLoginActivity to its views and click handlers, and disconnects them on unbind. The
 * constructor assigns six view fields and sets debounced click listeners on the back, forward and
 * forgot-password views. unbind nulls the fields, removes those three listeners and allows only
 * one call.
 */
package com.valsatix.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.login.layout.BackButtonLayout;
import com.valsatix.ui.login.layout.ForwardButtonLayout;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.view.InfoMessageLayout;

public class AbsLoginActivity_ViewBinding implements Unbinder {

    private AbsLoginActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View backButtonView;
    private View forwardButtonView;
    private View forgotPasswordView;

    public AbsLoginActivity_ViewBinding(final AbsLoginActivity target, View source) {
        this.target = target;

        View view;
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'inputLayout'", InputLayoutPassword.class);
        // The view is looked up once and then cast. The same object therefore serves as the
        // btnBack field and as the click source. The quoted text names both uses in the error
        // thrown if it is missing.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnBackClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", BackButtonLayout.class);
        backButtonView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive right after one was
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBtnBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forward, "field 'btnForward' and method 'onBtnForwardClicked'");
        target.btnForward = Utils.castView(view, R.id.btn_forward, "field 'btnForward'", ForwardButtonLayout.class);
        forwardButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onBtnForwardClicked();
            }
        });
        // Bound as a plain View, because the activity only toggles its visibility.
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);
        target.tvLoginMessage = Utils.findRequiredViewAsType(source, R.id.tv_login_message, "field 'tvLoginMessage'", TextView.class);
        // tv_forgot_password is required for the click handler only. No field receives it.
        view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onForgotPasswordClicked'");
        forgotPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onForgotPasswordClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AbsLoginActivity target = this.target;
        // A second unbind throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputLayout = null;
        target.btnBack = null;
        target.btnForward = null;
        target.progressBar = null;
        target.infoMessageLayout = null;
        target.tvLoginMessage = null;

        // Removing the listeners drops the views' references to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        forwardButtonView.setOnClickListener(null);
        forwardButtonView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
    }
}
