/*
 * Builds NoteApiMapper instances for Dagger by pulling a DateTimeUtils from its provider and
 * passing it to the mapper's constructor.
 */
package com.nordetia.android.publishing.calendar.content.note.domain;

import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoteApiMapper_Factory implements Factory<NoteApiMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public NoteApiMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public NoteApiMapper get() {
    // Resolves DateTimeUtils on each call; every get() returns a new mapper, since this class
    // keeps no instance.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static NoteApiMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NoteApiMapper_Factory(dateTimeUtilsProvider);
  }

  /**
   * Static path for callers that already hold a DateTimeUtils and need no provider.
   */
  public static NoteApiMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new NoteApiMapper(dateTimeUtils);
  }
}
