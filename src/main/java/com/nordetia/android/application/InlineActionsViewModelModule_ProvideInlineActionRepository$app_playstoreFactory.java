/*
 * Supplies an InlineActionRepository by resolving an ActionCommandFactory and passing it to
 * InlineActionsViewModelModule's static provideInlineActionRepository$app_playstore method. The
 * single provider is stored at construction and read once per get call. A null result from the
 * module method becomes a NullPointerException.
 */
package com.nordetia.android.application;

import com.nordetia.android.action.InlineActionRepository;
import com.nordetia.android.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory implements Factory<InlineActionRepository> {
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    // The ActionCommandFactory is resolved here rather than when the factory is built, so its own
    // dependencies are created only when a repository is requested through this path.
    return provideInlineActionRepository$app_playstore(actionCommandFactoryProvider.get());
  }

  public static InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory create(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionsViewModelModule_ProvideInlineActionRepository$app_playstoreFactory(actionCommandFactoryProvider);
  }

  public static InlineActionRepository provideInlineActionRepository$app_playstore(
      ActionCommandFactory actionCommandFactory) {
    return Preconditions.checkNotNull(InlineActionsViewModelModule.provideInlineActionRepository$app_playstore(actionCommandFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
