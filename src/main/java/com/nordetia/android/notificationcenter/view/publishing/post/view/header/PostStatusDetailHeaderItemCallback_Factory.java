/*
 * Supplies PostStatusDetailHeaderItemCallback objects, which take no dependencies. The factory
 * itself is one shared object, while every get() or newInstance() call creates a fresh callback.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view.header;

import dagger.internal.Factory;

public final class PostStatusDetailHeaderItemCallback_Factory
    implements Factory<PostStatusDetailHeaderItemCallback> {
  @Override
  public PostStatusDetailHeaderItemCallback get() {
    return newInstance();
  }

  public static PostStatusDetailHeaderItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostStatusDetailHeaderItemCallback newInstance() {
    return new PostStatusDetailHeaderItemCallback();
  }

  /**
   * The JVM loads this holder only when create() first reads INSTANCE, so the shared factory is
   * built lazily and once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PostStatusDetailHeaderItemCallback_Factory INSTANCE = new PostStatusDetailHeaderItemCallback_Factory();
  }
}
