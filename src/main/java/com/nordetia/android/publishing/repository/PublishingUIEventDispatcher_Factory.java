/*
 * Supplies PublishingUIEventDispatcher, which takes no dependencies. The factory therefore holds
 * no providers, and one shared factory serves every caller.
 */
package com.nordetia.android.publishing.repository;

import dagger.internal.Factory;

public final class PublishingUIEventDispatcher_Factory implements Factory<PublishingUIEventDispatcher> {
  @Override
  public PublishingUIEventDispatcher get() {
    return new PublishingUIEventDispatcher();
  }

  public static PublishingUIEventDispatcher_Factory create() {
    // The JVM initializes InstanceHolder once, on this first access, so all callers share one
    // factory. get() still builds a new dispatcher on every call.
    return InstanceHolder.INSTANCE;
  }

  public static PublishingUIEventDispatcher newInstance() {
    return new PublishingUIEventDispatcher();
  }

  private static final class InstanceHolder {
    private static final PublishingUIEventDispatcher_Factory INSTANCE = new PublishingUIEventDispatcher_Factory();
  }
}
