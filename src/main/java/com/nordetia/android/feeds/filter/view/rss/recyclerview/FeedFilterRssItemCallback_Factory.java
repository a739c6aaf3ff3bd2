/*
 * Supplies FeedFilterRssItemCallback objects. The callback takes no dependencies, so create()
 * hands out one shared factory and each get() call builds a new callback.
 */
package com.nordetia.android.feeds.filter.view.rss.recyclerview;

import dagger.internal.Factory;

public final class FeedFilterRssItemCallback_Factory implements Factory<FeedFilterRssItemCallback> {
  @Override
  public FeedFilterRssItemCallback get() {
    return newInstance();
  }

  public static FeedFilterRssItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedFilterRssItemCallback newInstance() {
    return new FeedFilterRssItemCallback();
  }

  /**
   * Initialized on the first access from create(), which gives a single factory instance without
   * locking.
   */
  private static final class InstanceHolder {
    private static final FeedFilterRssItemCallback_Factory INSTANCE = new FeedFilterRssItemCallback_Factory();
  }
}
