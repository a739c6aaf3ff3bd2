/*
 * Supplies an InlineActionRepository to Dagger by calling the module's static provide method with
 * an ActionCommandFactory. The instance get() asks its provider for the command factory on every
 * call and hands it to the static method. create() builds the factory from that provider, and the
 * static method can also be called directly with an argument that is already resolved.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.action.InlineActionRepository;
import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory implements Factory<InlineActionRepository> {
  // Read again on each get() call; this class keeps no result of its own.
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    return provideInlineActionRepository$app_playstore(actionCommandFactoryProvider.get());
  }

  public static InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory create(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(actionCommandFactoryProvider);
  }

  public static InlineActionRepository provideInlineActionRepository$app_playstore(
      ActionCommandFactory actionCommandFactory) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(InlineActionsViewModelModule.provideInlineActionRepository$app_playstore(actionCommandFactory));
  }
}
