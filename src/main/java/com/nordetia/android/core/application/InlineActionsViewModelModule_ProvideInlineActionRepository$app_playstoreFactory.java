/*
 * Builds the InlineActionRepository from one ActionCommandFactory provider through the static
 * module method on InlineActionsViewModelModule. The provider is read on each get(), so every
 * repository built here receives the provider's current ActionCommandFactory.
 */
package com.nordetia.android.core.application;

import com.nordetia.android.legacy.action.InlineActionRepository;
import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory implements Factory<InlineActionRepository> {
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    return provideInlineActionRepository$app_playstore(actionCommandFactoryProvider.get());
  }

  // Does the same as the constructor: it stores the provider and does not call it.
  public static InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory create(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(actionCommandFactoryProvider);
  }

  // get() delegates here, and callers with a resolved ActionCommandFactory may use it directly.
  // checkNotNullFromProvides turns a null result into a NullPointerException.
  public static InlineActionRepository provideInlineActionRepository$app_playstore(
      ActionCommandFactory actionCommandFactory) {
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionRepository$app_playstore(actionCommandFactory));
  }
}
