/*
 * Supplies dependency-free ListFilterDigestItemCallback objects through one shared factory
 * instance.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterDigestItemCallback_Factory implements Factory<ListFilterDigestItemCallback> {
  @Override
  public ListFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ListFilterDigestItemCallback_Factory create() {
    // Returns the single factory held by InstanceHolder, created when that nested class is first
    // initialized; get() still builds a new callback on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterDigestItemCallback newInstance() {
    return new ListFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final ListFilterDigestItemCallback_Factory INSTANCE = new ListFilterDigestItemCallback_Factory();
  }
}
