/*
 * Supplies Dagger with DraftFilterNetworksItemCallback objects; since the callback takes no
 * dependencies, create always returns one shared factory while get and newInstance construct a new
 * callback each time.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview;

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
   * Lazy holder: INSTANCE is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final DraftFilterNetworksItemCallback_Factory INSTANCE = new DraftFilterNetworksItemCallback_Factory();
  }
}
