/*
 * Draws one upload row and turns its two buttons into actions on the shared FileUploadManager.
 * After inflation, views and colors are bound first, then the manager is injected through the
 * hosting activity's component. setData stores the entry and sets alpha, progress, icon, retry
 * visibility and text color from its state. The cancel button marks the entry deleted, drops it
 * from the manager's attachments and tells every listener, while retry hands the entry back to the
 * manager.
 */
package com.valsatix.ui.base.file.filelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsatix.faculty.R;
import com.valsatix.manager.file.FileUploadManager;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.file.entry.FileEntry;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * One row of the upload list. Its look comes from the entry's state value (0 to 4), and its buttons
 * act on the injected FileUploadManager.
 */
public class UploadFileLayout extends RelativeLayout {

	@BindView(R.id.tv_file_name)
	TextView fileName;
	@BindView(R.id.pb_file_uploading)
	MaterialProgressBar progressBar;
	@BindView(R.id.btn_upload_file_cancel)
	ImageButton cancelButton;
	@BindView(R.id.iv_upload_file_icon)
	ImageView iconView;

	/**
	 * Set by the member injector in onFinishInflate, and only outside edit mode.
	 */
	FileUploadManager fileUploadManager;
	@BindView(R.id.btn_upload_file_retry)
	ImageButton retryButton;

	@BindColor(R.color.article_send_blue)
	int defaultColor;
	@BindColor(R.color.file_upload_error)
	int errorColor;

	private FileEntry uploadItem;

	public UploadFileLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ButterKnife.bind(this);
		// Edit mode skips the cast to BaseActivity and the injection, leaving fileUploadManager
		// unset.
		if (!isInEditMode()) {
			((FileLayoutComponent) ((BaseActivity) getContext()).component).builder().createInjector().inject(this);
		}
	}

	/**
	 * A state matching no case leaves the previous look in place, which carries over when a
	 * recycled row is rebound.
	 */
	public void setData(final FileEntry data) {
		uploadItem = data;
		fileName.setText(data.name);
		switch (data.state) {
			case 0:
				// State 0 gives half opacity and no spinner; INVISIBLE keeps the bar's space so
				// the row does not shift when it appears.
				setAlpha(0.5f);
				progressBar.setVisibility(INVISIBLE);
				iconView.setVisibility(VISIBLE);
				retryButton.setVisibility(GONE);
				fileName.setTextColor(defaultColor);
				break;
			case 1:
				setAlpha(1f);
				progressBar.setVisibility(VISIBLE);
				iconView.setVisibility(VISIBLE);
				retryButton.setVisibility(GONE);
				fileName.setTextColor(defaultColor);
				break;
			case 2:
				setAlpha(1f);
				progressBar.setVisibility(INVISIBLE);
				// State 2 swaps the icon for the retry button and turns the name error-colored.
				iconView.setVisibility(GONE);
				retryButton.setVisibility(VISIBLE);
				fileName.setTextColor(errorColor);
				break;
			case 3:
				setAlpha(1f);
				progressBar.setVisibility(INVISIBLE);
				iconView.setVisibility(VISIBLE);
				retryButton.setVisibility(GONE);
				fileName.setTextColor(defaultColor);
				break;
			case 4:
				// onCancelClick sets 4 only while removing the entry from the manager's
				// attachments, and the presenter then removes the row.
				throw new IllegalStateException("Deleted items should not be shown");
		}
	}

	public void setRemoveEnabled(final boolean enabled) {
		cancelButton.setEnabled(enabled);
	}

	@OnClick
	public void onCancelClick() {
		final FileEntry entry = uploadItem;
		final FileUploadManager manager = fileUploadManager;
		if (entry != null) {
			// 4 marks the entry as deleted
			if (entry.state != 4) {
				entry.state = 4;
				manager.attachments.remove(entry);
				if (manager.listeners.size() > 0) {
					for (final FileUploadManager.UploadListener listener : manager.listeners) {
						listener.onFileRemoved(entry);
					}
				}
			}
		}
	}

	@OnClick
	public void onRetryClicked() {
		final FileEntry item = uploadItem;
		if (item != null) {
			// The manager decides how to retry; this row only forwards its current entry.
			fileUploadManager.retryUpload(item);
		}
	}
}
