/*
 * Builds AssetsFilterAuthorsAdapter instances from a SproutUserItemCallback supplied through a
 * provider. get() resolves the callback and passes it to newInstance(), which calls the
 * constructor directly, so every get() returns a new adapter.
 */
package com.nordetia.android.legacy.assetlibrary.filter.authors.view.recyclerview;

import com.nordetia.android.legacy.common.views.recyclerview.SproutUserItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsFilterAuthorsAdapter_Factory implements Factory<AssetsFilterAuthorsAdapter> {
  private final Provider<SproutUserItemCallback> itemCallbackProvider;

  public AssetsFilterAuthorsAdapter_Factory(Provider<SproutUserItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public AssetsFilterAuthorsAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static AssetsFilterAuthorsAdapter_Factory create(
      Provider<SproutUserItemCallback> itemCallbackProvider) {
    return new AssetsFilterAuthorsAdapter_Factory(itemCallbackProvider);
  }

  public static AssetsFilterAuthorsAdapter newInstance(SproutUserItemCallback itemCallback) {
    // Callers that already hold a callback can use this method without creating a factory.
    return new AssetsFilterAuthorsAdapter(itemCallback);
  }
}
