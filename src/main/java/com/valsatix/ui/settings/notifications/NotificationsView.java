/*
 * Display operations the notifications presenter calls: the two setup steps, loading and saving
 * states, switch values, the frequency label and picker, and errors. The screen ends through
 * closeSettings or finishWithResult.
 */
package com.valsatix.ui.settings.notifications;

import com.valsatix.data.api.model.response.notifications.NotificationChannels;
import com.valsatix.data.api.model.response.notifications.NotificationEvents;
import com.valsatix.view.bottomsheet.BottomSheetItem;

import java.util.List;

public interface NotificationsView
{
	void finishWithResult();

	void stopRefreshing();

	void closeSettings();

	void setLoading(boolean loading);

	/**
	 * Takes a string resource id, either forward or confirm.
	 */
	void setActionText(int actionText);

	void setActionEnabled(boolean enabled);

	void setForwardConfirms(boolean confirm);

	void setRefreshEnabled(boolean enabled);

	void setNavigationEnabled(boolean enabled);

	void setFrequencyLabel(int text);

	void setFrequencyOptions(List<BottomSheetItem> items);

	void setEmailDropdownVisible(boolean visible);

	void setSmsDropdownVisible(boolean visible);

	void showNotifications(NotificationEvents notifications);

	void showNotificationTypes(NotificationChannels types);

	void setSaving(boolean saving);

	void showError(String errorMessage);

	/**
	 * Step 0 is the content-type page and step 1 is the channel page.
	 */
	void showStep(int step);

	void setBackVisible(boolean visible);
}
