/*
 * Adapts InlineActionsModule.provideInboxDataEmitter to Dagger's Factory interface. Each get()
 * fetches a Subject of InboxMessageDataEvent from its provider and hands it to the module method,
 * so the emitter wraps whatever subject that provider supplies. The static method turns a null
 * result into an immediate NullPointerException from Preconditions.checkNotNull, carrying the
 * given message.
 */
package com.nordetia.android.action;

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
    // The subject provider is asked again on every call; whether the same subject comes back
    // depends on that provider's binding.
    return provideInboxDataEmitter(module, subjectProvider.get());
  }

  public static InlineActionsModule_ProvideInboxDataEmitterFactory create(
      InlineActionsModule module, Provider<Subject<InboxMessageDataEvent>> subjectProvider) {
    return new InlineActionsModule_ProvideInboxDataEmitterFactory(module, subjectProvider);
  }

  public static InboxMessageDataActionEmitter provideInboxDataEmitter(InlineActionsModule instance,
      Subject<InboxMessageDataEvent> subject) {
    return Preconditions.checkNotNull(instance.provideInboxDataEmitter(subject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
