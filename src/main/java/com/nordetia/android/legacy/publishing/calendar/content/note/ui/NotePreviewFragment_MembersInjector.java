/*
 * Fills the dialogFactory field of an existing NotePreviewFragment rather than constructing one.
 * injectMembers asks the DialogFactory provider for a value on each call and passes it to
 * injectDialogFactory, which assigns it directly.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

import com.nordetia.android.legacy.common.views.DialogFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for the {@link NotePreviewFragment} class.
 */
public final class NotePreviewFragment_MembersInjector implements MembersInjector<NotePreviewFragment> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  public NotePreviewFragment_MembersInjector(Provider<DialogFactory> dialogFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<NotePreviewFragment> create(
      Provider<DialogFactory> dialogFactoryProvider) {
    return new NotePreviewFragment_MembersInjector(dialogFactoryProvider);
  }

  @Override
  public void injectMembers(NotePreviewFragment instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * Callable on its own with a ready DialogFactory; it assigns the field directly, replacing any
   * value set before.
   */
  public static void injectDialogFactory(NotePreviewFragment instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
