/*
 * Supplies TikTokOptionsRepository instances through Dagger's Factory interface; create returns
 * one shared factory held lazily in InstanceHolder, while get and newInstance build a new
 * repository on each call.
 */
package com.nordetia.android.legacy.publishing.tiktokoptions.repository;

import dagger.internal.Factory;

public final class TikTokOptionsRepository_Factory implements Factory<TikTokOptionsRepository> {
  @Override
  public TikTokOptionsRepository get() {
    return newInstance();
  }

  public static TikTokOptionsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TikTokOptionsRepository newInstance() {
    return new TikTokOptionsRepository();
  }

  private static final class InstanceHolder {
    private static final TikTokOptionsRepository_Factory INSTANCE = new TikTokOptionsRepository_Factory();
  }
}
