/*
 * Sets the androidInjector field of a NoteActivity to a DispatchingAndroidInjector obtained from a
 * Provider. injectMembers calls the provider once per injection and delegates the assignment to
 * the static injectAndroidInjector.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NoteActivity_MembersInjector implements MembersInjector<NoteActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NoteActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NoteActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NoteActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NoteActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(NoteActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Plain field write with no checks, so the field must be visible from this package.
    instance.androidInjector = androidInjector;
  }
}
