/*
 * Runs the screen for writing a message or editing a draft. Views bound in onCreate pass text,
 * focus, click and token events to an injected CreateMessagePresenter. The presenter calls back
 * through the CreateMessageView methods to lock or unlock inputs, show progress, messages or
 * dialogs, restore a saved draft and close with a result. A CreateAnimator shares the bound views
 * and holds the animation state; while its pendingReveal flag is set, send and exit requests
 * update the send button instead of reaching the presenter. hasDraft, set through setSendEnabled,
 * decides whether the options menu offers draft deletion.
 */
package com.valsatix.ui.messages.add;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.valsatix.App;
import com.valsatix.data.api.model.response.messages.draft.Draft;
import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.base.file.layout.UploadLayout;
import com.valsatix.ui.messages.add.picker.PickerLayout;
import com.valsatix.ui.messages.add.picker.model.LeafItem;
import com.valsatix.ui.messages.add.tokens.ContactsCompletionView;
import com.valsatix.view.InfoMessageLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for writing a new message or editing a draft. It is also the token listener of the
 * recipients field (see onCreate), so token removals arrive at onTokenRemoved(Object).
 */
public class CreateMessageActivity extends BaseActivity implements com.tokenautocomplete.TokenCompleteTextView.TokenListener, CreateMessageView {
    @BindView(R.id.base_content)
    ViewGroup baseContent;

    private CreateAnimator animator;

    @BindView(R.id.et_recipients)
    ContactsCompletionView recipientsView;

    @BindView(R.id.person_picker)
    PickerLayout personPicker;

    @BindView(R.id.et_subject)
    EditText subjectView;

    @BindView(R.id.et_body)
    EditText bodyView;

    @BindView(R.id.send_wrapper)
    ViewGroup sendWrapper;

    @BindView(R.id.btn_send)
    Button sendButton;

    @BindView(R.id.send_progress)
    View sendProgress;

    @BindView(R.id.upload_layout)
    UploadLayout uploadLayout;

    @BindView(R.id.btn_upload_file)
    AppCompatImageButton uploadFileButton;

    @BindView(R.id.picker_content)
    ViewGroup pickerContent;

    @BindString(R.string.messages_send)
    String sendText;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    private boolean hasDraft;

    @Inject
    CreateMessagePresenter presenter;

    @Inject
    InputMethodManager inputMethodManager;

    /**
     * Intent extra key on the RESULT_OK result: finishWithResult stores 1 after showSuccess and 2
     * after onDeleted, so a caller reads this key to tell a sent message from a deleted draft.
     */
    public static final String resultTypeKey = CreateMessageActivity.class.getCanonicalName() + ".resultType";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar((Toolbar) ButterKnife.findById(this, R.id.toolbar));
        // Binding must come before the animator and token listener setup below, because both read
        // the bound fields; presenter.onViewCreated runs last, so every view is wired before the
        // presenter can call back into them.
        ButterKnife.bind(this);

        // The animator keeps references to these views and moves them during the recipients reveal
        // and the send button reveal.
        animator = new CreateAnimator(this,
                baseContent, subjectView, recipientsView, pickerContent, bodyView,
                personPicker, sendWrapper, sendButton,
                uploadLayout, uploadFileButton);

        recipientsView.setTokenListener(this);
        recipientsView.setPrefix(getString(R.string.messages_recipiants));

        Bundle resolvedState = resolveBundle(savedInstanceState);

        presenter.onViewCreated(resolvedState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_create_layout;
    }

    @Override
    public final di.base.component.BaseComponent createPresenter() {
        // A module already held by CreateMessageHolder takes precedence; otherwise a new one wraps
        // this activity as the CreateMessageView. The file layout module follows the same rule.
        CreateMessageModule module = CreateMessageHolder.pickerBuilder != null ? CreateMessageHolder.pickerBuilder : new CreateMessageModule(this);
        FileLayoutModule fileModule = CreateMessageHolder.filelayoutDelegate != null ? CreateMessageHolder.filelayoutDelegate : new FileLayoutModule(this);
        CreateMessageComponent component = ((App)getApplicationContext()).component
                .getMessageAddComponent()
                .module(module)
                .filelayoutModule(fileModule)
                .build();
        // Injection fills presenter and inputMethodManager; onCreate dereferences presenter, so
        // injection has to happen before that call.
        component.inject(this);
        return component;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Re-run through invalidateOptionsMenu in setSendEnabled whenever hasDraft flips, so the
        // delete item appears or disappears with it.
        if (hasDraft) {
            getMenuInflater().inflate(R.menu.delete_draft, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Only the delete draft item is handled here; every other item goes to the superclass.
        if (itemId == R.id.btn_delete_draft) {
            presenter.onDeleteDraftClicked();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @OnFocusChange(R.id.et_recipients)
    void onRecipiantsFocus(boolean hasFocus) {
        if (hasFocus) {
            // A second focus gain while pendingReveal is set does nothing, so each reveal
            // registers only one pre-draw listener.
            if (!animator.pendingReveal) {
                if (animator.animating) {
                    // A running animation is cancelled first so it stops moving views that are
                    // about to be repositioned.
                    animator.currentAnimator.cancel();
                }
                animator.animating = true;
                animator.pendingReveal = true;

                // Capture positions before the layout changes; the pre-draw listener animates from them
                int subjectHeight = subjectView.getHeight();
                float subjectTranslationY = subjectView.getTranslationY();
                List animations = new ArrayList<>();
                // The subject slides up by its own height; for example, height 120 at translation
                // 0 animates from 0 to -120.
                animations.add(CreateAnimator.translationYAnimator(subjectView, subjectTranslationY, subjectTranslationY - subjectHeight));
                int recipientsTop = recipientsView.getTop();
                float recipientsTranslationY = recipientsView.getTranslationY();
                int pickerContentTop = pickerContent.getTop();
                float pickerContentTranslationY = pickerContent.getTranslationY();
                float bodyTranslationY = bodyView.getTranslationY();
                int sendWrapperHeight = sendWrapper.getHeight();
                float sendWrapperTranslationY = sendWrapper.getTranslationY();
                float personPickerTranslationY = personPicker.getTranslationY();

                // The views are snapped to the final layout (subject gone, translations zeroed,
                // body and picker visible, send disabled) before the next draw, so the pre-draw
                // listener sees the new positions and can animate from the captured values to
                // them.
                subjectView.setVisibility(View.GONE);
                subjectView.setTranslationY(0f);
                recipientsView.setTranslationY(0f);
                pickerContent.setTranslationY(0f);
                bodyView.setVisibility(View.VISIBLE);
                sendWrapper.setTranslationY(0f);
                personPicker.setTranslationY(0f);
                personPicker.setVisibility(View.VISIBLE);
                sendButton.setEnabled(false);

                // Registered on baseContent so it runs on the next pre-draw pass after the layout
                // changes above.
                baseContent.getViewTreeObserver()
                        .addOnPreDrawListener(new CollapsePreDrawListener(animator, animations, recipientsTranslationY, recipientsTop,
                                pickerContentTranslationY, pickerContentTop, bodyTranslationY, sendWrapperTranslationY,
                                subjectHeight, sendWrapperHeight, personPickerTranslationY));
            }
        }
        else {
            // Losing focus re-checks whether sending is allowed and reveals or hides the send text
            // to match.
            updateSendButtonState();
        }
    }

    @OnTextChanged(R.id.et_recipients)
    void onSearchTextChanged() {
        presenter.onSearchQueryChanged(recipientsView.currentCompletionText());
    }

    @OnTextChanged(R.id.et_subject)
    void onSubjectTextChanged() {
        onDraftChanged();
    }

    @OnTextChanged(R.id.et_body)
    void onBodyTextChanged() {
        onDraftChanged();
    }

    /**
     * Subject and body edits share this path, so the presenter always gets both current values
     * together.
     */
    private void onDraftChanged() {
        presenter.onDraftChanged(subjectView.getText(), bodyView.getText());
    }

    @Override
    public void onUpPress() {
        onExitRequested();
    }

    @Override
    public void onBackPressed() {
        onExitRequested();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same bundle after the superclass, so its state travels
        // with the activity's own saved state.
        presenter.onSaveState(outState);
    }

    /**
     * Back and up both land here. While pendingReveal is set, an exit request becomes a send
     * button update instead; otherwise the presenter decides, using the current subject and body.
     */
    private void onExitRequested() {
        if (animator.pendingReveal) {
            updateSendButtonState();
        }
        else {
            presenter.onExitRequested(subjectView.getText(), bodyView.getText());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees the result only when the presenter returns true.
        if (presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1 is the code onFileUploadClicked uses when it asks for storage access.
            case 1:
                presenter.onFilePermissionGranted();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.btn_send)
    void onSendClicked() {
        // As with exit, a send click during a pending reveal only updates the send button state.
        if (animator.pendingReveal) {
            updateSendButtonState();
        }
        else {
            presenter.onSendClicked(subjectView.getText(), bodyView.getText());
        }
    }

    @OnClick(R.id.btn_upload_file)
    void onFileUploadClicked() {
        // Any result other than PERMISSION_GRANTED (0) asks for the permission with request code
        // 1, and the answer arrives in onRequestPermissionsResult; if access is already granted,
        // the presenter is called directly.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[] {"android.permission.READ_EXTERNAL_STORAGE"}, 1);
        }
        else {
            presenter.onFilePermissionGranted();
        }
    }

    @Override
    public void onTokenRemoved(Object leaf) {
        // Tokens in the recipients field are the LeafItem objects added through addContact, hence
        // the cast.
        presenter.onRecipientRemoved((LeafItem)leaf);
    }

    @Override
    public void onTokenAdded(Object token) {
    }

    @Override
    public void addContact(LeafItem leafItem) {
        recipientsView.addObject(leafItem, "");
        recipientsView.deleteTokenAtCursor();
    }

    @Override
    public void removeContact(LeafItem leafItem) {
        recipientsView.removeObject(leafItem);
    }

    @Override
    public void setLoading(boolean animate) {
        // null is passed when animate is false; the swap animator it returns may itself be null,
        // and then nothing runs.
        Animator textAnimator = animator.textSwapAnimator(animate ? sendText : null);
        if (textAnimator != null) {
            // The new animator replaces any running one and is stored as currentAnimator, so later
            // focus and loading calls can cancel it.
            if (animator.animating) {
                animator.currentAnimator.cancel();
            }
            animator.animating = true;
            animator.currentAnimator = textAnimator;
            textAnimator.start();
        }
    }

    @Override
    public void closeScreen() {
        finish();
        transitionBack();
    }

    @Override
    public void showProgress() {
        sendProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Locks all inputs and hides send while work runs. unlockInputs unlocks them again.
     */
    @Override
    public void showLoading() {
        // Any visible info message is dismissed before the inputs are locked.
        infoMessageLayout.dismiss();
        subjectView.setEnabled(false);
        recipientsView.setEnabled(false);
        bodyView.setEnabled(false);
        sendButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showToast(String messageResource) {
        infoMessageLayout.showText(messageResource, true);
    }

    @Override
    public void showUploadError() {
        infoMessageLayout.showMessage(R.string.message_error_create_file, true);
    }

    @Override
    public void unlockInputs() {
        subjectView.setEnabled(true);
        recipientsView.setEnabled(true);
        bodyView.setEnabled(true);
        // Re-reporting the current subject and body lets the presenter recompute the state that
        // depends on them once the inputs are editable again.
        onDraftChanged();

        subjectView.requestFocus();
        // Focus returns to the subject, and the soft keyboard is requested for it.
        inputMethodManager.showSoftInput(subjectView, 0);
    }

    @Override
    public void hideProgress() {
        sendProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSendDialog() {
        // Cancelable dialog: yes closes the screen; no or cancel keeps the user on it.
        new AlertDialog.Builder(this)
                .setCancelable(true)
                .setPositiveButton(R.string.general_yes, (dialog, which) -> onDiscardConfirmed(dialog, which))
                .setNegativeButton(R.string.general_no, (dialog, which) -> onDiscardCancelled(dialog, which))
                .setMessage(R.string.attachments_still_uploading)
                .create()
                .show();
    }

    private void onDiscardConfirmed(DialogInterface dialog, int i) {
        closeScreen();
        dialog.dismiss();
    }

    private static void onDiscardCancelled(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    @Override
    public void onSaved(Draft draft) {
        // Setting the text here also fires the text watchers and so onDraftChanged; the picker
        // then restores the draft's selected recipient ids.
        subjectView.setText(draft.subject);
        bodyView.setText(draft.message);

        personPicker.presenter.restoreSelection(draft.recipientIds);
    }

    @Override
    public void showSuccess() {
        finishWithResult(1);
    }

    @Override
    public void onDeleted() {
        finishWithResult(2);
    }

    private void finishWithResult(int resultType) {
        setResult(RESULT_OK, new Intent().putExtra(resultTypeKey, resultType));
        closeScreen();
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // The menu is rebuilt only when the value actually changes.
        if (hasDraft != enabled) {
            invalidateOptionsMenu();
        }

        hasDraft = enabled;
    }

    private void updateSendButtonState() {
        // canSend decides whether animateReveal gets the send text or null.
        boolean canSend = presenter.canSend(subjectView.getText(), bodyView.getText());
        animator.animateReveal(canSend ? sendText : null);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CreateMessageActivity.class);
    }

    public static Intent createDraftIntent(Context context, long draftId) {
        Intent i = createIntent(context);
        // The extra key is written as a literal string; anything reading the draft id must use
        // exactly the same spelling.
        i.putExtra("com.valsatix.ui.messages.add.CreateMessageActivity.draftId", draftId);
        return i;
    }
}
