/*
 * Dagger factory that builds SuggestionAutoCompleteAdapter from a Context provider and a click
 * listener provider. get reads both providers on every call and passes the values to newInstance,
 * so each call yields a new adapter with an empty list and no image loader. The static create and
 * newInstance serve wiring code that holds providers or ready values.
 */
package com.nordetia.android.compose.suggestion.view;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionAutoCompleteAdapter_Factory implements Factory<SuggestionAutoCompleteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener> composeAutoCompleteClickListenerProvider;

  public SuggestionAutoCompleteAdapter_Factory(Provider<Context> contextProvider,
      Provider<SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener> composeAutoCompleteClickListenerProvider) {
    this.contextProvider = contextProvider;
    this.composeAutoCompleteClickListenerProvider = composeAutoCompleteClickListenerProvider;
  }

  @Override
  public SuggestionAutoCompleteAdapter get() {
    // Any image loader must still be set on the returned adapter; until then its rows show no
    // pictures.
    return newInstance(contextProvider.get(), composeAutoCompleteClickListenerProvider.get());
  }

  public static SuggestionAutoCompleteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener> composeAutoCompleteClickListenerProvider) {
    return new SuggestionAutoCompleteAdapter_Factory(contextProvider, composeAutoCompleteClickListenerProvider);
  }

  public static SuggestionAutoCompleteAdapter newInstance(Context context,
      SuggestionAutoCompleteAdapter.OnAutoCompleteItemClickListener onAutoCompleteItemClickListener) {
    return new SuggestionAutoCompleteAdapter(context, onAutoCompleteItemClickListener);
  }
}
