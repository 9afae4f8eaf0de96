/*
 * Shows the pending uploads as a list whose height grows to two rows, then stays at two and a half
 * rows so further rows scroll. The presenter reports manager events through the UploadView
 * methods, which update the adapter, toggle visibility and request layout when the height should
 * change. Injection, which creates the presenter, runs before the list and its adapter are set up.
 */
package com.valsatix.ui.base.file.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsatix.faculty.R;
import com.valsatix.ui.BaseActivity;
import com.valsatix.ui.base.file.entry.FileEntry;

public class UploadLayout extends FrameLayout implements UploadView {

	@BindView(R.id.rv_files)
	RecyclerView recyclerView;

	UploadPresenter presenter;
	private int lastHeight;

	private UploadFileAdapter adapter;
	private int chromeHeight;

	public UploadLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		int finalHeight = heightMeasureSpec;
		// With one row or none laid out yet, the parent's spec is used as is.
		if (adapter.getItemCount() > 1 && recyclerView.getChildCount() > 0) {
			final int itemHeight = recyclerView.getChildAt(0).getHeight();

			if (adapter.getItemCount() > 2) {
				// Rows of 100 px give an exact 250 px, with half of the third row visible.
				finalHeight = (int) (itemHeight * 2.5d);
			} else {
				// chromeHeight comes from the previous pass: the height taken by everything
				// besides the list.
				finalHeight = itemHeight * 2 + chromeHeight;
			}
			finalHeight = MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, finalHeight);
		chromeHeight = getMeasuredHeight() - recyclerView.getMeasuredHeight();
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Zero heights, as when GONE, are not recorded, so getLastHeight keeps the last shown
		// height.
		if (h > 0) {
			lastHeight = h;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (!isInEditMode()) {
			((UploadLayoutComponentHolder) ((BaseActivity) getContext()).component).componentBuilder()
					.module(new UploadLayoutModule(this)).createInjector().inject(this);
		}
		ButterKnife.bind(this);
		adapter = new UploadFileAdapter(getContext());
		recyclerView.setAdapter(adapter);
		recyclerView.setHasFixedSize(true);
	}

	@Override
	public final void addItem(final FileEntry entry) {
		adapter.addItem(entry);
		setVisibility(VISIBLE);
		// Beyond three rows the height no longer changes, so no relayout is needed.
		if (adapter.getItemCount() <= 3) {
			requestLayout();
		}
	}

	@Override
	public final void updateItem(final FileEntry data) {
		adapter.updateItem(data);
	}

	@Override
	public final void removeItem(final FileEntry data) {
		adapter.removeItem(data);
		final int itemCount = adapter.getItemCount();
		if (itemCount == 0) {
			setVisibility(GONE);
		} else if (itemCount <= 2) {
			requestLayout();
		}
	}

	@Override
	public final void hide() {
		// Posted, so the list is cleared on a later turn of the view's message queue rather than
		// inside the caller.
		post(this::clearAndHide);
	}

	private void clearAndHide() {
		adapter.clear();
		setVisibility(GONE);
	}

	public int getLastHeight() {
		return lastHeight;
	}

	public final boolean isEmpty() {
		return adapter.getItemCount() == 0;
	}

}
