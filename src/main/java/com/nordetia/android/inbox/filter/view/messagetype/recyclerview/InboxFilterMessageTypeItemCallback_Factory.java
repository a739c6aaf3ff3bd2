/*
 * Supplies InboxFilterMessageTypeItemCallback objects for Dagger through one shared factory. Every
 * get() constructs a new callback.
 */
package com.nordetia.android.inbox.filter.view.messagetype.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterMessageTypeItemCallback_Factory implements Factory<InboxFilterMessageTypeItemCallback> {
  @Override
  public InboxFilterMessageTypeItemCallback get() {
    return newInstance();
  }

  public static InboxFilterMessageTypeItemCallback_Factory create() {
    // INSTANCE is built when InstanceHolder is first initialized. The JVM does that once, so all
    // callers share this factory.
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterMessageTypeItemCallback newInstance() {
    return new InboxFilterMessageTypeItemCallback();
  }

  private static final class InstanceHolder {
    private static final InboxFilterMessageTypeItemCallback_Factory INSTANCE = new InboxFilterMessageTypeItemCallback_Factory();
  }
}
