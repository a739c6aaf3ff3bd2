/*
 * Builds InstagramNotifierAdapter objects for Dagger: the stored item-callback provider is queried
 * on each get, and newInstance passes its value to the adapter constructor.
 */
package com.nordetia.android.legacy.compose.userlist.view.recyclerview;

import com.nordetia.android.legacy.common.views.recyclerview.SproutUserItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramNotifierAdapter_Factory implements Factory<InstagramNotifierAdapter> {
  private final Provider<SproutUserItemCallback> itemCallbackProvider;

  public InstagramNotifierAdapter_Factory(Provider<SproutUserItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public InstagramNotifierAdapter get() {
    // Each call yields a new adapter, though the callback may be shared, depending on how its
    // provider is bound.
    return newInstance(itemCallbackProvider.get());
  }

  public static InstagramNotifierAdapter_Factory create(
      Provider<SproutUserItemCallback> itemCallbackProvider) {
    return new InstagramNotifierAdapter_Factory(itemCallbackProvider);
  }

  public static InstagramNotifierAdapter newInstance(SproutUserItemCallback itemCallback) {
    return new InstagramNotifierAdapter(itemCallback);
  }
}
