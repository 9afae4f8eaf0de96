/*
 * Shows the rows of the absence-management screen. Each row model reports a view type from 0 to 4,
 * and that type picks both the row's layout resource and its holder. Callers change single rows
 * through setItem, insertItem and removeItem, and each of those sends one row notification.
 * setAllChecked instead flips the enabled flag on every row. Each holder casts its model to the
 * item class for its type and pushes the item's enabled flag into one control of its layout, so
 * toggling rows changes what the user can touch.
 */
package com.valsatix.ui.absence.manage.base.list;

import android.content.Context;
import android.view.View;

import com.valsatix.faculty.R;
import com.valsatix.ui.absence.base.list.adapter.HeaderTextHolder;
import com.valsatix.ui.absence.manage.base.list.item.AbsenceListItem;
import com.valsatix.ui.absence.manage.base.list.item.AddAttachmentItem;
import com.valsatix.ui.absence.manage.base.list.item.FileItem;
import com.valsatix.ui.absence.manage.base.list.item.InputItem;
import com.valsatix.ui.absence.manage.base.list.item.UnmanagedExcuseItem;
import com.valsatix.ui.absence.manage.base.list.layout.addattachment.AbsenceAddAttachmentLayout;
import com.valsatix.ui.absence.manage.base.list.layout.input.AbsenceInputLayout;
import com.valsatix.ui.absence.manage.excuse.list.layout.absence.AbsenceUnmanagedExcuseLayout;
import com.valsatix.ui.base.file.filelayout.UploadFileLayout;
import com.valsatix.ui.base.list.ListHeaderTextView;
import com.valsatix.view.adapter.selection.SelectableListAdapter;
import com.valsatix.view.adapter.selection.SelectionController;
import com.valsatix.view.adapter.selection.SelectionTarget;
import com.valsatix.view.holder.selection.SelectableHolder;

public final class AbsenceListAdapter extends SelectableListAdapter<AbsenceListItem, SelectableHolder<AbsenceListItem>> {

	/**
	 * Replaces the model at position and notifies only that row, so only that row is rebound and
	 * getItemViewType is asked again for it.
	 */
	public void setItem(int position, AbsenceListItem item) {
		items.set(position, item);
		notifyItemChanged(position);
	}

	/**
	 * Inserts before the row now at position, shifting later rows by one; inserting at 2 into a
	 * 4-row list makes the old row 2 become row 3.
	 */
	public void insertItem(int position, AbsenceListItem item) {
		items.add(position, item);
		notifyItemInserted(position);
	}

	/**
	 * Later rows move up by one; removing row 1 of 4 makes the old row 2 the new row 1.
	 */
	public void removeItem(int position) {
		items.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * Changes each row's enabled flag, not its selection; HeaderItem ignores the call. A full
	 * refresh follows because any visible row may have changed.
	 */
	public void setAllChecked(boolean enabled) {
		for(Object item : items) {
			((AbsenceListItem) item).setEnabled(enabled);
		}
		notifyDataSetChanged();
	}

	public AbsenceListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getItemViewType(int position) {
		// The model decides its own type, so a position holding a FileItem yields VIEW_TYPE_FILE
		// (1).
		return ((AbsenceListItem) getItem(position)).getViewType();
	}

	@Override
	public int getLayoutRes(int viewType) {
		// The root of each layout must be the class that createViewHolder casts it to: type 1
		// inflates list_item_file, which must be an UploadFileLayout. Any type outside 0–4 throws.
		switch(viewType) {
			case AbsenceListItem.VIEW_TYPE_INPUT: return R.layout.item_excuse_absence_input;
			case AbsenceListItem.VIEW_TYPE_FILE: return R.layout.list_item_file;
			case AbsenceListItem.VIEW_TYPE_ADD_ATTACHMENT: return R.layout.item_absence_add_attachment;
			case AbsenceListItem.VIEW_TYPE_UNMANAGED_EXCUSE: return R.layout.item_absence_unmanaged_excuse;
			case AbsenceListItem.VIEW_TYPE_HEADER: return R.layout.item_list_header;

			default: throw new IllegalArgumentException("invalid view type");
		}
	}

	@Override
	public SelectableHolder createViewHolder(View inflated, int viewType) {
		// The adapter passes itself as each holder's selection controller.
		switch(viewType) {
			case AbsenceListItem.VIEW_TYPE_INPUT: return new InputViewHolder((AbsenceInputLayout) inflated, this);
			case AbsenceListItem.VIEW_TYPE_FILE: return new UploadFileViewHolder((UploadFileLayout) inflated, this);
			case AbsenceListItem.VIEW_TYPE_ADD_ATTACHMENT: return new AddAttachmentViewHolder((AbsenceAddAttachmentLayout) inflated, this);
			case AbsenceListItem.VIEW_TYPE_UNMANAGED_EXCUSE: return new UnmanagedExcuseViewHolder((AbsenceUnmanagedExcuseLayout) inflated, this);
			case AbsenceListItem.VIEW_TYPE_HEADER: return new HeaderTextHolder((ListHeaderTextView) inflated, this);

			default: throw new IllegalArgumentException("invalid view type");
		}
	}

	/**
	 * Binds an InputItem: the enabled flag decides whether the text can be edited, and the kind
	 * picks the hint.
	 */
	static final class InputViewHolder extends SelectableHolder<AbsenceListItem> {

		private final AbsenceInputLayout layout;

		InputViewHolder(AbsenceInputLayout itemView, SelectionController controller) {
			super(itemView, controller);
			this.layout = itemView;
		}

		@Override
		public void bind(AbsenceListItem model, boolean position, boolean itemSelectable, SelectionTarget selected) {
			final InputItem item = (InputItem) model;

			layout.setInputEnabled(item.enabled);

			// InputItem(false) has KIND_PLAN (1) and gets the plan hint; InputItem(true) has
			// KIND_EXCUSE (0) and falls through to the excuse hint.
			if(item.kind == InputItem.KIND_PLAN) {
				layout.etInput.setHint(layout.getResources().getString(R.string.absences_plan_input_hint));
			} else {
				layout.etInput.setHint(layout.getResources().getString(R.string.absences_excuse_input_hint));
			}
		}
	}

	/**
	 * Hands the FileEntry to the layout; the item's enabled flag governs only the remove control.
	 */
	static final class UploadFileViewHolder extends SelectableHolder<AbsenceListItem> {

		private final UploadFileLayout layout;

		UploadFileViewHolder(UploadFileLayout itemView, SelectionController controller) {
			super(itemView, controller);
			this.layout = itemView;
		}

		@Override
		public void bind(AbsenceListItem model, boolean position, boolean itemSelectable, SelectionTarget selected) {
			final FileItem item = (FileItem) model;

			layout.setData(item.file);

			layout.setRemoveEnabled(item.enabled);
		}
	}

	/**
	 * The add-attachment row carries no data, only whether its button can be pressed.
	 */
	static final class AddAttachmentViewHolder extends SelectableHolder<AbsenceListItem> {

		private final AbsenceAddAttachmentLayout layout;

		AddAttachmentViewHolder(AbsenceAddAttachmentLayout itemView, SelectionController controller) {
			super(itemView, controller);
			this.layout = itemView;
		}

		@Override
		public void bind(AbsenceListItem model, boolean position, boolean itemSelectable, SelectionTarget selected) {
			final AddAttachmentItem item = (AddAttachmentItem) model;

			layout.setButtonEnabled(item.enabled);
		}
	}

	/**
	 * Of the holders here, this is the only one that forwards the selection arguments, matching
	 * UnmanagedExcuseItem being the only item type that reports itself selectable.
	 */
	static final class UnmanagedExcuseViewHolder extends SelectableHolder<AbsenceListItem> {

		private final AbsenceUnmanagedExcuseLayout layout;

		UnmanagedExcuseViewHolder(AbsenceUnmanagedExcuseLayout itemView, SelectionController controller) {
			super(itemView, controller);
			this.layout = itemView;
		}

		@Override
		public void bind(AbsenceListItem model, boolean position, boolean itemSelectable, SelectionTarget selected) {
			final UnmanagedExcuseItem item = (UnmanagedExcuseItem) model;

			layout.bind(item.data, position, itemSelectable, selected);
			layout.setCheckEnabled(item.enabled);
		}
	}
}
