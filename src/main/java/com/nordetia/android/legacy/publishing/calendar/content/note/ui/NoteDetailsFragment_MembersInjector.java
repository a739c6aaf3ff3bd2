/*
 * Fills the dateTimeUtils field of an existing NoteDetailsFragment. injectMembers resolves the
 * DateTimeUtils provider once per call and hands the value to the static injectDateTimeUtils,
 * which writes it straight into the field.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for the {@link NoteDetailsFragment} class.
 */
public final class NoteDetailsFragment_MembersInjector implements MembersInjector<NoteDetailsFragment> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public NoteDetailsFragment_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<NoteDetailsFragment> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NoteDetailsFragment_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(NoteDetailsFragment instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectDateTimeUtils(NoteDetailsFragment instance,
      DateTimeUtils dateTimeUtils) {
    // This is a direct field write, so the fragment's field must be visible to this package, and
    // any earlier value is overwritten.
    instance.dateTimeUtils = dateTimeUtils;
  }
}
