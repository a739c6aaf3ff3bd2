/*
 * Produces ArticlesEmptyStateAdapter objects, which take no dependencies: create returns one
 * shared factory, and each get makes a new adapter through newInstance.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview;

import dagger.internal.Factory;

public final class ArticlesEmptyStateAdapter_Factory implements Factory<ArticlesEmptyStateAdapter> {
  @Override
  public ArticlesEmptyStateAdapter get() {
    return newInstance();
  }

  public static ArticlesEmptyStateAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticlesEmptyStateAdapter newInstance() {
    return new ArticlesEmptyStateAdapter();
  }

  /**
   * The holder is initialised on first access to INSTANCE, giving one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArticlesEmptyStateAdapter_Factory INSTANCE = new ArticlesEmptyStateAdapter_Factory();
  }
}
