/*
 * Dagger Factory for the Subject of InboxMessageDataEvent. It has no dependencies, so get() only
 * delegates to the static provideInboxDataSubject.
 */
package com.nordetia.android.legacy.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class InlineActionsModule_ProvideInboxDataSubjectFactory implements Factory<Subject<InboxMessageDataEvent>> {
  private final InlineActionsModule module;

  public InlineActionsModule_ProvideInboxDataSubjectFactory(InlineActionsModule module) {
    this.module = module;
  }

  @Override
  public Subject<InboxMessageDataEvent> get() {
    return provideInboxDataSubject(module);
  }

  public static InlineActionsModule_ProvideInboxDataSubjectFactory create(InlineActionsModule module) {
    return new InlineActionsModule_ProvideInboxDataSubjectFactory(module);
  }

  public static Subject<InboxMessageDataEvent> provideInboxDataSubject(InlineActionsModule instance) {
    // A null from the module fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideInboxDataSubject());
  }
}
