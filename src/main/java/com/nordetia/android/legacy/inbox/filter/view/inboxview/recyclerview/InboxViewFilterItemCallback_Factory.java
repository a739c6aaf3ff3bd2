/*
 * Supplies new InboxViewFilterItemCallback objects for Dagger; the callback takes no dependencies,
 * so the factory holds no state and one shared instance serves all callers.
 */
package com.nordetia.android.legacy.inbox.filter.view.inboxview.recyclerview;

import dagger.internal.Factory;

public final class InboxViewFilterItemCallback_Factory
    implements Factory<InboxViewFilterItemCallback> {
  @Override
  public InboxViewFilterItemCallback get() {
    return newInstance();
  }

  public static InboxViewFilterItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxViewFilterItemCallback newInstance() {
    return new InboxViewFilterItemCallback();
  }

  /**
   * Class initialization builds the shared factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final InboxViewFilterItemCallback_Factory INSTANCE =
        new InboxViewFilterItemCallback_Factory();
  }
}
