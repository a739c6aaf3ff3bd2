/*
 * Lets Dagger obtain the Boolean from NoteViewModel_HiltModules.KeyModule.provide(). Every
 * create() returns the same factory, whose get() forwards to the static provide().
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel;

import dagger.internal.Factory;

public final class NoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single INSTANCE until create() first runs.
   */
  private static final class InstanceHolder {
    private static final NoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
