/*
 * Supplies PostStatusDetailHeaderItemCallback objects through their no-argument constructor.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view.header;

import dagger.internal.Factory;

public final class PostStatusDetailHeaderItemCallback_Factory implements Factory<PostStatusDetailHeaderItemCallback> {
  @Override
  public PostStatusDetailHeaderItemCallback get() {
    // Returns a new callback on every call, though the factory itself is shared.
    return newInstance();
  }

  /**
   * InstanceHolder creates the single stateless factory lazily, on first use.
   */
  public static PostStatusDetailHeaderItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostStatusDetailHeaderItemCallback newInstance() {
    return new PostStatusDetailHeaderItemCallback();
  }

  private static final class InstanceHolder {
    private static final PostStatusDetailHeaderItemCallback_Factory INSTANCE = new PostStatusDetailHeaderItemCallback_Factory();
  }
}
