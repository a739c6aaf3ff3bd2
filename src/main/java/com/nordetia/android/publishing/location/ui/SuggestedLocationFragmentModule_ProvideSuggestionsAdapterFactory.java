/*
 * Turns the module method provideSuggestionsAdapter into a Dagger factory. get reads a Context and
 * passes it with the held module instance to the static helper. The helper calls the module method
 * and rejects a null result, so consumers never receive a null adapter.
 */
package com.nordetia.android.publishing.location.ui;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestedLocationFragmentModule_ProvideSuggestionsAdapterFactory implements Factory<SuggestedLocationAdapter> {
  /**
   * The module instance is passed in by the component, so any state it holds is shared by every
   * adapter this factory builds.
   */
  private final SuggestedLocationFragmentModule module;

  private final Provider<Context> contextProvider;

  public SuggestedLocationFragmentModule_ProvideSuggestionsAdapterFactory(
      SuggestedLocationFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestedLocationAdapter get() {
    // The module method runs again on every get, so each call may return a new adapter unless the
    // binding is scoped.
    return provideSuggestionsAdapter(module, contextProvider.get());
  }

  public static SuggestedLocationFragmentModule_ProvideSuggestionsAdapterFactory create(
      SuggestedLocationFragmentModule module, Provider<Context> contextProvider) {
    return new SuggestedLocationFragmentModule_ProvideSuggestionsAdapterFactory(module, contextProvider);
  }

  public static SuggestedLocationAdapter provideSuggestionsAdapter(
      SuggestedLocationFragmentModule instance, Context context) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideSuggestionsAdapter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
