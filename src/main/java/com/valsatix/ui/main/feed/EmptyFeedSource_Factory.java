/*
 * create returns one shared factory, but each get builds a new EmptyFeedSource, so the sources
 * themselves are not shared.
 */
package com.valsatix.ui.main.feed;

import dagger.internal.Factory;

public final class EmptyFeedSource_Factory implements Factory<EmptyFeedSource> {
  private static final EmptyFeedSource_Factory INSTANCE = new EmptyFeedSource_Factory();

  @Override
  public final EmptyFeedSource get() {
    return new EmptyFeedSource();
  }

  public static Factory<EmptyFeedSource> create() {
    return INSTANCE;
  }
}
