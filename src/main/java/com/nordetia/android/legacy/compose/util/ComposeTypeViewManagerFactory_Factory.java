/*
 * Supplies ComposeTypeViewManagerFactory instances for Dagger. Each get() resolves a
 * LinearLayoutManager, a ComposeTypeAdapter and a DividerItemDecoration from the stored providers,
 * in that order. It then passes them to newInstance, which calls the constructor.
 */
package com.nordetia.android.legacy.compose.util;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.legacy.compose.view.ComposeTypeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeViewManagerFactory_Factory implements Factory<ComposeTypeViewManagerFactory> {
  /**
   * The fields keep the providers unresolved until get() runs.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ComposeTypeAdapter> adapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  public ComposeTypeViewManagerFactory_Factory(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ComposeTypeAdapter> adapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  @Override
  public ComposeTypeViewManagerFactory get() {
    // A RecyclerView layout manager can be attached to only one RecyclerView at a time. Whether
    // each view manager gets its own instance therefore depends on how this provider is scoped.
    return newInstance(layoutManagerProvider.get(), adapterProvider.get(), dividerItemDecorationProvider.get());
  }

  public static ComposeTypeViewManagerFactory_Factory create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ComposeTypeAdapter> adapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider) {
    return new ComposeTypeViewManagerFactory_Factory(layoutManagerProvider, adapterProvider, dividerItemDecorationProvider);
  }

  /**
   * Takes view objects that are already built, so callers can bypass the providers.
   */
  public static ComposeTypeViewManagerFactory newInstance(LinearLayoutManager layoutManager,
      ComposeTypeAdapter adapter, DividerItemDecoration dividerItemDecoration) {
    return new ComposeTypeViewManagerFactory(layoutManager, adapter, dividerItemDecoration);
  }
}
