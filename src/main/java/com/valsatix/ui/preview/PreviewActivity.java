/*
 * Shows a full-screen image preview for a UiApiFile passed in the launch intent, and serves as the
 * PreviewView for its presenter. createPresenter builds a PreviewComponent and fills the injected
 * fields. onCreate binds the views and passes the unwrapped file to the presenter, which then
 * drives the screen through the view callbacks. Sharing sends a content URI for the locally cached
 * copy of the file. createIntent builds a launch intent with the extra that onCreate reads.
 */
package com.valsatix.ui.preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.App;
import com.valsatix.faculty.R;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.ActivityModule;
import com.valsatix.ui.base.file.filelayout.FileLayoutModule;
import com.valsatix.ui.messages.conversation.model.UiApiFile;
import com.valsatix.view.InfoMessageLayout;
import com.valsatix.view.image.ImageLoader;

import di.base.component.BaseComponent;

import java.io.File;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.parceler.Parcels;

public class PreviewActivity extends BaseActivity implements PreviewView {

    @Inject PreviewPresenter presenter;
    @Inject FileUploadManager fileUploadManager;
    @Inject ImageLoader imageLoader;

    @BindView(R.id.tv_creator) TextView creatorView;
    @BindView(R.id.tv_file_name) TextView fileNameView;

    @BindView(R.id.image) ImageView imageView;

    @BindView(R.id.progress_bar) MaterialProgressBar progressBar;

    @BindView(R.id.layout_info_message) InfoMessageLayout infoMessageLayout;

    @Override public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override public final BaseComponent createPresenter() {
        // Each module comes from PreviewModuleOverrides when that static field is set, otherwise
        // from a new instance bound to this activity. PreviewModule receives this activity as the
        // PreviewView the presenter talks to.
        PreviewComponent component = ((App) getApplicationContext()).component.getPreviewComponent()
                    .setPreviewModule(PreviewModuleOverrides.previewModule != null ? PreviewModuleOverrides.previewModule : new PreviewModule(this))
                .setFileLayoutModule(PreviewModuleOverrides.fileLayoutModule != null ? PreviewModuleOverrides.fileLayoutModule : new FileLayoutModule(this))
                    .setBaseModule(PreviewModuleOverrides.baseModule != null ? PreviewModuleOverrides.baseModule : new ActivityModule(this))
                    .build();
        // The @Inject fields stay null until this call fills them.
        component.inject(this);

        return component;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before loadFile, because it calls setLoading and showFileInfo on
        // them straight away.
        ButterKnife.bind(this);

        UiApiFile file = Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_FILE));
        // A null unwrapped file closes the screen without loading anything.
        if (file == null) {
            finish();
            return;
        }

        presenter.loadFile(file);
    }

    @Override public final void showImage(File file) {
        imageLoader.loadImage(file, imageView);
    }

    @Override public final void showFileInfo(String creator, String fileName) {
        creatorView.setText(creator);
        fileNameView.setText(fileName);
        // The accessibility description is built from the file name.
        imageView.setContentDescription(getString(R.string.cd_preview_image, fileName));
    }

    @Override public final void shareFile(UiApiFile file) {
        FileUploadManager fileUploadManager = this.fileUploadManager;
        // Only an existing cached copy is shared. If there is no cache file, or it no longer
        // exists, uri stays null and the method returns without starting anything.
        File localFile = fileUploadManager.getCacheFile(file);
        Intent intent = null;
        Uri uri;
        if (localFile != null && localFile.exists()) {
            uri = fileUploadManager.getUriForFile(localFile);
        } else {
            uri = null;
        }

        if (uri != null) {
            // The read-URI-permission flag lets the receiving app open the content URI. The MIME
            // type comes from the file model.
            intent = ShareCompat.IntentBuilder.from(this)
                    .setStream(uri)
                    .setType(file.getMimeType())
                    .getIntent()
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override public final void setLoading(boolean isLoading) {
        // The progress bar and the image are never visible together. Clearing the bitmap when
        // loading starts means an error afterwards shows an empty image rather than an earlier
        // one.
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        imageView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        if (isLoading) {
            imageView.setImageBitmap(null);
        }
    }

    @Override public final void closeScreen() {
        finish();
    }

    @Override public final void showMessage(String message) {
        infoMessageLayout.showText(message, true);
    }

    /**
     * Share goes through the presenter, which ignores it until an image file has been loaded.
     */
    @OnClick void shareClicked() {
        presenter.share();
    }

    /**
     * Closing bypasses the presenter and simply finishes the activity.
     */
    @OnClick void closeClicked() {
        finish();
    }

    //region ARGUMENTS
    private static final String
            ARG_FILE = PreviewActivity.class.getName() + ".file";

    public static Intent createIntent(Context context, UiApiFile file) {
        Intent intent = new Intent(context, PreviewActivity.class);
        // The file is wrapped with Parceler under ARG_FILE, the same key onCreate unwraps.
        intent.putExtra(ARG_FILE, Parcels.wrap(file));
        return intent;
    }
    //endregion
}
