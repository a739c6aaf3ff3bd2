/*
 * Supplies an ArrayAdapter of strings to Dagger's graph: get asks the Context provider for a
 * context, hands it to MainActivityModule.provideTagFilteringOverflowArrayAdapter, and refuses a
 * null adapter.
 */
package com.nordetia.android.main2.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideTagFilteringOverflowArrayAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final Provider<Context> contextProvider;

  public MainActivityModule_ProvideTagFilteringOverflowArrayAdapterFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    return provideTagFilteringOverflowArrayAdapter(contextProvider.get());
  }

  /**
   * Static creation and the static provide method let callers either wrap a provider or build an
   * adapter directly from a Context they already hold.
   */
  public static MainActivityModule_ProvideTagFilteringOverflowArrayAdapterFactory create(
      Provider<Context> contextProvider) {
    return new MainActivityModule_ProvideTagFilteringOverflowArrayAdapterFactory(contextProvider);
  }

  public static ArrayAdapter<String> provideTagFilteringOverflowArrayAdapter(Context context) {
    return Preconditions.checkNotNull(MainActivityModule.provideTagFilteringOverflowArrayAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
