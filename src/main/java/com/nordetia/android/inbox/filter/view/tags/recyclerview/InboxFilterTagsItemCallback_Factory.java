/*
 * Supplies InboxFilterTagsItemCallback objects. Because they have no dependencies, the factory
 * itself is a shared singleton, while each get() returns a newly constructed callback.
 */
package com.nordetia.android.inbox.filter.view.tags.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterTagsItemCallback_Factory implements Factory<InboxFilterTagsItemCallback> {
  @Override
  public InboxFilterTagsItemCallback get() {
    return newInstance();
  }

  public static InboxFilterTagsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterTagsItemCallback newInstance() {
    return new InboxFilterTagsItemCallback();
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InboxFilterTagsItemCallback_Factory INSTANCE = new InboxFilterTagsItemCallback_Factory();
  }
}
