/*
 * Base bottom sheet for absence dialogs: it inflates the subclass layout, binds the header and
 * comment field, and sends comment edits and every cancel to the injected base presenter. Closing
 * is the save path here, because the close button, a tap outside and any other cancel all end in
 * onCancel, which calls presenter.onCancelled. settingsManager and presenter must be injected
 * before onCreate.
 */
package com.valsatix.ui.calendar.absencebottomsheet.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.manager.settings.DeviceInfo;
import com.valsatix.ui.calendar.absencebottomsheet.layout.AbsenceDialogHeaderLayout;
import com.valsatix.view.bottomsheet.BaseBottomSheetDialog;

public abstract class BaseAbsenceBottomSheetDialog extends BaseBottomSheetDialog
        implements DialogInterface.OnCancelListener, TextWatcher, BaseAbsenceView {

    @BindView(R.id.dialog_header)
    protected AbsenceDialogHeaderLayout headerLayout;

    @BindView(R.id.et_comment)
    EditText etComment;

    //INJECT
    DeviceInfo settingsManager;

    BaseAbsencePresenter presenter;

    public BaseAbsenceBottomSheetDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout comes from the subclass and must hold the dialog_header, et_comment and
        // btn_close views that the bindings require.
        setContentView(getLayoutId());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setOnCancelListener(this);
        setCanceledOnTouchOutside(true);
        // Each text change passes the full current text to the presenter, so it keeps the latest
        // comment.
        etComment.addTextChangedListener(this);
    }

    protected abstract int getLayoutId();

    @OnClick
    void onCloseButtonClick() {
        cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        presenter.onCancelled();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onCommentChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //view

    @Override
    public final void setName(String name) {
        headerLayout.setName(name);
    }

    @Override
    public final void setComment(CharSequence comment) {
        etComment.setText(comment);
    }

    @Override
    public final boolean isFullWidth() {
        // Tablets get a full-width sheet.
        return settingsManager.isTablet();
    }
}
