/*
 * Runs the login flow as an account-authenticator activity, with a LoginPresenter driving it
 * through the LoginView methods. onCreate gets a component from the subclass, which must inject
 * the presenter and analytics fields. It then inflates the screen, reads the logout and reenter
 * flags, binds views and starts the presenter with the input layout's validity and change
 * observables. Lifecycle events, back presses, activity results and clicks go to the presenter.
 * The presenter answers with calls that switch input pages, show errors, animate the back and
 * forward buttons, and open the main screen.
 */
package com.valsatix.ui.login;

import android.accounts.AccountAuthenticatorActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.login.layout.BackButtonLayout;
import com.valsatix.ui.login.layout.ForwardButtonLayout;
import com.valsatix.ui.login.layout.InputLayoutPassword;
import com.valsatix.ui.login.layout.animation.BaseLoginLayout;
import com.valsatix.ui.main.AbsMainActivity;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.animation.AnimatorUtils;

public abstract class AbsLoginActivity extends AccountAuthenticatorActivity
        implements TextView.OnEditorActionListener, LoginView {

    @BindView(R.id.layout_input)
    InputLayoutPassword inputLayout;
    @BindView(R.id.btn_back)
    BackButtonLayout btnBack;
    @BindView(R.id.btn_forward)
    ForwardButtonLayout btnForward;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;
    @BindView(R.id.tv_login_message)
    TextView tvLoginMessage;
    /**
     * Null until createComponent injects it. The same holds for analytics below.
     */
    LoginPresenter presenter;
    lib.analytics.tracking.api.Analytics analytics;

    /**
     * Keeps the component returned by createComponent for the life of the activity.
     */
    private LoginComponent component;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because analytics and presenter are used on the next lines and in the
        // rest of onCreate.
        component = createComponent();
        // The ViewGroup returned by analytics.a(this) becomes the parent that activity_login is
        // inflated into.
        ViewGroup decorView = analytics.a(this);
        getLayoutInflater().inflate(R.layout.activity_login, decorView);

        Bundle extras = getIntent().getExtras();

        // Both flags default to false when there are no extras. reenter is true only when its
        // extra is set and logout is not. With both extras true, logout is true and reenter is
        // false.
        boolean logout = false;
        boolean reenter = false;
        if (extras != null) {
            logout = extras.getBoolean("com.valsatix.ui.login.AbsLoginActivity.logout");
            reenter = extras.getBoolean("com.valsatix.ui.login.AbsLoginActivity.reenterCredentials") && !logout;
        }

        // The input partial goes into input_frame before binding. ButterKnife.bind runs after both
        // inflations, so views from either layout can be bound, and a missing one makes binding
        // fail.
        LayoutInflater.from(this).inflate(R.layout.partial_login_input, (ViewGroup) ButterKnife.findById(this, R.id.input_frame));
        ButterKnife.bind(this);

        tvLoginMessage.setVisibility(View.GONE);

        // Keyboard actions from the input fields arrive in onEditorAction below.
        inputLayout.setOnEditorActionListener(this);

        // savedInstanceState is null on a fresh launch and otherwise holds what saveState wrote.
        presenter.start(
                inputLayout.getInputValidObservables(),
                inputLayout.getInputChangedObservable(),
                savedInstanceState,
                reenter,
                logout
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter adds its own state to the same bundle. onCreate later passes that bundle
        // back into start.
        presenter.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void onBackPressed() {
        // The presenter gets first chance. true means it consumed the press, and only false falls
        // through to the default, which may finish the activity.
        if (!presenter.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode reaches the presenter. The default handling runs when the presenter
        // returns false.
        if (!presenter.handleActivityResult(resultCode)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Click wiring for these three methods is in AbsLoginActivity_ViewBinding. The btn_back,
     * btn_forward and tv_forgot_password views each call one of them.
     */
    @OnClick
    public void onBtnBackClicked() {
        presenter.onBackClicked();
    }

    @OnClick
    public void onBtnForwardClicked() {
        presenter.onForwardClicked();
    }

    @OnClick
    public void onForgotPasswordClicked() {
        presenter.forgotPassword();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent data) {
        // Done or Next acts like pressing forward, but only while forward is enabled. Returning
        // true consumes the action. For example, Next while forward is disabled returns false and
        // leaves it to the default keyboard handling.
        if (btnForward.isEnabled() && (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT)) {
            onBtnForwardClicked();
            return true;
        }
        return false;
    }

    @Override
    public final void setLoading(boolean loading) {
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        // Every page of the input layout is enabled or disabled together.
        for (BaseLoginLayout inputItem : inputLayout.pageItems) {
            inputItem.setEnabled(enabled);
        }
    }

    @Override
    public final void enableForward() {
        btnForward.show();
    }

    @Override
    public final void disableForward() {
        // Forward is disabled and its hide listener removed. The progress animator then restarts
        // from the current value read through alphaHelper, heading toward 0.5.
        btnForward.setEnabled(false);
        btnForward.progressAnimator.removeListener(btnForward.hideOnFadeListener);
        AnimatorUtils.restart(btnForward.progressAnimator, btnForward.alphaHelper.get(btnForward).floatValue(), 0.5F, 400L, 0L);
    }

    @Override
    public final void setBackVisible(boolean visible) {
        if (visible) btnBack.show();
        else btnBack.hide();
    }

    @Override
    public final void setNextVisible(boolean next) {
        // Showing detaches hideOnFadeListener and animates toward 1.0. Hiding attaches it and
        // animates toward 0.0. Each restart starts from the current alphaHelper value, so a
        // reversal mid-animation continues from where it was.
        if (next) {
            btnForward.setEnabled(true);
            btnForward.setVisibility(View.VISIBLE);
            btnForward.progressAnimator.removeListener(btnForward.hideOnFadeListener);
            AnimatorUtils.restart(btnForward.progressAnimator, btnForward.alphaHelper.get(btnForward).floatValue(), 1.0F, 400L, 0L);
        } else {
            btnForward.setEnabled(false);
            // re-add so the listener is attached exactly once while fading out
            btnForward.progressAnimator.removeListener(btnForward.hideOnFadeListener);
            btnForward.progressAnimator.addListener(btnForward.hideOnFadeListener);
            AnimatorUtils.restart(btnForward.progressAnimator, btnForward.alphaHelper.get(btnForward).floatValue(), 0.0F, 400L, 0L);
        }
    }

    @Override
    public final void hideBackButton() {
        // The back button is disabled and animated from ivBack's current alpha to 0. Its hide
        // listener is removed here and not re-added.
        btnBack.setEnabled(false);
        btnBack.alphaAnimator.removeListener(btnBack.hideOnFadeListener);
        AnimatorUtils.restart(btnBack.alphaAnimator, btnBack.ivBack.getAlpha(), 0.0F, 400L, 0L);
    }

    @Override
    public final void goToStep(int step, boolean animated) {
        // the input layout cannot switch pages before it has been measured
        if (inputLayout.getWidth() == 0) {
            inputLayout.getViewTreeObserver()
                    .addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public final boolean onPreDraw() {
                                    // The listener removes itself, so the page switch runs once,
                                    // after measurement. Returning false cancels drawing of this
                                    // frame, so the page is shown at the new step when drawing
                                    // resumes.
                                    inputLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                    inputLayout.goToPage(step, animated);
                                    return false;
                                }
                            }
                    );
        } else {
            inputLayout.goToPage(step, animated);
        }
    }

    @Override
    public final void showError(String message, int step) {
        // The error text is shown and the page at step is dimmed. showStep below reverses both for
        // a page.
        infoMessageLayout.showText(message, false);
        inputLayout.getPageItem(step).dim();
    }

    @Override
    public final void showStep(int step) {
        infoMessageLayout.dismiss();
        inputLayout.getPageItem(step).brighten();
    }

    @Override
    public final String getInputAt(int step) {
        // step indexes the input layout's pages. The same index is used by showError, showStep and
        // setUsername.
        return inputLayout.getPageItem(step).getText();
    }

    @Override
    public final void setUsername(int step, String username) {
        inputLayout.getPageItem(step).setText(username);
    }

    @Override
    public final void openMain() {
        // finish runs right after the main screen is started, so this login activity ends.
        AbsMainActivity.startClearTop(this);
        finish();
    }

    @Override
    public final void onBackRequested() {
        finish();
    }

    @Override
    public final void showMessage(int title, int message) {
        // A resource id of 0 means "none" and clears the text, otherwise the resource is set. For
        // example, showMessage(0, m) clears the title and shows m.
        if (title != 0) {
            inputLayout.tvForgotTitle.setText(title);
        } else {
            inputLayout.tvForgotTitle.setText(null);
        }
        if (message != 0) {
            inputLayout.tvForgotMessage.setText(message);
            return;
        }
        inputLayout.tvForgotMessage.setText(null);
    }

    /**
     * Implementations must inject this activity before returning, because onCreate reads analytics
     * and presenter right after this call.
     */
    protected abstract LoginComponent createComponent();

}
