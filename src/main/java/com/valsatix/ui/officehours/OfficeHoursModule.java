/*
 * Keeps the office hours view and builds the presenter from that view and the services.
 */
package com.valsatix.ui.officehours;

import com.valsatix.data.api.service.OfficeHoursService;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.preferences.ErrorMessages;
import com.valsatix.manager.schedulers.SchedulerTransformers;

public class OfficeHoursModule {

    /**
     * Returned as the OfficeHoursView by OfficeHoursModule_ProvideViewFactory.
     */
    final OfficeHoursView view;

    public OfficeHoursModule(OfficeHoursView view) {
        this.view = view;
    }

    /**
     * Package-private and static. Each call creates a new OfficeHoursPresenterImpl, with the
     * arguments passed in the same order its constructor takes them.
     */
    static OfficeHoursPresenter providePresenter(OfficeHoursView view,
                                                 OfficeHoursService service,
                                                 SchedulerTransformers schedulers,
                                                 DateFormatter dateFormatter,
                                                 ErrorMessages errorMessages) {

        return new OfficeHoursPresenterImpl(view, service, schedulers, dateFormatter, errorMessages);
    }
}
