/*
 * Supplies InboxViewFilterItemCallback objects for Dagger through a single shared factory. Each
 * get() builds a fresh callback.
 */
package com.nordetia.android.inbox.filter.view.inboxview.recyclerview;

import dagger.internal.Factory;

public final class InboxViewFilterItemCallback_Factory implements Factory<InboxViewFilterItemCallback> {
  @Override
  public InboxViewFilterItemCallback get() {
    return newInstance();
  }

  public static InboxViewFilterItemCallback_Factory create() {
    // Reading INSTANCE triggers InstanceHolder's class initialization on first use, and the JVM
    // runs that once, so every caller receives the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static InboxViewFilterItemCallback newInstance() {
    return new InboxViewFilterItemCallback();
  }

  private static final class InstanceHolder {
    private static final InboxViewFilterItemCallback_Factory INSTANCE = new InboxViewFilterItemCallback_Factory();
  }
}
