/*
 * Supplies RetweetMetaDataApiResponseMapper objects to Dagger. One lazily created factory instance
 * is returned by create, and get builds a new mapper through the no-argument constructor on every
 * call.
 */
package com.nordetia.android.compose.repository.domain;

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

  /**
   * The nested class is only initialized when create first reads INSTANCE, so the shared factory
   * is built once and no earlier.
   */
  private static final class InstanceHolder {
    private static final RetweetMetaDataApiResponseMapper_Factory INSTANCE = new RetweetMetaDataApiResponseMapper_Factory();
  }
}
