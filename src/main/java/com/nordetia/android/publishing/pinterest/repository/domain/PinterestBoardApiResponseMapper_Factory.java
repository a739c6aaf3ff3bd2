/*
 * Supplies PinterestBoardApiResponseMapper objects through the Dagger Factory interface; the
 * mapper takes no dependencies, so one shared factory hands out a fresh mapper on each get.
 */
package com.nordetia.android.publishing.pinterest.repository.domain;

import dagger.internal.Factory;

public final class PinterestBoardApiResponseMapper_Factory implements Factory<PinterestBoardApiResponseMapper> {
  @Override
  public PinterestBoardApiResponseMapper get() {
    return newInstance();
  }

  public static PinterestBoardApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinterestBoardApiResponseMapper newInstance() {
    return new PinterestBoardApiResponseMapper();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the shared factory is
   * built lazily and once, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PinterestBoardApiResponseMapper_Factory INSTANCE = new PinterestBoardApiResponseMapper_Factory();
  }
}
