/*
 * Supplies FeedFilterInstagramHashtagsItemCallback objects. The callback needs no dependencies, so
 * one shared factory serves every caller, and each get() call builds a new callback.
 */
package com.nordetia.android.feeds.filter.view.instagram.hashtags.recyclerview;

import dagger.internal.Factory;

public final class FeedFilterInstagramHashtagsItemCallback_Factory implements Factory<FeedFilterInstagramHashtagsItemCallback> {
  @Override
  public FeedFilterInstagramHashtagsItemCallback get() {
    return newInstance();
  }

  public static FeedFilterInstagramHashtagsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedFilterInstagramHashtagsItemCallback newInstance() {
    return new FeedFilterInstagramHashtagsItemCallback();
  }

  /**
   * The holder class is initialized on the first access from create(), and the JVM runs that
   * initialization once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FeedFilterInstagramHashtagsItemCallback_Factory INSTANCE = new FeedFilterInstagramHashtagsItemCallback_Factory();
  }
}
