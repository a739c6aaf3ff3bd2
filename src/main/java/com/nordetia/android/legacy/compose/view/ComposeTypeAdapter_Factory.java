/*
 * Supplies ComposeTypeAdapter instances to Dagger. Each get() asks the held provider for a
 * ComposeTypeDiffItemCallback and passes it to newInstance, which calls the adapter's constructor.
 * Nothing is cached, so every get() returns a new adapter.
 */
package com.nordetia.android.legacy.compose.view;

import com.nordetia.android.legacy.compose.util.ComposeTypeDiffItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeAdapter_Factory implements Factory<ComposeTypeAdapter> {
  private final Provider<ComposeTypeDiffItemCallback> itemCallbackProvider;

  public ComposeTypeAdapter_Factory(Provider<ComposeTypeDiffItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ComposeTypeAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ComposeTypeAdapter_Factory create(
      Provider<ComposeTypeDiffItemCallback> itemCallbackProvider) {
    return new ComposeTypeAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Builds the adapter straight from a callback already in hand, without going through a provider.
   */
  public static ComposeTypeAdapter newInstance(ComposeTypeDiffItemCallback itemCallback) {
    return new ComposeTypeAdapter(itemCallback);
  }
}
