/*
 * Builds PostStatusDetailHeaderAdapter instances for Dagger: get() takes a LayoutInflater and an
 * item callback from the two stored providers and passes them through newInstance to the adapter's
 * constructor.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.view.header;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStatusDetailHeaderAdapter_Factory
    implements Factory<PostStatusDetailHeaderAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider;

  public PostStatusDetailHeaderAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public PostStatusDetailHeaderAdapter get() {
    // Both providers are queried on every call, so each get() yields a new adapter. Whether the
    // inflater and callback are shared between adapters depends on how those providers are scoped.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static PostStatusDetailHeaderAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<PostStatusDetailHeaderItemCallback> itemCallbackProvider) {
    return new PostStatusDetailHeaderAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  /**
   * Builds the adapter from values the caller already has, without going through the providers.
   */
  public static PostStatusDetailHeaderAdapter newInstance(LayoutInflater inflater,
      PostStatusDetailHeaderItemCallback itemCallback) {
    return new PostStatusDetailHeaderAdapter(inflater, itemCallback);
  }
}
