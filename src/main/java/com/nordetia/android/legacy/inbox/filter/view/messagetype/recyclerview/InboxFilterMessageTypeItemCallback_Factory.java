/*
 * Supplies new InboxFilterMessageTypeItemCallback objects for Dagger; the callback takes no
 * dependencies, so the factory keeps no state and one shared instance is handed out by create.
 */
package com.nordetia.android.legacy.inbox.filter.view.messagetype.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterMessageTypeItemCallback_Factory
    implements Factory<InboxFilterMessageTypeItemCallback> {
  @Override
  public InboxFilterMessageTypeItemCallback get() {
    return newInstance();
  }

  public static InboxFilterMessageTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterMessageTypeItemCallback newInstance() {
    return new InboxFilterMessageTypeItemCallback();
  }

  /**
   * The holder's static field is set up by class initialization the first time create runs, and is
   * never replaced.
   */
  private static final class InstanceHolder {
    private static final InboxFilterMessageTypeItemCallback_Factory INSTANCE =
        new InboxFilterMessageTypeItemCallback_Factory();
  }
}
