/*
 * Dagger Factory that builds an InboxMessageDataActionEmitter. It hands a subject from the
 * injected provider to the module's provideInboxDataEmitter. get() asks the provider for that
 * subject on every call. The static create and provide methods work without a factory instance.
 */
package com.nordetia.android.legacy.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InlineActionsModule_ProvideInboxDataEmitterFactory implements Factory<InboxMessageDataActionEmitter> {
  private final InlineActionsModule module;

  private final Provider<Subject<InboxMessageDataEvent>> subjectProvider;

  public InlineActionsModule_ProvideInboxDataEmitterFactory(InlineActionsModule module,
      Provider<Subject<InboxMessageDataEvent>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public InboxMessageDataActionEmitter get() {
    // Whether emitters share one subject depends on how the subject provider is scoped.
    return provideInboxDataEmitter(module, subjectProvider.get());
  }

  public static InlineActionsModule_ProvideInboxDataEmitterFactory create(InlineActionsModule module,
      Provider<Subject<InboxMessageDataEvent>> subjectProvider) {
    return new InlineActionsModule_ProvideInboxDataEmitterFactory(module, subjectProvider);
  }

  public static InboxMessageDataActionEmitter provideInboxDataEmitter(InlineActionsModule instance,
      Subject<InboxMessageDataEvent> subject) {
    // checkNotNullFromProvides throws if the module returns null, so a null emitter never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxDataEmitter(subject));
  }
}
