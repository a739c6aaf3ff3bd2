/*
 * Supplies InlineActionRepository instances through Dagger's Factory interface. Each get() pulls
 * an ActionCommandFactory from the injected provider and passes it through newInstance, so every
 * call builds a new repository. create() wraps a provider in this factory, and newInstance builds
 * a repository directly from a ready ActionCommandFactory.
 */
package com.nordetia.android.action;

import com.nordetia.android.api.commands.factories.ActionCommandFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InlineActionRepository_Factory implements Factory<InlineActionRepository> {
  private final Provider<ActionCommandFactory> actionCommandFactoryProvider;

  public InlineActionRepository_Factory(Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    this.actionCommandFactoryProvider = actionCommandFactoryProvider;
  }

  @Override
  public InlineActionRepository get() {
    return newInstance(actionCommandFactoryProvider.get());
  }

  public static InlineActionRepository_Factory create(Provider<ActionCommandFactory> actionCommandFactoryProvider) {
    return new InlineActionRepository_Factory(actionCommandFactoryProvider);
  }

  public static InlineActionRepository newInstance(ActionCommandFactory actionCommandFactory) {
    return new InlineActionRepository(actionCommandFactory);
  }
}
