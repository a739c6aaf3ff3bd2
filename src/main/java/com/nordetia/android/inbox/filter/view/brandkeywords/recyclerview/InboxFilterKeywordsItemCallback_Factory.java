/*
 * Supplies InboxFilterKeywordsItemCallback objects from a no-argument constructor, sharing one
 * factory object across all callers.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords.recyclerview;

import dagger.internal.Factory;

public final class InboxFilterKeywordsItemCallback_Factory implements Factory<InboxFilterKeywordsItemCallback> {
  @Override
  public InboxFilterKeywordsItemCallback get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time; INSTANCE is built only when InstanceHolder is first used,
   * and JVM class initialization keeps that thread-safe.
   */
  public static InboxFilterKeywordsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterKeywordsItemCallback newInstance() {
    return new InboxFilterKeywordsItemCallback();
  }

  private static final class InstanceHolder {
    private static final InboxFilterKeywordsItemCallback_Factory INSTANCE = new InboxFilterKeywordsItemCallback_Factory();
  }
}
