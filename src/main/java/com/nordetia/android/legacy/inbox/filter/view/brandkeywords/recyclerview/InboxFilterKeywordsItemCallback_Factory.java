/*
 * Produces new InboxFilterKeywordsItemCallback objects through a factory with no dependencies.
 * create always returns the same factory instance, while get and newInstance build a fresh
 * callback on every call.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterKeywordsItemCallback_Factory implements Factory<InboxFilterKeywordsItemCallback> {
  @Override
  public InboxFilterKeywordsItemCallback get() {
    return newInstance();
  }

  public static InboxFilterKeywordsItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterKeywordsItemCallback newInstance() {
    return new InboxFilterKeywordsItemCallback();
  }

  // The holder class is initialised only when create first reads INSTANCE, so the shared factory
  // is built lazily and once, under the JVM's class-initialisation rules.
  private static final class InstanceHolder {
    private static final InboxFilterKeywordsItemCallback_Factory INSTANCE = new InboxFilterKeywordsItemCallback_Factory();
  }
}
