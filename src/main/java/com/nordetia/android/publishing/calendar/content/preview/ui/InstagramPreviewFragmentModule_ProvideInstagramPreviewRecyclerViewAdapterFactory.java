/*
 * Supplies the InstagramPreviewRecyclerViewAdapter by passing a LayoutInflater and an
 * OnGridItemClickListener to the static provider method on InstagramPreviewFragmentModule itself
 * rather than on its Companion. create() captures both providers, and get() resolves them and
 * calls the static method. Callers that already hold both values may use that method directly.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstagramPreviewFragmentModule_ProvideInstagramPreviewRecyclerViewAdapterFactory implements Factory<InstagramPreviewRecyclerViewAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * Source of the click listener that is passed to the module method along with the inflater.
   */
  private final Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider;

  public InstagramPreviewFragmentModule_ProvideInstagramPreviewRecyclerViewAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.onInstagramItemClickListenerProvider = onInstagramItemClickListenerProvider;
  }

  @Override
  public InstagramPreviewRecyclerViewAdapter get() {
    // The inflater comes first and then the listener, in the module method's parameter order, and
    // both are resolved per call.
    return provideInstagramPreviewRecyclerViewAdapter(layoutInflaterProvider.get(), onInstagramItemClickListenerProvider.get());
  }

  public static InstagramPreviewFragmentModule_ProvideInstagramPreviewRecyclerViewAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener> onInstagramItemClickListenerProvider) {
    return new InstagramPreviewFragmentModule_ProvideInstagramPreviewRecyclerViewAdapterFactory(layoutInflaterProvider, onInstagramItemClickListenerProvider);
  }

  public static InstagramPreviewRecyclerViewAdapter provideInstagramPreviewRecyclerViewAdapter(
      LayoutInflater inflater, InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener onInstagramItemClickListener) {
    // checkNotNull rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(InstagramPreviewFragmentModule.provideInstagramPreviewRecyclerViewAdapter(inflater, onInstagramItemClickListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
