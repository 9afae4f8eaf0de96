/*
 * Keeps the list of FileEntry rows for the upload RecyclerView and reports each change with the
 * narrowest notify call. Rows are inflated as UploadFileLayout and bound through the holder, which
 * passes the entry to setData.
 */
package com.valsatix.ui.base.file.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valsatix.faculty.R;
import com.valsatix.ui.base.file.entry.FileEntry;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.view.adapter2.ListAdapter;
import com.valsatix.view.holder.BaseHolder;

public final class UploadFileAdapter extends ListAdapter {

	private final LayoutInflater inflater;

	public UploadFileAdapter(final Context context) {
		inflater = LayoutInflater.from(context);
	}

	public final void addItem(final FileEntry data) {
		// The old size is the index the new item lands at; with 2 items, the insert goes to index
		// 2.
		final int itemCount = items.size();
		items.add(data);
		notifyItemInserted(itemCount);
	}

	public final void updateItem(final FileEntry data) {
		// Lookup uses equals, so a different object equal to the stored one replaces it in place;
		// an absent entry changes nothing.
		final int itemPosition = items.indexOf(data);
		if (itemPosition >= 0) {
			items.remove(itemPosition);
			items.add(itemPosition, data);
			notifyItemChanged(itemPosition);
		}
	}

	public final void removeItem(final FileEntry data) {
		final int itemPosition = items.indexOf(data);
		if (itemPosition >= 0) {
			items.remove(itemPosition);
			notifyItemRemoved(itemPosition);
		}
	}

	public final void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// The layout's root must be an UploadFileLayout or the cast fails; false leaves attaching
		// to the RecyclerView.
		return new UploadFileViewHolder((UploadFileLayout) inflater.inflate(R.layout.list_item_file, parent, false));
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		((UploadFileViewHolder) holder).bind((FileEntry) getItem(position));
	}

	static final class UploadFileViewHolder extends BaseHolder {

		private final UploadFileLayout layout;

		@Override
		public final void bind(final Object item) {
			// Casts and delegates so ListAdapter's untyped bind reaches setData.
			bind((FileEntry) item);
		}

		UploadFileViewHolder(final UploadFileLayout layout) {
			super(layout);
			this.layout = layout;
		}

		public final void bind(final FileEntry item) {
			layout.setData(item);
		}
	}

}
