/*
 * Dagger Factory that builds an InlineActionEventEmitter. It passes the module's
 * provideInlineActionsEmitter a Subject of InlineActionEvent taken from the injected provider. The
 * static create and provideInlineActionsEmitter methods let callers build the factory or run the
 * provision without an instance.
 */
package com.nordetia.android.legacy.action;

import com.nordetia.android.legacy.inbox.InlineActionEventEmitter;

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
    // Fetches the subject from its provider on each call, then lets the module wrap it.
    return provideInlineActionsEmitter(module, subjectProvider.get());
  }

  public static InlineActionsModule_ProvideInlineActionsEmitterFactory create(InlineActionsModule module,
      Provider<Subject<InlineActionEvent>> subjectProvider) {
    return new InlineActionsModule_ProvideInlineActionsEmitterFactory(module, subjectProvider);
  }

  public static InlineActionEventEmitter provideInlineActionsEmitter(InlineActionsModule instance,
      Subject<InlineActionEvent> subject) {
    // Throws if the module returns null, so consumers never receive a null emitter.
    return Preconditions.checkNotNullFromProvides(instance.provideInlineActionsEmitter(subject));
  }
}
