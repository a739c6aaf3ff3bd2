/*
 * Supplies SentFilterNetworkTypeItemCallback objects to Dagger. get and newInstance each build a
 * new callback with no arguments, while create returns one shared factory held by a holder class
 * that is loaded on first use.
 */
package com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.recyclerview;

import dagger.internal.Factory;

public final class SentFilterNetworkTypeItemCallback_Factory implements Factory<SentFilterNetworkTypeItemCallback> {
  @Override
  public SentFilterNetworkTypeItemCallback get() {
    return newInstance();
  }

  public static SentFilterNetworkTypeItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentFilterNetworkTypeItemCallback newInstance() {
    return new SentFilterNetworkTypeItemCallback();
  }

  private static final class InstanceHolder {
    private static final SentFilterNetworkTypeItemCallback_Factory INSTANCE = new SentFilterNetworkTypeItemCallback_Factory();
  }
}
