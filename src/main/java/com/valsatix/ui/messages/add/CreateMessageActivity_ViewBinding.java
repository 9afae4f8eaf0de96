/*
 * Connects CreateMessageActivity to its layout. The constructor looks up each required view by id,
 * casts it into the target's fields, and attaches listeners that forward subject, body and
 * recipients text changes, recipients focus changes and send or upload clicks to the target's
 * handler methods. The views that carry listeners, and the text watchers themselves, are also kept
 * in this binding's own fields. sendText is read from resources at the end.
 */
package com.valsatix.ui.messages.add;

import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity_ViewBinding;
import com.valsatix.ui.base.file.layout.UploadLayout;
import com.valsatix.ui.messages.add.picker.PickerLayout;
import com.valsatix.ui.messages.add.tokens.ContactsCompletionView;
import com.valsatix.view.InfoMessageLayout;

public class CreateMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CreateMessageActivity target;

    private View subjectInputView;

    private TextWatcher subjectWatcher;

    private View recipientsInputView;

    private TextWatcher recipientsWatcher;

    private View bodyInputView;

    private TextWatcher bodyWatcher;

    private View sendClickView;

    private View uploadClickView;

    public CreateMessageActivity_ViewBinding(final CreateMessageActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredView and its typed variants raise an error naming the described field or
        // method when the id is missing from source, so a layout without one of these views fails
        // here at bind time.
        target.baseContent = Utils.findRequiredViewAsType(source, R.id.base_content, "field 'baseContent'", ViewGroup.class);

        View view = Utils.findRequiredView(source, R.id.et_subject, "field 'subjectView' and method 'onSubjectTextChanged'");
        target.subjectView = Utils.castView(view, R.id.et_subject, "field 'subjectView'", EditText.class);

        subjectInputView = view;

        // Only onTextChanged forwards to the target; the before and after callbacks are empty, so
        // each edit reaches onSubjectTextChanged once.
        subjectWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) { }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { target.onSubjectTextChanged(); }
        };

        ((TextView) subjectInputView).addTextChangedListener(subjectWatcher);

        // The recipients field carries two hooks: focus changes go to onRecipiantsFocus with the
        // new focus state, and text changes go to onSearchTextChanged.
        View view1 = Utils.findRequiredView(source, R.id.et_recipients, "field 'recipientsView', method 'onRecipiantsFocus', and method 'onSearchTextChanged'");

        target.recipientsView = Utils.castView(view1, R.id.et_recipients, "field 'recipientsView'", ContactsCompletionView.class);
        recipientsInputView = view1;

        recipientsInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View arg0, boolean arg1) { target.onRecipiantsFocus(arg1); }
        });

        recipientsWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) { }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { target.onSearchTextChanged(); }
        };

        ((TextView) recipientsInputView).addTextChangedListener(recipientsWatcher);

        target.pickerContent = Utils.findRequiredViewAsType(source, R.id.picker_content, "field 'pickerContent'", ViewGroup.class);

        View view2 = Utils.findRequiredView(source, R.id.et_body, "field 'bodyView' and method 'onBodyTextChanged'");

        target.bodyView = Utils.castView(view2, R.id.et_body, "field 'bodyView'", EditText.class);
        bodyInputView = view2;
        // Body edits reach the same draft update path as subject edits in the activity.
        bodyWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) { }
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
              target.onBodyTextChanged();
            } };

        ((TextView) bodyInputView).addTextChangedListener(bodyWatcher);

        target.personPicker = Utils.findRequiredViewAsType(source, R.id.person_picker, "field 'personPicker'", PickerLayout.class);
        target.sendWrapper = Utils.findRequiredViewAsType(source, R.id.send_wrapper, "field 'sendWrapper'", ViewGroup.class);

        View view3 = Utils.findRequiredView(source, R.id.btn_send, "field 'sendButton' and method 'onSendClicked'");

        target.sendButton = Utils.castView(view3, R.id.btn_send, "field 'sendButton'", Button.class);
        sendClickView = view3;
        // DebouncingOnClickListener ignores a click that comes right after another debounced
        // click, before the main thread has moved on, which limits double taps on send.
        sendClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendClicked();
            }
        });

        target.sendProgress = Utils.findRequiredView(source, R.id.send_progress, "field 'sendProgress'");
        target.infoMessageLayout = Utils.findRequiredViewAsType(source, R.id.layout_info_message, "field 'infoMessageLayout'", InfoMessageLayout.class);

        View view4 = Utils.findRequiredView(source, R.id.btn_upload_file, "field 'uploadFileButton' and method 'onFileUploadClicked'");
        target.uploadFileButton = Utils.castView(view4, R.id.btn_upload_file, "field 'uploadFileButton'", AppCompatImageButton.class);
        uploadClickView = view4;
        // The upload button uses the same debouncing as send.
        uploadClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
              target.onFileUploadClicked();
            }
        });

        target.uploadLayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uploadLayout'", UploadLayout.class);
        // Resolved through the source view's context, giving the same string as the @BindString
        // field.
        target.sendText = source.getContext().getResources().getString(R.string.messages_send);
    }

}
