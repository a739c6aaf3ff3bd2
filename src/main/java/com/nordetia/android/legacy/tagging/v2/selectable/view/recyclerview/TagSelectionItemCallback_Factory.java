/*
 * Supplies TagSelectionItemCallback objects that need no dependencies; create hands out one shared
 * factory, while get and newInstance build a new callback on each call.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview;

import dagger.internal.Factory;

public final class TagSelectionItemCallback_Factory implements Factory<TagSelectionItemCallback> {
  @Override
  public TagSelectionItemCallback get() {
    return newInstance();
  }

  public static TagSelectionItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TagSelectionItemCallback newInstance() {
    return new TagSelectionItemCallback();
  }

  /**
   * The holder class puts off building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TagSelectionItemCallback_Factory INSTANCE = new TagSelectionItemCallback_Factory();
  }
}
