/*
 * Supplies new InboxFilterNetworksItemCallback objects for Dagger; with no dependencies and no
 * state, one shared factory instance from create serves every caller.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterNetworksItemCallback_Factory
    implements Factory<InboxFilterNetworksItemCallback> {
  @Override
  public InboxFilterNetworksItemCallback get() {
    return newInstance();
  }

  public static InboxFilterNetworksItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterNetworksItemCallback newInstance() {
    return new InboxFilterNetworksItemCallback();
  }

  /**
   * Class initialization builds the single factory instance the first time create is called.
   */
  private static final class InstanceHolder {
    private static final InboxFilterNetworksItemCallback_Factory INSTANCE =
        new InboxFilterNetworksItemCallback_Factory();
  }
}
