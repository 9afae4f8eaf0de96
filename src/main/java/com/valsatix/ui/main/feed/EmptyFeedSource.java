package com.valsatix.ui.main.feed;

import rx.f_2;

/**
 * Stateless FeedSource. It holds no fields, so one instance can be shared freely.
 */
public final class EmptyFeedSource implements FeedSource
{
    @Override
    public final f_2<Object> getFeed()
    {
        return f_2.b();
    }

    @Override
    public final rx.b_2 getRefreshTrigger()
    {
        return rx.b_2.a();
    }
}
