/*
 * Supplies an InlineActionRepository by resolving an ActionCommandFactory from the held provider
 * and passing it to
 * InlineActionsViewModelModule.Companion.provideInlineActionRepository$app_playstore. A null
 * result is rejected by checkNotNull.
 */
package com.nordetia.android.application;

import com.nordetia.android.action.InlineActionRepository;
import com.nordetia.android.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InlineActionsViewModelModule_Companion_ProvideInlineActionRepository$app_playstoreFactory implements Factory<InlineActionRepository> {
  /**
   * Holding the provider rather than the factory delays resolving the ActionCommandFactory until
   * get(), so building this class creates no command factory.
   */
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionsViewModelModule_Companion_ProvideInlineActionRepository$app_playstoreFactory(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    // Each get() resolves the ActionCommandFactory again and builds a repository through the
    // module method again; no repository is kept between calls.
    return provideInlineActionRepository$app_playstore(actionCommandFactoryProvider.get());
  }

  public static InlineActionsViewModelModule_Companion_ProvideInlineActionRepository$app_playstoreFactory create(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionsViewModelModule_Companion_ProvideInlineActionRepository$app_playstoreFactory(actionCommandFactoryProvider);
  }

  public static InlineActionRepository provideInlineActionRepository$app_playstore(
      ActionCommandFactory actionCommandFactory) {
    return Preconditions.checkNotNull(InlineActionsViewModelModule.Companion.provideInlineActionRepository$app_playstore(actionCommandFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
