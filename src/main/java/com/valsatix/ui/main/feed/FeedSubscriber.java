/*
 * Receives the single collected feed list and pushes it into its controller's subject.
 */
package com.valsatix.ui.main.feed;

import com.valsatix.util.rx.NoOpSubscriber;

import java.util.List;

public final class FeedSubscriber extends NoOpSubscriber
{

    final FeedController feedController;

    public FeedSubscriber(FeedController feedController)
    {
        this.feedController = feedController;
    }

    @Override
    public final void onSuccess(Object feed)
    {
        // The value is the list built by toList in subscribeData, so the unchecked cast holds for
        // that pipeline.
        @SuppressWarnings("unchecked") List<Object> items = (List<Object>) feed;

        // Once the subject has completed, further lists are dropped instead of being sent to a
        // finished subject.
        if (!feedController.feedSubject.hasCompleted())
            feedController.feedSubject.onNext(items);
    }
}
