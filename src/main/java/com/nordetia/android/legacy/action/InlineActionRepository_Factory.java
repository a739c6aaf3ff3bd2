/*
 * Builds InlineActionRepository instances for Dagger. The factory holds a provider of
 * ActionCommandFactory, and get() pulls a value from that provider and hands it to newInstance,
 * which calls the repository constructor.
 */
package com.nordetia.android.legacy.action;

import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineActionRepository_Factory implements Factory<InlineActionRepository> {
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionRepository_Factory(Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    // The provider is queried on every call, and newInstance always uses new, so each get()
    // returns a fresh repository.
    return newInstance(actionCommandFactoryProvider.get());
  }

  public static InlineActionRepository_Factory create(
      Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionRepository_Factory(actionCommandFactoryProvider);
  }

  public static InlineActionRepository newInstance(ActionCommandFactory actionCommandFactory) {
    return new InlineActionRepository(actionCommandFactory);
  }
}
