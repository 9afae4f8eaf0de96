/*
 * Contract for feed data: a trigger that subscribeData waits on to complete, and the feed items
 * read after it.
 */
package com.valsatix.ui.main.feed;

import rx.Observable;

public interface FeedSource
{
    Observable<Object> getFeed();

    rx.Completable getRefreshTrigger();
}
