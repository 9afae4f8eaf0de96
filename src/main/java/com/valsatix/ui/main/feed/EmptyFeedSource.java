/*
 * FeedSource with nothing to show: the trigger completes at once and the feed is empty, so
 * subscribeData delivers an empty list.
 */
package com.valsatix.ui.main.feed;

import rx.Observable;

public final class EmptyFeedSource implements FeedSource
{
    @Override
    public final Observable<Object> getFeed()
    {
        return Observable.empty();
    }

    @Override
    public final rx.Completable getRefreshTrigger()
    {
        return rx.Completable.complete();
    }
}
