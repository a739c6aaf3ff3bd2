/*
 * Supplies the Subject of InlineActionEvent from InlineActionsModule.provideInlineActionsSubject
 * through Dagger's Factory interface. Each get() calls the module method again, and a null result
 * throws at once from Preconditions.checkNotNull with the given message.
 */
package com.nordetia.android.action;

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

  public static InlineActionsModule_ProvideInlineActionsSubjectFactory create(
      InlineActionsModule module) {
    return new InlineActionsModule_ProvideInlineActionsSubjectFactory(module);
  }

  public static Subject<InlineActionEvent> provideInlineActionsSubject(InlineActionsModule instance) {
    return Preconditions.checkNotNull(instance.provideInlineActionsSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
