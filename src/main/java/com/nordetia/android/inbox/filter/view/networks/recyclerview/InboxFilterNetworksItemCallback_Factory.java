/*
 * Supplies InboxFilterNetworksItemCallback objects, which need no dependencies, through one shared
 * factory.
 */
package com.nordetia.android.inbox.filter.view.networks.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterNetworksItemCallback_Factory implements Factory<InboxFilterNetworksItemCallback> {
  @Override
  public InboxFilterNetworksItemCallback get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time, yet each get() on it still constructs a new callback.
   */
  public static InboxFilterNetworksItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterNetworksItemCallback newInstance() {
    return new InboxFilterNetworksItemCallback();
  }

  /**
   * The holder class is initialized on first use of create(), so the shared factory is built
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InboxFilterNetworksItemCallback_Factory INSTANCE = new InboxFilterNetworksItemCallback_Factory();
  }
}
