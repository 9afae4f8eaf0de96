/*
 * Edits a ThemeItem's text in an InputEditText and reports each change to
 * DetailsOverviewPresenter.setThemeText under the item's key. bind replaces the item and the
 * text-change subscription together, and detaching from the window ends the subscription, so a
 * recycled row reports only for its current item.
 */
package com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.ui.calendar.schoolhourdetails.data.LectureGroupsManager;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.DetailsOverviewPresenter;
import com.valsatix.ui.calendar.schoolhourdetails.tabs.layouts.detailsoverview.list.items.ThemeItem;
import com.valsatix.util.StringUtils;
import com.valsatix.util.rx.SubscriptionUtils;
import com.valsatix.view.InputEditText;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Subscription;

public class ThemeItemLayout extends LinearLayout {

    LectureGroupsManager presenter;
    DetailsOverviewPresenter detailsOverview;

    @BindView(R.id.iet_theme) InputEditText ietTheme;
    @BindView(R.id.tv_header) TextView tvHeader;

    private ThemeItem item;
    private Subscription subscription;

    public ThemeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unsubscribe();
    }

    public final void bind(ThemeItem item) {
        unsubscribe();
        this.item = item;

        // RxTextView.textChanges emits the current text on subscribe, and skip(1) discards that
        // emission. Because the subscription is made before setText, the text set just below is
        // also sent to setThemeText under the new item's key.
        subscription = RxTextView.textChanges(ietTheme)
                .skip(1)
                .subscribe(sequence -> onThemeChanged(sequence));

        ietTheme.setEditable(item.editable);
        ietTheme.setText(item.text);
        ietTheme.clearFocus();
        final CharSequence header = item.header;
        // When the header is empty, the header view is hidden rather than shown blank.
        if (!StringUtils.isEmpty(header)) {
            tvHeader.setText(header);
            tvHeader.setVisibility(VISIBLE);
        } else {
            tvHeader.setVisibility(GONE);
        }
    }

    private void onThemeChanged(CharSequence charSequence) {
        detailsOverview.setThemeText(item.key, charSequence);
    }

    private void unsubscribe() {
        SubscriptionUtils.unsubscribeQuietly(subscription);
        // Cleared so that a second unsubscribe, whether from bind after a detach or the other way
        // round, has nothing to cancel.
        subscription = null;
    }

    @OnClick
    public void onInputClick() {
        // A theme that can't be edited tells the user that changes are disabled.
        if (!item.editable) {
            detailsOverview.showChangesDisabled();
        }
    }
}
