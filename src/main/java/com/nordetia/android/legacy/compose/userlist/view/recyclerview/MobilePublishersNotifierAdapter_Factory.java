/*
 * Supplies MobilePublishersNotifierAdapter instances for Dagger. get() asks the stored provider
 * for a SproutUserItemCallback and passes it to newInstance, which calls the adapter's
 * constructor.
 */
package com.nordetia.android.legacy.compose.userlist.view.recyclerview;

import com.nordetia.android.legacy.common.views.recyclerview.SproutUserItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePublishersNotifierAdapter_Factory implements Factory<MobilePublishersNotifierAdapter> {
  private final Provider<SproutUserItemCallback> itemCallbackProvider;

  public MobilePublishersNotifierAdapter_Factory(
      Provider<SproutUserItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public MobilePublishersNotifierAdapter get() {
    // Each call builds a new adapter. Whether the callback is shared between adapters depends on
    // how its provider was bound.
    return newInstance(itemCallbackProvider.get());
  }

  public static MobilePublishersNotifierAdapter_Factory create(
      Provider<SproutUserItemCallback> itemCallbackProvider) {
    return new MobilePublishersNotifierAdapter_Factory(itemCallbackProvider);
  }

  public static MobilePublishersNotifierAdapter newInstance(SproutUserItemCallback itemCallback) {
    return new MobilePublishersNotifierAdapter(itemCallback);
  }
}
