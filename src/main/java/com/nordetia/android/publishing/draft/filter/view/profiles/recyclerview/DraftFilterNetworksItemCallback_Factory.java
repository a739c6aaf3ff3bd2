/*
 * Supplies DraftFilterNetworksItemCallback objects to Dagger: get() and newInstance() each build a
 * new callback, while create() always returns the one factory held by InstanceHolder.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview;

import dagger.internal.Factory;

public final class DraftFilterNetworksItemCallback_Factory implements Factory<DraftFilterNetworksItemCallback> {
  @Override
  public DraftFilterNetworksItemCallback get() {
    return newInstance();
  }

  public static DraftFilterNetworksItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftFilterNetworksItemCallback newInstance() {
    return new DraftFilterNetworksItemCallback();
  }

  /**
   * The holder class loads, and so builds INSTANCE, only on first use of create().
   */
  private static final class InstanceHolder {
    private static final DraftFilterNetworksItemCallback_Factory INSTANCE = new DraftFilterNetworksItemCallback_Factory();
  }
}
