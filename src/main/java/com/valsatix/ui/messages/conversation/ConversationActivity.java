/*
 * Displays one conversation and its messages, and acts as the ConversationView that an injected
 * ConversationPresenter drives. onCreate reads the conversation from the launching intent and
 * hands it to the presenter. It then connects the RecyclerView to a MessageAdapter through a
 * SelectionAdapter, whose reported ids become presenter.loadMessages calls. Typing, sending,
 * uploading, refreshing and navigating back are forwarded to the presenter, which updates lists,
 * progress indicators and dialogs through the ConversationView methods. The injected fields must
 * be set before onCreate reaches its first presenter call.
 */
package com.valsatix.ui.messages.conversation;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.manager.selection.SelectionAdapter;
import com.valsatix.manager.selection.SelectionListener;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.messages.conversation.model.ConversationMessage;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.ui.messages.model.ExtraConversation;
import com.valsatix.ui.preview.PreviewActivity;
import com.valsatix.util.StringUtils;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.LoadingLayout;
import com.valsatix.view.util.IntentUtils;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.parceler.Parcels;

public class ConversationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        com.azimolabs.keyboardwatcher.KeyboardWatcher.OnKeyboardToggleListener,
        SelectionListener,
        ConversationView {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int READ_STORAGE_REQUEST = 1;

    /**
     * Intent extra keys: the conversation goes in wrapped by Parceler, and KEY_ID carries the id
     * returned as the activity result.
     */
    private static final String KEY_CONVERSATION = "com.valsatix.ui.messages.conversation.ConversationActivity.conversation";
    private static final String KEY_ID = "com.valsatix.ui.messages.conversation.ConversationActivity.id";

    @BindView(R.id.rv_messages)
    RecyclerView recyclerView;

    @BindView(R.id.et_user_input)
    EditText commentEditText;

    @BindView(R.id.progress_bar)
    MaterialProgressBar progressBar;

    @BindView(R.id.btn_send_user_input)
    Button commentSend;

    @BindView(R.id.layout_loading)
    LoadingLayout loadingLayout;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.layout_info_message)
    InfoMessageLayout infoMessageLayout;

    /**
     * Set by injection and not in this class; these stay null until the component has injected
     * this activity.
     */
    ConversationPresenter presenter;
    InputMethodManager inputMethodManager;
    FileUploadManager fileUploadManager;

    private ProgressDialog downloadProgressDialog;
    private android.support.v7.app.AlertDialog stillUploadingDialog;

    /**
     * Reports soft keyboard shown and closed events to this activity, and is released in
     * onDestroy.
     */
    private com.azimolabs.keyboardwatcher.KeyboardWatcher mvpPresenter;

    /**
     * Feeds message pages into messageAdapter and reports ids through onSelectionId.
     */
    private SelectionAdapter<ConversationMessage> pagingController;
    private MessageAdapter messageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) ButterKnife.findById(this, R.id.toolbar));

        Bundle extras = getIntent().getExtras();
        // Without extras the presenter receives null, so loadConversation has to accept a missing
        // conversation.
        ExtraConversation conversation = null;
        if (extras != null) {
            conversation = (ExtraConversation) Parcels.unwrap(
                    extras.getParcelable(KEY_CONVERSATION));
        }

        presenter.loadConversation(conversation);

        swipeRefreshLayout.setOnRefreshListener(this);

        mvpPresenter = new com.azimolabs.keyboardwatcher.KeyboardWatcher(this);
        mvpPresenter.setListener(this);

        messageAdapter = new MessageAdapter(this);
        recyclerView.setAdapter(messageAdapter);

        // The controller is created after the adapter, so the RecyclerView and the controller
        // share the same MessageAdapter.
        pagingController = new SelectionAdapter<>();
        pagingController.attach(recyclerView, messageAdapter, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees the result only when the presenter's handler returns true.
        if (presenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mvpPresenter.destroy();
    }

    @Override
    public final void onKeyboardShown(int keyboardSize) {
        updateSendButtonVisibility();
    }

    @Override
    public final void onKeyboardClosed() {
        // Focus is cleared when the keyboard hides, so the input does not keep focus while no
        // keyboard is shown.
        updateSendButtonVisibility();
        commentEditText.clearFocus();
    }

    @OnTextChanged
    public void updateSendButton() {
        updateSendButtonVisibility();
    }

    /**
     * Passes the raw Editable to the presenter; the input is emptied only through
     * clearCommentInput.
     */
    @OnClick
    public void sendComment() {
        presenter.sendMessage(commentEditText.getText());
    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's space in the layout, so the row does not change
     * size as the text switches between empty and non-empty.
     */
    private void updateSendButtonVisibility() {
        if (StringUtils.isEmpty(commentEditText.getText())) {
            commentSend.setVisibility(View.INVISIBLE);
        } else {
            commentSend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSelectionId(long id) {
        presenter.loadMessages(id);
    }

    @Override
    public final void closeScreen() {
        finish();
        transitionBack();
    }

    @Override
    public final void showStillUploadingDialog() {
        // Any earlier dialog is dismissed first, so repeated calls never stack two copies.
        if (stillUploadingDialog != null) {
            stillUploadingDialog.dismiss();
        }

        stillUploadingDialog = new android.support.v7.app.AlertDialog.Builder(this)
                .setCancelable(true)
                .setPositiveButton(R.string.general_yes, (dialog, which) -> onStillUploadingConfirmed(dialog, which))
                .setNegativeButton(R.string.general_no, (dialog, which) -> onStillUploadingCancelled(dialog, which))
                .setMessage(R.string.attachments_still_uploading)
                .create();

        stillUploadingDialog.show();
    }

    /**
     * Confirming closes the screen while uploads are still running; cancelling only dismisses the
     * dialog.
     */
    private void onStillUploadingConfirmed(DialogInterface dialog, int which) {
        closeScreen();
        dialog.dismiss();
    }

    private static void onStillUploadingCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void setScreenTitle(String title) {
        setTitle(title);
    }

    @Override
    public final void showMessages(List<ConversationMessage> messages) {
        pagingController.addItems(messages);
    }

    /**
     * Resets every loading indicator: the full-screen loading layout, the swipe spinner and the
     * paging controller's loading flag.
     */
    @Override
    public final void hideLoading() {
        loadingLayout.hide();
        swipeRefreshLayout.setRefreshing(false);
        pagingController.setLoading(false);
    }

    @Override
    public final void showInfoMessage(String text) {
        infoMessageLayout.showText(text, true);
    }

    @Override
    public final void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void refreshSendButton() {
        updateSendButtonVisibility();
    }

    @Override
    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCommentSend() {
        commentSend.setVisibility(View.INVISIBLE);
        commentEditText.clearFocus();
    }

    @Override
    public final void clearMessages() {
        pagingController.refresh();
    }

    @Override
    public final void prependMessages(List<ConversationMessage> messages) {
        // New messages go to the top of the adapter, and the list scrolls to position 0 to show
        // them.
        messageAdapter.prependMessages(messages);
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public final void clearCommentInput() {
        commentEditText.setText(null);
        updateSendButtonVisibility();
    }

    @Override
    public final void setDownloadProgressVisible(boolean visible) {
        // Each true call builds a new cancelable spinner dialog, and cancelling it asks the
        // presenter to stop the download. False dismisses the dialog and drops the reference.
        if (visible) {
            downloadProgressDialog = new ProgressDialog(this);
            downloadProgressDialog.setIndeterminate(true);
            downloadProgressDialog.setCancelable(true);
            downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            downloadProgressDialog.setTitle(R.string.file_downloading);

            downloadProgressDialog.setOnCancelListener(dialog -> onDownloadCancelled(dialog));

            downloadProgressDialog.show();
        } else {
            if (downloadProgressDialog != null) {
                downloadProgressDialog.dismiss();
                downloadProgressDialog = null;
            }
        }
    }

    private void onDownloadCancelled(DialogInterface dialog) {
        presenter.cancelDownload();
    }

    @Override
    public final void openFileOrShowError(Intent intent) {
        boolean handled = false;
        // startActivity throws ActivityNotFoundException when no app handles the intent, so the
        // intent is checked first and a dialog reports the failure instead.
        if (IntentUtils.canResolveIntent(this, intent)) {
            startActivity(intent);
            handled = true;
        }

        if (!handled) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this)
                    .setMessage(R.string.file_can_not_open);
            DialogInterface.OnClickListener listener = (dialog, which) -> onCannotOpenFileDismissed(dialog, which);
            builder.setNeutralButton(R.string.general_ok, listener);
            builder.show();
        }
    }

    private static void onCannotOpenFileDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public final void openPreview(UiApiFile file) {
        startActivity(PreviewActivity.createIntent(this, file));
    }

    @Override
    public final void focusCommentInput() {
        commentEditText.requestFocus();
        inputMethodManager.showSoftInput(commentEditText, 0);
    }

    /**
     * A swipe refresh is sent to the presenter rather than to the paging controller; the spinner
     * is stopped in hideLoading.
     */
    @Override
    public final void onRefresh() {
        presenter.clearMessages();
    }

    @Override
    public void onUpPress() {
        navigateBack();
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    /**
     * Back and up both end here rather than finishing, so the activity finishes only through
     * closeScreen.
     */
    private void navigateBack() {
        presenter.onNavigateBack();
    }

    /**
     * Picking a file needs READ_EXTERNAL_STORAGE; when it is missing, the permission answer
     * resumes the flow in onRequestPermissionsResult.
     */
    @OnClick
    void onFileUploadClicked() {
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_STORAGE_REQUEST);
        } else {
            presenter.uploadFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case READ_STORAGE_REQUEST:
                presenter.uploadFile();
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void setResultId(long id) {
        // The id is stored as the RESULT_OK result, and it reaches the caller once the activity
        // finishes.
        Intent intent = new Intent();
        intent.putExtra(KEY_ID, id);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Wraps the conversation with Parceler under KEY_CONVERSATION, the same key that onCreate
     * unwraps.
     */
    public static Intent createIntent(Context context, ExtraConversation conversation) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(KEY_CONVERSATION, Parcels.wrap(conversation));
        return intent;
    }

    @Override
    public final di.base.component.BaseComponent createComponent() {
        // Modules held in ConversationHolder's static fields are used when they are set; otherwise
        // new modules bound to this activity are built. The resulting component then injects this
        // activity's fields.
        ConversationComponent component = ((App) getApplicationContext())
                .component
                .getConversationComponent()
                .setConversationModule(ConversationHolder.conversationComponent != null ?
                        ConversationHolder.conversationComponent : new ConversationModule(this))
                .setFileLayoutModule(ConversationHolder.fileLayoutComponent != null ?
                        ConversationHolder.fileLayoutComponent : new FileLayoutModule(this))
                .build();
        component.inject(this);
        return component;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_conversation;
    }
}
