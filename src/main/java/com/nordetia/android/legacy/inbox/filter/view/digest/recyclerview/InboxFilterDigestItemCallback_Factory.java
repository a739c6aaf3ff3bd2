/*
 * Returns new InboxFilterDigestItemCallback objects from a factory that needs no inputs. The
 * factory itself is shared: create hands back the same instance each time, while every get builds
 * a new callback.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InboxFilterDigestItemCallback_Factory implements Factory<InboxFilterDigestItemCallback> {
  @Override
  public InboxFilterDigestItemCallback get() {
    return newInstance();
  }

  public static InboxFilterDigestItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxFilterDigestItemCallback newInstance() {
    return new InboxFilterDigestItemCallback();
  }

  // Holding INSTANCE in a nested class defers building the factory until create first runs,
  // relying on the JVM to initialise it once.
  private static final class InstanceHolder {
    private static final InboxFilterDigestItemCallback_Factory INSTANCE = new InboxFilterDigestItemCallback_Factory();
  }
}
