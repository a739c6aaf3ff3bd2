/*
 * Supplies the InstagramPreviewRecyclerViewAdapter by handing a LayoutInflater and an
 * OnGridItemClickListener to the provider method on InstagramPreviewFragmentModule.Companion.
 * Dagger calls create() with both providers and later calls get(), which resolves them and defers
 * to the static method. That method can also be called directly when both values are already at
 * hand.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewRecyclerViewAdapterFactory implements Factory<InstagramPreviewRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Provider of the OnGridItemClickListener that is passed, along with the inflater, to the module
   * method.
   */
  private final Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider;

  public InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewRecyclerViewAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.onInstagramItemClickListenerProvider = onInstagramItemClickListenerProvider;
  }

  @Override
  public InstagramPreviewRecyclerViewAdapter get() {
    // The inflater is resolved before the listener, matching the parameter order of the module
    // method.
    return provideInstagramPreviewRecyclerViewAdapter(layoutInflaterProvider.get(), onInstagramItemClickListenerProvider.get());
  }

  public static InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewRecyclerViewAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider) {
    return new InstagramPreviewFragmentModule_Companion_ProvideInstagramPreviewRecyclerViewAdapterFactory(layoutInflaterProvider, onInstagramItemClickListenerProvider);
  }

  public static InstagramPreviewRecyclerViewAdapter provideInstagramPreviewRecyclerViewAdapter(
      LayoutInflater inflater, InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener onInstagramItemClickListener) {
    // A null adapter from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.Companion.provideInstagramPreviewRecyclerViewAdapter(inflater, onInstagramItemClickListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
