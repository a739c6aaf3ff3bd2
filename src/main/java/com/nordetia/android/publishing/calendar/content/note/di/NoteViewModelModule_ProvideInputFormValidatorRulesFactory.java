/*
 * Creates Rules on demand for the Dagger graph. It resolves Resources from its provider and
 * delegates to NoteViewModelModule.provideInputFormValidatorRules. The Resources lookup happens on
 * every get() call rather than at construction. Because the provider method is not marked
 * Nullable, a null result is rejected with a NullPointerException carrying the message shown.
 */
package com.nordetia.android.publishing.calendar.content.note.di;

import android.content.res.Resources;

import com.nordetia.android.publishing.calendar.content.note.util.Rules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteViewModelModule_ProvideInputFormValidatorRulesFactory implements Factory<Rules> {
  /**
   * Held unresolved so Resources is only looked up when Rules is actually requested.
   */
  private final Provider<Resources> resourcesProvider;

  public NoteViewModelModule_ProvideInputFormValidatorRulesFactory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Rules get() {
    // Nothing is cached: each call reads the resource limits again and returns a new Rules.
    return provideInputFormValidatorRules(resourcesProvider.get());
  }

  /**
   * Static counterpart of the constructor for callers that wire providers together.
   */
  public static NoteViewModelModule_ProvideInputFormValidatorRulesFactory create(
      Provider<Resources> resourcesProvider) {
    return new NoteViewModelModule_ProvideInputFormValidatorRulesFactory(resourcesProvider);
  }

  public static Rules provideInputFormValidatorRules(Resources resources) {
    // Fails fast on null here rather than letting a null Rules reach the validator.
    return Preconditions.checkNotNull(NoteViewModelModule.provideInputFormValidatorRules(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
