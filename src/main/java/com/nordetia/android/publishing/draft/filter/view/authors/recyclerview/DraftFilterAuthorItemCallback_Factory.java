/*
 * Supplies DraftFilterAuthorItemCallback objects to Dagger: get() and newInstance() each build a
 * new callback, while create() always returns the one factory held by InstanceHolder.
 */
package com.nordetia.android.publishing.draft.filter.view.authors.recyclerview;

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
   * The holder class loads, and so builds INSTANCE, only on first use of create().
   */
  private static final class InstanceHolder {
    private static final DraftFilterAuthorItemCallback_Factory INSTANCE = new DraftFilterAuthorItemCallback_Factory();
  }
}
