/*
 * Supplies ListFilterDigestItemCallback objects through Dagger's Factory interface. With no
 * dependencies, one factory object is shared through a lazily loaded holder class, while get()
 * still builds a new callback each time.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview;

import dagger.internal.Factory;

public final class ListFilterDigestItemCallback_Factory implements Factory<ListFilterDigestItemCallback> {
  @Override
  public ListFilterDigestItemCallback get() {
    return newInstance();
  }

  public static ListFilterDigestItemCallback_Factory create() {
    // Returns the shared factory; INSTANCE is created only when the holder class is first touched.
    return InstanceHolder.INSTANCE;
  }

  public static ListFilterDigestItemCallback newInstance() {
    return new ListFilterDigestItemCallback();
  }

  private static final class InstanceHolder {
    private static final ListFilterDigestItemCallback_Factory INSTANCE = new ListFilterDigestItemCallback_Factory();
  }
}
