/*
 * Presenter for one office-hours row. setItem formats the item's fields into the view and picks a
 * button state. toggleAttendance sends the opposite of the current status to the service, showing
 * progress first and hiding it on either outcome. On success it updates the button and the item's
 * status in place; on failure it reports to the screen presenter. A new request or detach cancels
 * the previous subscription.
 */
package com.valsatix.ui.officehours.layout;

import android.content.res.Resources;

import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.faculty.R;
import com.valsatix.manager.schedulers.SchedulerTransformers;
import com.valsatix.ui.officehours.OfficeHoursPresenter;
import com.valsatix.ui.officehours.model.OfficeHoursItem;
import com.valsatix.util.rx.SubscriptionUtils;

import java.util.Locale;

import rx.CompletableSubscriber;
import rx.Subscription;

public final class OfficeHoursItemPresenterImpl implements OfficeHoursItemPresenter
{
	final OfficeHoursItemView view;
	final OfficeHoursPresenter router;

	private final Resources resources;
	private final OfficeHoursService service;
	private final SchedulerTransformers manager;

	OfficeHoursItem item;
	Subscription subscription;

	public OfficeHoursItemPresenterImpl(
			OfficeHoursItemView view,
			Resources resources,
			OfficeHoursService service,
			SchedulerTransformers manager,
			OfficeHoursPresenter router)
	{
		this.view = view;

		this.resources = resources;
		this.service = service;
		this.manager = manager;
		this.router = router;
	}

	@Override
	public void setItem(OfficeHoursItem item)
	{
		this.item = item;

		view.setLocation(resources.getString(R.string.office_hours_classroom, this.item.location));
		view.setTime(resources.getString(R.string.office_hours_at, this.item.time));
		view.setTeacher(
				String.format(
						Locale.getDefault(),
						"%s (%s)",
						this.item.teacherName,
						this.item.teacherPosition));
		view.setTitle(this.item.title);

		// Past events get state 2 whatever their status. Otherwise invited or declined map to 0,
		// and any other status, such as confirmed, maps to 1.
		if (item.passed) {
			view.setButtonState(2);
		}
		else if ("invited".contentEquals(this.item.status) || "declined".contentEquals(this.item.status)) {
			view.setButtonState(0);
		}
		else {
			view.setButtonState(1);
		}
	}

	@Override
	public void toggleAttendance()
	{
		// A null status throws NullPointerException and any unlisted string throws
		// IllegalStateException. Past events are not checked here because their button is
		// disabled.
		switch (item.status) {
			case "confirmed":
				updateAttendance(item.id, false);
				break;
			case "invited":
			case "declined":
				updateAttendance(item.id, true);
				break;
			default:
				throw new IllegalStateException("unknown attendance value");
		}
	}

	private void updateAttendance(long id, boolean attending)
	{
		// Cancels any earlier request so two toggles cannot complete out of order.
		SubscriptionUtils.unsubscribeQuietly(subscription);

		view.showProgress();

		service.registerOfficeHourAttendance(id, attending)
				.compose(manager.completableTransformer)
				.subscribe(new CompletableSubscriber()
				{
					@Override public final void onCompleted()
					{
						// For example, attending true stores confirmed and sets button 1, so the
						// next toggle sends false.
						String status = attending
										? "confirmed"
										: "declined";

						if (attending) {
							view.setButtonState(1);
						}
						else {
							view.setButtonState(0);
						}

						// Changing the item object itself means a later rebind of the same object
						// shows the new status.
						item.status = status;

						view.hideProgress();
					}

					@Override public final void onError(Throwable e)
					{
						router.onError(e);

						view.hideProgress();
					}

					@Override public final void onSubscribe(Subscription d)
					{
						// Stores the handle so a later request or detach can cancel this one.
						subscription = d;
					}
				});
	}

	@Override
	public void detach()
	{
		SubscriptionUtils.unsubscribeQuietly(subscription);
	}
}
