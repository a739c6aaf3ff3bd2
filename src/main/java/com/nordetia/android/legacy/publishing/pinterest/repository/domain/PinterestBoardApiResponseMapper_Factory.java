/*
 * Supplies PinterestBoardApiResponseMapper instances through Dagger's Factory interface, and each
 * get call builds a fresh mapper because the mapper takes no dependencies.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.domain;

import dagger.internal.Factory;

public final class PinterestBoardApiResponseMapper_Factory implements Factory<PinterestBoardApiResponseMapper> {
  @Override
  public PinterestBoardApiResponseMapper get() {
    return newInstance();
  }

  public static PinterestBoardApiResponseMapper_Factory create() {
    // The nested holder class is initialised on first access, so the shared factory is created
    // lazily by class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static PinterestBoardApiResponseMapper newInstance() {
    return new PinterestBoardApiResponseMapper();
  }

  private static final class InstanceHolder {
    private static final PinterestBoardApiResponseMapper_Factory INSTANCE = new PinterestBoardApiResponseMapper_Factory();
  }
}
