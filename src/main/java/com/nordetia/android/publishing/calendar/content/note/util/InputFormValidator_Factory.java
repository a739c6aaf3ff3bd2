/*
 * Builds InputFormValidator objects for Dagger by pairing a Rules provider with a DateTimeUtils
 * provider. Each get call reads both providers and passes the results to newInstance, which calls
 * the constructor.
 */
package com.nordetia.android.publishing.calendar.content.note.util;

import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputFormValidator_Factory implements Factory<InputFormValidator> {
  private final Provider<Rules> rulesProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InputFormValidator_Factory(Provider<Rules> rulesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.rulesProvider = rulesProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Asks both providers every time, so each call builds a new validator, while the Rules and
   * DateTimeUtils inside it depend on their own bindings.
   */
  @Override
  public InputFormValidator get() {
    return newInstance(rulesProvider.get(), dateTimeUtilsProvider.get());
  }

  public static InputFormValidator_Factory create(Provider<Rules> rulesProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InputFormValidator_Factory(rulesProvider, dateTimeUtilsProvider);
  }

  /**
   * Lets callers build a validator from ready values without any provider.
   */
  public static InputFormValidator newInstance(Rules rules, DateTimeUtils dateTimeUtils) {
    return new InputFormValidator(rules, dateTimeUtils);
  }
}
