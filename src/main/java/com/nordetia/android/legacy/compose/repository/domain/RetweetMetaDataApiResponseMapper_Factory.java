/*
 * Supplies RetweetMetaDataApiResponseMapper objects through Dagger's Factory interface; create
 * hands out one factory instance, made when its holder class is first loaded, and get builds a new
 * mapper on each call via newInstance.
 */
package com.nordetia.android.legacy.compose.repository.domain;

import dagger.internal.Factory;

public final class RetweetMetaDataApiResponseMapper_Factory implements Factory<RetweetMetaDataApiResponseMapper> {
  @Override
  public RetweetMetaDataApiResponseMapper get() {
    return newInstance();
  }

  public static RetweetMetaDataApiResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetweetMetaDataApiResponseMapper newInstance() {
    return new RetweetMetaDataApiResponseMapper();
  }

  private static final class InstanceHolder {
    private static final RetweetMetaDataApiResponseMapper_Factory INSTANCE = new RetweetMetaDataApiResponseMapper_Factory();
  }
}
