/*
 * Builds ComposeTypeAdapter instances for Dagger from two providers, a layout inflater and a diff
 * item callback. create wraps the providers once. Each later get() asks both providers for a value
 * and hands the values to newInstance, which calls the adapter constructor directly.
 */
package com.nordetia.android.compose.view;

import android.view.LayoutInflater;

import com.nordetia.android.compose.util.ComposeTypeDiffItemCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeAdapter_Factory implements Factory<ComposeTypeAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<ComposeTypeDiffItemCallback> itemCallbackProvider;

  public ComposeTypeAdapter_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ComposeTypeDiffItemCallback> itemCallbackProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ComposeTypeAdapter get() {
    // Both providers are queried on every call, so whether adapters share an inflater or callback
    // depends on how those bindings are scoped, not on this class.
    return newInstance(layoutInflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ComposeTypeAdapter_Factory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<ComposeTypeDiffItemCallback> itemCallbackProvider) {
    return new ComposeTypeAdapter_Factory(layoutInflaterProvider, itemCallbackProvider);
  }

  /**
   * The argument order must match the ComposeTypeAdapter constructor: inflater first, callback
   * second.
   */
  public static ComposeTypeAdapter newInstance(LayoutInflater layoutInflater,
      ComposeTypeDiffItemCallback itemCallback) {
    return new ComposeTypeAdapter(layoutInflater, itemCallback);
  }
}
