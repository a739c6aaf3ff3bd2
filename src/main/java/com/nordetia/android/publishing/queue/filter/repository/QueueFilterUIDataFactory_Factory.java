/*
 * Supplies QueueFilterUIDataFactory, which needs no dependencies. create returns one shared
 * factory object, while get and newInstance build a new QueueFilterUIDataFactory on every call.
 */
package com.nordetia.android.publishing.queue.filter.repository;

import dagger.internal.Factory;

public final class QueueFilterUIDataFactory_Factory implements Factory<QueueFilterUIDataFactory> {
  @Override
  public QueueFilterUIDataFactory get() {
    return newInstance();
  }

  public static QueueFilterUIDataFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QueueFilterUIDataFactory newInstance() {
    return new QueueFilterUIDataFactory();
  }

  /**
   * Class initialisation builds the shared instance once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final QueueFilterUIDataFactory_Factory INSTANCE = new QueueFilterUIDataFactory_Factory();
  }
}
