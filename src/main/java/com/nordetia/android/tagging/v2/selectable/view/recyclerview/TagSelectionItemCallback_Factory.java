/*
 * Creates TagSelectionItemCallback, which needs no dependencies. The factory itself is a single
 * shared instance, but each get() still builds a new callback.
 */
package com.nordetia.android.tagging.v2.selectable.view.recyclerview;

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
   * The holder class delays creating INSTANCE until create() first touches it. Java class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final TagSelectionItemCallback_Factory INSTANCE = new TagSelectionItemCallback_Factory();
  }
}
