/*
 * Assembles a ComposeTypeViewManagerFactory from four providers: a LinearLayoutManager, a
 * ComposeTypeAdapter, a DividerItemDecoration and a ComposeTypeStateChangeListener. create and the
 * constructor only store the providers, and no object is fetched until get runs. Each get call
 * then pulls one value from every provider and hands all four to newInstance, which passes them
 * unchanged to the constructor.
 */
package com.nordetia.android.compose.util;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.compose.view.ComposeTypeAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeTypeViewManagerFactory_Factory implements Factory<ComposeTypeViewManagerFactory> {
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<ComposeTypeAdapter> adapterProvider;

  private final Provider<DividerItemDecoration> dividerItemDecorationProvider;

  private final Provider<ComposeTypeStateChangeListener> stateChangeListenerProvider;

  public ComposeTypeViewManagerFactory_Factory(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ComposeTypeAdapter> adapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ComposeTypeStateChangeListener> stateChangeListenerProvider) {
    this.layoutManagerProvider = layoutManagerProvider;
    this.adapterProvider = adapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
    this.stateChangeListenerProvider = stateChangeListenerProvider;
  }

  @Override
  public ComposeTypeViewManagerFactory get() {
    // The argument order must match newInstance and the constructor: layout manager, adapter,
    // divider, listener. Because all four types differ, putting them in the wrong order would fail
    // to compile rather than wire the wrong object.
    return newInstance(layoutManagerProvider.get(), adapterProvider.get(), dividerItemDecorationProvider.get(), stateChangeListenerProvider.get());
  }

  public static ComposeTypeViewManagerFactory_Factory create(
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<ComposeTypeAdapter> adapterProvider,
      Provider<DividerItemDecoration> dividerItemDecorationProvider,
      Provider<ComposeTypeStateChangeListener> stateChangeListenerProvider) {
    return new ComposeTypeViewManagerFactory_Factory(layoutManagerProvider, adapterProvider, dividerItemDecorationProvider, stateChangeListenerProvider);
  }

  /**
   * Builds the object directly from existing instances without any provider; it adds no checks, so
   * null arguments reach the constructor as they are.
   */
  public static ComposeTypeViewManagerFactory newInstance(LinearLayoutManager layoutManager,
      ComposeTypeAdapter adapter, DividerItemDecoration dividerItemDecoration,
      ComposeTypeStateChangeListener stateChangeListener) {
    return new ComposeTypeViewManagerFactory(layoutManager, adapter, dividerItemDecoration, stateChangeListener);
  }
}
