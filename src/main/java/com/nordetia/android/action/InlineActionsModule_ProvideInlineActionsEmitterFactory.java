/*
 * Adapts InlineActionsModule.provideInlineActionsEmitter to Dagger's Factory interface, yielding
 * an InlineActionEventEmitter. Each get() first fetches a Subject of InlineActionEvent from the
 * injected provider, then passes it to the module method, so the emitter is built around whichever
 * subject that provider returns. A null emitter from the module fails immediately in
 * Preconditions.checkNotNull.
 */
package com.nordetia.android.action;

import com.nordetia.android.feeds.InlineActionEventEmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

public final class InlineActionsModule_ProvideInlineActionsEmitterFactory implements Factory<InlineActionEventEmitter> {
  private final InlineActionsModule module;

  private final Provider<Subject<InlineActionEvent>> subjectProvider;

  public InlineActionsModule_ProvideInlineActionsEmitterFactory(InlineActionsModule module,
      Provider<Subject<InlineActionEvent>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public InlineActionEventEmitter get() {
    // The subject is requested anew on each get(), so emitters share a subject only if the
    // provider returns the same instance.
    return provideInlineActionsEmitter(module, subjectProvider.get());
  }

  public static InlineActionsModule_ProvideInlineActionsEmitterFactory create(
      InlineActionsModule module, Provider<Subject<InlineActionEvent>> subjectProvider) {
    return new InlineActionsModule_ProvideInlineActionsEmitterFactory(module, subjectProvider);
  }

  public static InlineActionEventEmitter provideInlineActionsEmitter(
      InlineActionsModule instance, Subject<InlineActionEvent> subject) {
    return Preconditions.checkNotNull(instance.provideInlineActionsEmitter(subject), "Cannot return null from a non-@Nullable @Provides method");
  }
}
