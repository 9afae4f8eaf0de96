/*
 * Callbacks the presenter uses to update the office hours screen; showEmptyState's flag allows the
 * empty screen but does not force it.
 */
package com.valsatix.ui.officehours;

import com.valsatix.ui.officehours.model.OfficeHoursItem;

import java.util.List;

public interface OfficeHoursView {

    void showOfficeHours(List<OfficeHoursItem> items);

    void hideLoading();

    void showMessage(String mMessage);

    void stopRefreshing();

    void showEmptyState(boolean show);
}
