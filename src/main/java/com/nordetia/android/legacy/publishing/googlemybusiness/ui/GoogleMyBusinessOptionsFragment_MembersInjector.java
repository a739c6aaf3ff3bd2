/*
 * Fills the dateTimeUtils field of GoogleMyBusinessOptionsFragment from a Dagger provider.
 * injectMembers asks the provider once per call and passes the result to the static
 * injectDateTimeUtils.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMyBusinessOptionsFragment_MembersInjector implements MembersInjector<GoogleMyBusinessOptionsFragment> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GoogleMyBusinessOptionsFragment_MembersInjector(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<GoogleMyBusinessOptionsFragment> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GoogleMyBusinessOptionsFragment_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(GoogleMyBusinessOptionsFragment instance) {
    // A new value is fetched on each call, so injecting the same fragment twice replaces the
    // earlier DateTimeUtils.
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  /**
   * Writes the field directly, so dateTimeUtils must stay visible within this package; this also
   * lets callers set a chosen instance without a provider.
   */
  public static void injectDateTimeUtils(GoogleMyBusinessOptionsFragment instance,
      DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}
