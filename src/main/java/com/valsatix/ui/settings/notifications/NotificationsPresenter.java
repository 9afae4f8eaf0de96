/*
 * Runs a two-step notification settings screen. Step 0 picks which content types send
 * notifications (grades, absences, evaluations, articles), and step 1 picks the channels (push,
 * email, SMS) and a daily or weekly frequency. The switch callbacks only update the boolean
 * fields. loadSettings fills those fields from the server, and onForwardClicked packs them into a
 * NotificationPreferences that SettingsService sends. Both requests add their subscriptions to one
 * CompositeSubscription, which onDestroyed clears.
 */
package com.valsatix.ui.settings.notifications;

import com.valsatix.data.api.model.request.notifications.NotificationChannelToggles;
import com.valsatix.data.api.model.notification.NotificationPreferences;
import com.valsatix.data.api.model.notification.NotificationToggles;
import com.valsatix.data.api.model.response.notifications.NotificationChannels;
import com.valsatix.data.api.model.response.notifications.NotificationEvents;
import com.valsatix.data.api.model.response.notifications.NotificationSettings;
import com.valsatix.data.api.service.SettingsService;
import com.valsatix.faculty.R;
import com.valsatix.manager.children.ChildSelection;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.view.bottomsheet.BottomSheetItem;
import com.valsatix.view.bottomsheet.ResourceStringItem;

import java.util.Arrays;

import rx.Observer;
import rx.Subscription;

public final class NotificationsPresenter implements SettingsPresenter
{
	/**
	 * Choices for the frequency bottom sheet; each pairs a label resource with the exact string
	 * that toApiFrequency and showFrequency accept.
	 */
	private static final ResourceStringItem[] FREQUENCY_OPTIONS = {
			new ResourceStringItem<>(R.string.settings_daily, "daily"),
			new ResourceStringItem<>(R.string.settings_weekly, "weekly")
	};

	private final NotificationsView view;
	private final SettingsService api;
	private final SchedulerTransformers schedulers;
	private final ErrorMessages errorMessages;
	private final ChildSelection childrenManager;

	/**
	 * Holds the load and save subscriptions so onDestroyed can cancel whichever is still running.
	 */
	private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

	/**
	 * Set in start; finishSaving reads it to choose between closing settings and finishing with a
	 * result.
	 */
	private boolean editMode;
	/**
	 * Current page: 0 is content types and 1 is channels; onForwardClicked throws for any other
	 * value.
	 */
	int step = 0;

	private boolean grades;
	private boolean absences;
	private boolean evaluations;
	private boolean articles;
	private boolean push;

	private boolean email;
	private boolean sms;

	/**
	 * Holds "daily" or "weekly" once showFrequency has run, and every save sends it unchanged.
	 */
	private String frequency;

	public NotificationsPresenter(NotificationsView view,
								  SettingsService api,
								  SchedulerTransformers schedulers,
								  ErrorMessages errorMessages,
								  ChildSelection childrenManager)
	{
		this.view = view;
		this.api = api;
		this.schedulers = schedulers;
		this.errorMessages = errorMessages;
		this.childrenManager = childrenManager;
	}

	@Override
	public final void start(boolean editMode)
	{
		this.editMode = editMode;
		loadSettings();
	}

	@Override
	public final void onForwardClicked()
	{
		switch (step)
		{
			case 0:
				// If at least one content type is on, move to the channel page; if none is on,
				// there is nothing to deliver, so save straight away.
				if (hasAnyEnabled())
				{
					view.showStep(1);
					view.setBackVisible(true);
					step = 1;
					view.setForwardConfirms(true);
					view.setRefreshEnabled(false);
				}
				else
				{
					// Everything off: sends all-false content and channel toggles but keeps the
					// loaded frequency.
					NotificationToggles toggles = new NotificationToggles(false, false, false, false);
					NotificationChannelToggles channels = new NotificationChannelToggles(false, false, false);
					saveSettings(new NotificationPreferences(toggles, channels, frequency));
				}
				break;
			case 1:
				NotificationToggles toggles = new NotificationToggles(grades, absences, evaluations, articles);
				// The constructor takes the channels as SMS, email, push, which differs from the
				// field order above.
				NotificationChannelToggles channels = new NotificationChannelToggles(sms, email, push);
				saveSettings(new NotificationPreferences(toggles, channels, frequency));
				break;
			default:
				throw new IllegalArgumentException("invalid current page index");
		}
	}

	@Override
	public final void onBackClicked()
	{
		// Undoes each view change that step 0 → 1 made in onForwardClicked: page, confirm mode,
		// refresh and the back button.
		view.showStep(0);
		step = 0;
		view.setForwardConfirms(false);
		view.setRefreshEnabled(true);
		view.setBackVisible(false);
	}

	@Override
	public final void onGradesSwitchChanged(boolean enabled)
	{
		// The ints are the content type codes listed above setContentEnabled.
		setContentEnabled(2, enabled);
	}

	@Override
	public final void onAbsencesSwitchChanged(boolean enabled)
	{
		setContentEnabled(1, enabled);
	}

	@Override
	public final void onEvaluationsSwitchChanged(boolean enabled)
	{
		setContentEnabled(3, enabled);
	}

	@Override
	public final void onArticlesSwitchChanged(boolean enabled)
	{
		setContentEnabled(4, enabled);
	}

	@Override
	public final void onPushSwitchChanged(boolean checked)
	{
		push = checked;
	}

	@Override
	public final void onEmailSwitchChanged(boolean checked)
	{
		// The email dropdown is visible only while the email switch is on.
		view.setEmailDropdownVisible(checked);
		email = checked;
	}

	@Override
	public final void onSmsSwitchChanged(boolean checked)
	{
		view.setSmsDropdownVisible(checked);
		sms = checked;
	}

	@Override
	public final void onDropdownClicked()
	{
		// Offers both FREQUENCY_OPTIONS; the user's pick comes back through
		// onBottomSheetItemSelected.
		view.setFrequencyOptions(Arrays.<BottomSheetItem>asList(FREQUENCY_OPTIONS));
	}

	@Override
	public final void onBottomSheetItemSelected(ResourceStringItem<String> item)
	{
		// toApiFrequency throws for anything but "daily" or "weekly", so only FREQUENCY_OPTIONS
		// values can arrive here.
		showFrequency(toApiFrequency(item.value));
	}

	@Override
	public final void onNavigateBack()
	{
		// On step 1, back returns to step 0; on step 0 it leaves the screen without saving.
		if (step == 0)
		{
			finishSaving();
		}
		else
		{
			onBackClicked();
		}
	}

	@Override
	public final void onRefreshed()
	{
		loadSettings();
	}

	@Override
	public final void onDestroyed()
	{
		// Unsubscribes pending load and save requests so their callbacks no longer reach the view.
		subscriptions.clear();
	}

	// Content types: 1 absences, 2 grades, 3 evaluations, 4 articles
	private void setContentEnabled(int type, boolean enabled)
	{
		// Snapshot taken before the change, so the action text updates only when the any-enabled
		// state flips. For example, turning grades on while all four are off changes the label
		// from confirm to forward.
		boolean hasAnyEnabled = hasAnyEnabled();
		switch (type)
		{
			case 2:
				grades = enabled;
				break;
			case 1:
				absences = enabled;
				break;
			case 3:
				evaluations = enabled;
				break;
			case 4:
				articles = enabled;
				break;
			default:
				throw new IllegalStateException("unknown settings content type");
		}

		if (hasAnyEnabled() != hasAnyEnabled)
		{
			updateConfirmMessage();
		}
	}

	private boolean hasAnyEnabled()
	{
		return grades || absences || evaluations || articles;
	}

	private void updateConfirmMessage()
	{
		if (hasAnyEnabled())
		{
			view.setActionText(R.string.login_forward);
		}
		else
		{
			view.setActionText(R.string.settings_confirm);
		}
	}

	/**
	 * Validates the value and returns the same string. "daily" and "weekly" pass through, any
	 * other value throws IllegalArgumentException, and null throws NullPointerException from
	 * contentEquals.
	 */
	private static String toApiFrequency(String frequency)
	{
		if ("daily".contentEquals(frequency))
		{
			return "daily";
		}
		if (!"weekly".contentEquals(frequency))
		{
			throw new IllegalArgumentException("unknown api frequency");
		}
		return "weekly";
	}

	private void showFrequency(String apiFrequency)
	{
		// The label is set before the field, so an unknown value throws and leaves frequency as it
		// was.
		switch (apiFrequency)
		{
			case "daily":
				view.setFrequencyLabel(R.string.settings_daily);
				break;
			case "weekly":
				view.setFrequencyLabel(R.string.settings_weekly);
				break;
			default:
				throw new IllegalArgumentException("Unknown type");
		}

		frequency = apiFrequency;
	}

	private void finishSaving()
	{
		// In edit mode this closes settings; otherwise it finishes with a result for the caller.
		if (editMode)
		{
			childrenManager.findUnitById(childrenManager.selectedUnitId);
			view.closeSettings();
		}
		else
		{
			view.finishWithResult();
		}
	}

	/**
	 * Disables the action button while settings load; onNext re-enables it, but onError leaves it
	 * disabled.
	 */
	private void showLoading()
	{
		view.setLoading(true);
		view.setActionEnabled(false);
	}

	private void saveSettings(NotificationPreferences prefs)
	{
		// Navigation and the action stay locked during the request. Only onError unlocks them,
		// because success leaves the screen through finishSaving.
		view.setNavigationEnabled(false);
		view.setActionEnabled(false);
		view.setSaving(true);

		api.sendSettings(prefs)
				.compose(schedulers.completableTransformer)
				.subscribe(new rx.CompletableSubscriber()
				{
					@Override
					public final void onCompleted()
					{
						finishSaving();
					}

					@Override
					public final void onError(Throwable e)
					{
						view.setSaving(false);
						view.showError(errorMessages.getErrorMessage(e));
						view.setNavigationEnabled(true);
						view.setActionEnabled(true);
					}

					@Override
					public final void onSubscribe(Subscription subscription)
					{
						subscriptions.add(subscription);
					}
				});
	}

	private void loadSettings()
	{
		showLoading();

		// The single result is cast to NotificationSettings, and the views, the switch fields and
		// the frequency are all filled from it.
		Subscription subscription = api.getSettings()
				.compose(schedulers.singleTransformer)
				.subscribe(new Observer()
				{
					@Override
					public final void onNext(Object result)
					{
						NotificationSettings value = (NotificationSettings) result;
						view.showNotifications(value.notifications);
						view.showNotificationTypes(value.notificationTypes);

						updateConfirmMessage();

						NotificationEvents notifications = value.notifications;
						grades = notifications.grades;
						evaluations = notifications.evaluations;
						absences = notifications.absences;
						articles = notifications.articles;

						NotificationChannels types = value.notificationTypes;
						push = types.push;
						email = types.email;
						sms = types.sms;

						frequency = value.frequency;
						// showFrequency both sets the label and stores the value in frequency.
						showFrequency(toApiFrequency(value.frequency));

						view.setActionEnabled(true);
						view.setLoading(false);
						view.stopRefreshing();
					}

					@Override
					public final void onError(Throwable error)
					{
						view.setLoading(false);
						// The action button stays disabled here, so the way to retry is the
						// refresh gesture, which reloads through onRefreshed.
						view.stopRefreshing();
						view.showError(errorMessages.getErrorMessage(error));
					}

					@Override
					public final void onCompleted()
					{
					}
				});

		subscriptions.add(subscription);
	}
}
