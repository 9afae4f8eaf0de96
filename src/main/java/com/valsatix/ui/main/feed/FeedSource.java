package com.valsatix.ui.main.feed;

import rx.f_2;

/**
 * Supplies the feed and the refresh trigger that subscribeData chains together.
 */
public interface FeedSource
{
    /**
     * FeedSubscriber casts every emission to List<Object>, so emissions must be lists.
     */
    f_2<Object> getFeed();

    rx.b_2 getRefreshTrigger();
}
