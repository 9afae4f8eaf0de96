/*
 * Pages login inputs horizontally, wrapping each page in a BaseLoginLayout and spacing the pages
 * one full width apart. After inflation the views are bound and the page list is built once. Later
 * width changes slide the pages back into place, and goToPage moves them so the chosen index sits
 * at offset zero, then focuses it and attaches a listener on the next page. Callers collect
 * validity and change streams per page, and editor action listeners go to every page. A one-time
 * layout pass widens the info message's end padding by the forgot-password link's width.
 */
package com.valsatix.ui.login.layout;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.login.layout.animation.BaseLoginLayout;
import com.valsatix.ui.login.layout.animation.ClearableTextLayout;
import com.valsatix.ui.login.layout.animation.HintedInputLayout;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.InputEditText;
import com.github.simonpercic.collectionhelper.CollectionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class InputLayoutPassword extends RelativeLayout {

    @BindView(R.id.tv_password_title) TextView tvPasswordTitle;
    @BindView(R.id.et_login_password) InputEditText etPassword;
    @BindView(R.id.tv_forgot_password) TextView tvForgotPassword;
    @BindView(R.id.tv_forgot_title) public TextView tvForgotTitle;
    @BindView(R.id.tv_forgot_message) public TextView tvForgotMessage;
    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;

    /**
     * Injected in the constructor, before onFinishInflate, so getPageItems can hand it to the
     * pages.
     */
    SchedulerTransformers loginManager;

    public List<BaseLoginLayout> pageItems;

    public InputLayoutPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        App.getComponent(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);

        tvForgotPassword.getPaint().setUnderlineText(true);

        // Built only after binding, because the page wrappers take the bound views; a subclass
        // override adds its own pages here.
        pageItems = getPageItems();

        tvForgotPassword.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the padding is added once, not on every layout pass.
                tvForgotPassword.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int forgotWidth = tvForgotPassword.getWidth();

                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) tvForgotPassword.getLayoutParams();
                // Example: a 200px link with 16px margins on each side adds 232px.
                forgotWidth += layoutParams.leftMargin + layoutParams.rightMargin;

                if (forgotWidth < 0) {
                    throw new IllegalArgumentException("padding must not be negative");
                }

                // reserve room at the end of the info message for the forgot password link
                if (Build.VERSION.SDK_INT >= 17) {
                    int paddingEnd = infoMessageLayout.getPaddingEnd();
                    infoMessageLayout.setPaddingRelative(infoMessageLayout.getPaddingStart(),
                            infoMessageLayout.getPaddingTop(), paddingEnd + forgotWidth, infoMessageLayout.getPaddingBottom());
                    return;
                }

                int paddingRight = infoMessageLayout.getPaddingRight();
                infoMessageLayout.setPadding(infoMessageLayout.getPaddingLeft(), infoMessageLayout.getPaddingTop(),
                        paddingRight + forgotWidth, infoMessageLayout.getPaddingBottom());
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Page offsets depend only on width, so changes to height alone are ignored.
        if (w == oldw) {
            return;
        }
        for (int i = 0; i < pageItems.size(); i++) {
            // Page i starts at i * w; with w = 1080, three pages land at 0, 1080 and 2160.
            pageItems.get(i).slideIn(i * w, w);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!CollectionHelper.isEmpty(pageItems)) {
            for (final BaseLoginLayout layout : pageItems) {
                // Stops each page's running animation once the view leaves the window.
                layout.cancelAnimation();
            }
        }
    }

    /**
     * Returns one validity stream per page, in page order.
     */
    public List<Observable<Boolean>> getInputValidObservables() {
        List<Observable<Boolean>> observables = new ArrayList<>();

        for (final BaseLoginLayout layout : pageItems) {
            observables.add(layout.observeValid());
        }

        return observables;
    }

    public Observable<Void> getInputChangedObservable() {
        List<Observable<Void>> observables = new ArrayList<>();

        for (final BaseLoginLayout layout : pageItems) {
            observables.add(layout.observeChanges());
        }

        // Emits whenever any page reports a change.
        return Observable.merge(observables);
    }

    protected List<BaseLoginLayout> getPageItems() {
        return Arrays.asList(
                new HintedInputLayout(tvPasswordTitle, etPassword, tvForgotPassword, loginManager),
                new ClearableTextLayout(tvForgotTitle, tvForgotMessage)
        );
    }

    public void setOnEditorActionListener(final TextView.OnEditorActionListener listener) {
        for (final BaseLoginLayout layout : pageItems) {
            layout.setEditorActionListener(listener);
        }
    }

    public final void goToPage(int pageIdx, boolean animated) {
        int width = getWidth();

        // Before the first layout the width is 0, so the call does nothing, not even the index
        // check.
        if (width == 0) {
            return;
        }

        checkPageIndex(pageIdx);

        for (int i = 0; i < pageItems.size(); i++) {
            final BaseLoginLayout layout = pageItems.get(i);

            // Cancelled first so an earlier move does not keep running against the new one.
            layout.cancelAnimation();

            // Offsets are relative to the target page: with width 1080 and pageIdx 1, pages 0, 1
            // and 2 go to -1080, 0 and 1080.
            float x = (i - pageIdx) * width;

            if (animated) {
                layout.animateTo(x);
            } else {
                layout.setTranslation(x);
            }
        }

        pageItems.get(pageIdx).focus();

        // The last page has no successor, so nothing is attached after it.
        if (pageIdx + 1 < pageItems.size()) {
            pageItems.get(pageIdx + 1).attachListener();
        }
    }

    /**
     * The valid range is 0 to size - 1; anything outside it throws IllegalArgumentException.
     */
    private void checkPageIndex(int pageIdx) {
        if (pageIdx >= pageItems.size()) {
            throw new IllegalArgumentException("page idx is larger than pages");
        }
        if (pageIdx < 0) {
            throw new IllegalArgumentException("page idx < 0");
        }
    }

    public final BaseLoginLayout getPageItem(int pageIdx) {
        checkPageIndex(pageIdx);
        return pageItems.get(pageIdx);
    }
}
