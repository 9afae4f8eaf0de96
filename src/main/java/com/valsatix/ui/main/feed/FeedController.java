/*
 * Holds the FeedSource and the subject through which loaded feed lists reach listeners.
 * FeedSubscriber pushes into the subject, and BaseMainPresenter reads source.
 */
package com.valsatix.ui.main.feed;

import android.content.res.Resources;

import com.valsatix.data.api.service.GsonApiHolder;
import com.valsatix.manager.datetime.DateFormatter;
import com.valsatix.manager.providers.SchedulerProvider;

import java.util.List;

public final class FeedController
{
    private final Resources resources;
    private final SchedulerProvider schedulerProvider;
    private final DateFormatter dateFormatter;
    private final GsonApiHolder apiHolder;
    public final FeedSource source;

    public FeedController(DateFormatter dateFormatter, GsonApiHolder  apiHolder, Resources resources, FeedSource source, SchedulerProvider schedulerProvider)
    {
        this.dateFormatter = dateFormatter;
        this.apiHolder = apiHolder;
        this.resources = resources;
        this.source = source;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * A PublishSubject passes lists only to observers that are already subscribed, so a list
     * pushed before anyone subscribes is not replayed. The field is package-private and is written
     * by FeedSubscriber.
     */
    rx.subjects.PublishSubject<List<Object>> feedSubject = rx.subjects.PublishSubject.create();
}
