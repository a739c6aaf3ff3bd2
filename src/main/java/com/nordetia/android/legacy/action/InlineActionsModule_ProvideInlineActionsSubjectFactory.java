/*
 * Dagger Factory for the Subject of InlineActionEvent. It has no dependencies, so get() simply
 * delegates to the static provideInlineActionsSubject.
 */
package com.nordetia.android.legacy.action;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class InlineActionsModule_ProvideInlineActionsSubjectFactory implements Factory<Subject<InlineActionEvent>> {
  private final InlineActionsModule module;

  public InlineActionsModule_ProvideInlineActionsSubjectFactory(InlineActionsModule module) {
    this.module = module;
  }

  @Override
  public Subject<InlineActionEvent> get() {
    return provideInlineActionsSubject(module);
  }

  public static InlineActionsModule_ProvideInlineActionsSubjectFactory create(InlineActionsModule module) {
    return new InlineActionsModule_ProvideInlineActionsSubjectFactory(module);
  }

  public static Subject<InlineActionEvent> provideInlineActionsSubject(InlineActionsModule instance) {
    // A null return from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideInlineActionsSubject());
  }
}
