/*
 * Creates PostStatusDetailHeaderAdapter objects, each built around a
 * PostStatusDetailHeaderItemCallback taken from the stored provider.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.view.header;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStatusDetailHeaderAdapter_Factory implements Factory<PostStatusDetailHeaderAdapter> {
  private final Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider;

  public PostStatusDetailHeaderAdapter_Factory(
      Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * A new adapter is constructed on each call; the callback is fetched from the provider each
   * time, so whether adapters share one depends on the provider's scope.
   */
  @Override
  public PostStatusDetailHeaderAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static PostStatusDetailHeaderAdapter_Factory create(
      Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider) {
    return new PostStatusDetailHeaderAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Builds the adapter directly from a callback the caller already has.
   */
  public static PostStatusDetailHeaderAdapter newInstance(
      PostStatusDetailHeaderItemCallback itemCallback) {
    return new PostStatusDetailHeaderAdapter(itemCallback);
  }
}
