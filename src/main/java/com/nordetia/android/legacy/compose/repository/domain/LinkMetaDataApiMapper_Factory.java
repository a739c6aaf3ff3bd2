/*
 * Supplies LinkMetaDataApiMapper objects, which need no arguments. get() creates a new mapper on
 * each call, while create() always returns the one shared factory.
 */
package com.nordetia.android.legacy.compose.repository.domain;

import dagger.internal.Factory;

public final class LinkMetaDataApiMapper_Factory implements Factory<LinkMetaDataApiMapper> {
  @Override
  public LinkMetaDataApiMapper get() {
    return newInstance();
  }

  public static LinkMetaDataApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkMetaDataApiMapper newInstance() {
    return new LinkMetaDataApiMapper();
  }

  /**
   * This holder delays building the shared factory until it is first used.
   */
  private static final class InstanceHolder {
    private static final LinkMetaDataApiMapper_Factory INSTANCE = new LinkMetaDataApiMapper_Factory();
  }
}
