/*
 * Builds InputFormValidator instances for Dagger, taking a DateTimeUtils from the held provider on
 * each get call, so every call yields a new validator. The static create and newInstance methods
 * let callers build the factory or the validator directly, without going through a Factory object.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.util;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputFormValidator_Factory implements Factory<InputFormValidator> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InputFormValidator_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public InputFormValidator get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static InputFormValidator_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InputFormValidator_Factory(dateTimeUtilsProvider);
  }

  public static InputFormValidator newInstance(DateTimeUtils dateTimeUtils) {
    return new InputFormValidator(dateTimeUtils);
  }
}
