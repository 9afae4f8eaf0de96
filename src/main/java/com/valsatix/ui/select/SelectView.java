/*
 * Generic contract for a screen that lists selectable items, so one presenter can drive any item
 * type through the same show and hide calls.
 */
package com.valsatix.ui.select;

import java.util.List;

/**
 * List-picker screen as its presenter drives it: the items, the progress and list visibility, the
 * info message, pull-to-refresh, and leaving for the main screen.
 *
 * @param <T> the item view model
 */
public interface SelectView<T> {

	void setItems(List<T> items);

	void showProgress();

	void hideProgress();

	void showItemList();

	void hideItemList();

	void showMessage(String message);

	/**
	 * Takes a string resource id rather than the text itself.
	 */
	void showMessageRes(int messageRes);

	void hideMessage();

	void stopRefreshing();

	void disableRefresh();

	void enableRefresh();

	void navigateToMain();
}
