/*
 * Supplies Dagger with DraftFilterAuthorItemCallback objects; the callback needs no dependencies,
 * so one shared factory serves every request and each get builds a new callback.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.authors.recyclerview;

import dagger.internal.Factory;

public final class DraftFilterAuthorItemCallback_Factory implements Factory<DraftFilterAuthorItemCallback> {
  @Override
  public DraftFilterAuthorItemCallback get() {
    return newInstance();
  }

  public static DraftFilterAuthorItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DraftFilterAuthorItemCallback newInstance() {
    return new DraftFilterAuthorItemCallback();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DraftFilterAuthorItemCallback_Factory INSTANCE = new DraftFilterAuthorItemCallback_Factory();
  }
}
