/*
 * Reuses the endless-scroll listener to report selection. attach stores the source and listener
 * before handing the source to the parent; each loadPage call reports the source's current item
 * id, or -1 for null, and onRefresh reports -1.
 */
package com.valsatix.manager.selection;

import android.support.v7.widget.RecyclerView;

import com.valsatix.manager.paging.EndlessScrollListener;

/**
 * Util class to support selection in source adapters.
 */
public class SelectionAdapter<T extends Identifiable>
		extends EndlessScrollListener<T> {

	private SelectableSource<T> source;
	private SelectionListener listener;

	/**
	 * Must run before loadPage or onRefresh, which both use the stored fields.
	 */
	public final void attach(final RecyclerView recyclerView,
	             final SelectableSource<T> source,
	             final SelectionListener listener) {
		this.source = source;
		this.listener = listener;
		super.attach(recyclerView, source);
	}

	@Override
	public final void loadPage() {
		T selection = this.source.getItem();
		long id = selection == null ? -1 : selection.getId();

		this.listener.onSelectionId(id);
	}

	@Override
	public final void onRefresh() {
		this.listener.onSelectionId(-1);
	}

}
