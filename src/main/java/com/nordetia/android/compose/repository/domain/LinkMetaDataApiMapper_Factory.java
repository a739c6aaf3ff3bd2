/*
 * Supplies LinkMetaDataApiMapper objects to Dagger through one shared factory object. The mapper
 * has no dependencies, so get and newInstance both call its no-argument constructor and return a
 * new mapper on every call.
 */
package com.nordetia.android.compose.repository.domain;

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
   * The holder class defers creating the shared factory until create first reads INSTANCE, and the
   * JVM's class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final LinkMetaDataApiMapper_Factory INSTANCE = new LinkMetaDataApiMapper_Factory();
  }
}
