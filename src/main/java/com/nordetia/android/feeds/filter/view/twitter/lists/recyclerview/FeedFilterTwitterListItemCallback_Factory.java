/*
 * Supplies FeedFilterTwitterListItemCallback objects through Dagger's Factory interface. The
 * factory itself is one shared instance, but get() builds a fresh callback on every call.
 */
package com.nordetia.android.feeds.filter.view.twitter.lists.recyclerview;

import dagger.internal.Factory;

public final class FeedFilterTwitterListItemCallback_Factory implements Factory<FeedFilterTwitterListItemCallback> {
  @Override
  public FeedFilterTwitterListItemCallback get() {
    return newInstance();
  }

  public static FeedFilterTwitterListItemCallback_Factory create() {
    // The holder class delays creating the shared factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static FeedFilterTwitterListItemCallback newInstance() {
    return new FeedFilterTwitterListItemCallback();
  }

  private static final class InstanceHolder {
    private static final FeedFilterTwitterListItemCallback_Factory INSTANCE = new FeedFilterTwitterListItemCallback_Factory();
  }
}
