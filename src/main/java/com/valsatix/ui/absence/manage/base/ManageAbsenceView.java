/*
 * Calls the presenter makes on the screen; the positions given to updateItem, addItem and
 * removeItem are list positions that count the header rows ahead of the file rows.
 */
package com.valsatix.ui.absence.manage.base;

import com.valsatix.ui.absence.manage.base.list.item.AbsenceListItem;

import java.util.List;

public interface ManageAbsenceView {

	void setItems(List<AbsenceListItem> items);

	void showInfoMessage(String message);

	void setSubmitEnabled(boolean enabled);

	void updateItem(int position, AbsenceListItem item);

	void addItem(int position, AbsenceListItem item);

	void removeItem(int position);

	void closeAfterSubmit();

	void closeScreen();

	void showProgress(boolean show);

	void setListEnabled(boolean enabled);

	void showUploadingAttachmentsMessage();

	void showDiscardDialog();

	void dismissDialog();
}
