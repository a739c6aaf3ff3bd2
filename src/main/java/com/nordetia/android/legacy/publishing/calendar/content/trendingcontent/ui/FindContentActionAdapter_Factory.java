/*
 * Supplies FindContentActionAdapter objects to Dagger. The adapter needs no dependencies, so get
 * and newInstance each build a new one, while create returns one shared factory.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui;

import dagger.internal.Factory;

public final class FindContentActionAdapter_Factory implements Factory<FindContentActionAdapter> {
  @Override
  public FindContentActionAdapter get() {
    return newInstance();
  }

  public static FindContentActionAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindContentActionAdapter newInstance() {
    return new FindContentActionAdapter();
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the shared factory
   * is built lazily and at most once, even with concurrent callers.
   */
  private static final class InstanceHolder {
      private static final FindContentActionAdapter_Factory INSTANCE = new FindContentActionAdapter_Factory();
  }
}
