/*
 * Sets the injected inboxMessageDataActionEmitter field on an
 * AbstractConfigurableMessagesFragment. create wraps a Provider in an injector, and injectMembers
 * asks that provider for a value and passes it to the static setter, which can also be called
 * directly with an instance and emitter.
 */
package com.nordetia.android.legacy.fragments;

import com.nordetia.android.legacy.action.InboxMessageDataActionEmitter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractConfigurableMessagesFragment_MembersInjector<T> implements
    MembersInjector<AbstractConfigurableMessagesFragment<T>> {
  private final Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider;

  public AbstractConfigurableMessagesFragment_MembersInjector(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider) {
    this.inboxMessageDataActionEmitterProvider = inboxMessageDataActionEmitterProvider;
  }

  public static <T> MembersInjector<AbstractConfigurableMessagesFragment<T>> create(
      Provider<InboxMessageDataActionEmitter> inboxMessageDataActionEmitterProvider) {
    return new AbstractConfigurableMessagesFragment_MembersInjector<T>(inboxMessageDataActionEmitterProvider);
  }

  @Override
  public void injectMembers(AbstractConfigurableMessagesFragment<T> instance) {
    // The provider is queried on every injection, so whether fragments share one emitter depends
    // on how the provider is scoped.
    injectInboxMessageDataActionEmitter(instance, inboxMessageDataActionEmitterProvider.get());
  }

  public static <T> void injectInboxMessageDataActionEmitter(
      AbstractConfigurableMessagesFragment<T> instance,
      InboxMessageDataActionEmitter inboxMessageDataActionEmitter) {
    // The field is public, so it is assigned directly; a null emitter is stored as is.
    instance.inboxMessageDataActionEmitter = inboxMessageDataActionEmitter;
  }
}
