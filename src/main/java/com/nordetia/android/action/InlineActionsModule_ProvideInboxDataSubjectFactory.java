/*
 * Supplies the Subject of InboxMessageDataEvent from InlineActionsModule.provideInboxDataSubject
 * through Dagger's Factory interface. Each get() calls the module method again, and a null result
 * fails at once in Preconditions.checkNotNull with the given message.
 */
package com.nordetia.android.action;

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

  public static InlineActionsModule_ProvideInboxDataSubjectFactory create(
      InlineActionsModule module) {
    return new InlineActionsModule_ProvideInboxDataSubjectFactory(module);
  }

  public static Subject<InboxMessageDataEvent> provideInboxDataSubject(
      InlineActionsModule instance) {
    return Preconditions.checkNotNull(instance.provideInboxDataSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
