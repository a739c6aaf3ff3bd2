/*
 * Fills the injected dateTimeUtils field of an InstagramPreviewActivity. injectMembers takes a
 * fresh value from the provider on each call and hands it to the static setter. Other code can
 * call that setter directly to store a given instance.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstagramPreviewActivity_MembersInjector implements MembersInjector<InstagramPreviewActivity> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public InstagramPreviewActivity_MembersInjector(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  public static MembersInjector<InstagramPreviewActivity> create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new InstagramPreviewActivity_MembersInjector(dateTimeUtilsProvider);
  }

  @Override
  public void injectMembers(InstagramPreviewActivity instance) {
    injectDateTimeUtils(instance, dateTimeUtilsProvider.get());
  }

  public static void injectDateTimeUtils(InstagramPreviewActivity instance,
      DateTimeUtils dateTimeUtils) {
    // Writes the field directly, so the field cannot be private in the activity. Any value already
    // there is replaced.
    instance.dateTimeUtils = dateTimeUtils;
  }
}
