/*
 * Builds NoteApiMapper instances for Dagger. The DateTimeUtils provider is stored at construction
 * and consulted only when get() runs, once per call, and the result goes to the mapper's
 * constructor through newInstance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.domain;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link NoteApiMapper} class.
 */
public final class NoteApiMapper_Factory implements Factory<NoteApiMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public NoteApiMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public NoteApiMapper get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static NoteApiMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new NoteApiMapper_Factory(dateTimeUtilsProvider);
  }

  /**
   * Builds a mapper from an already resolved DateTimeUtils with no provider involved; get() also
   * goes through here.
   */
  public static NoteApiMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new NoteApiMapper(dateTimeUtils);
  }
}
