/*
 * Supplies FeedFilterTwitterProfileItemCallback objects through Dagger's Factory interface. The
 * factory is one shared instance, while get() creates a new callback each time.
 */
package com.nordetia.android.feeds.filter.view.twitter.profiles.recyclerview;

import dagger.internal.Factory;

public final class FeedFilterTwitterProfileItemCallback_Factory implements Factory<FeedFilterTwitterProfileItemCallback> {
  @Override
  public FeedFilterTwitterProfileItemCallback get() {
    return newInstance();
  }

  public static FeedFilterTwitterProfileItemCallback_Factory create() {
    // The nested holder creates the shared factory lazily, on the first call to create().
    return InstanceHolder.INSTANCE;
  }

  public static FeedFilterTwitterProfileItemCallback newInstance() {
    return new FeedFilterTwitterProfileItemCallback();
  }

  private static final class InstanceHolder {
    private static final FeedFilterTwitterProfileItemCallback_Factory INSTANCE = new FeedFilterTwitterProfileItemCallback_Factory();
  }
}
