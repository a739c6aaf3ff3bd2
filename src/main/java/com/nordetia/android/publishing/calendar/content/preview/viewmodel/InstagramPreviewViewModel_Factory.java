/*
 * Builds InstagramPreviewViewModel instances for Dagger: the factory stores two providers, and
 * each get() call pulls one DateTimeUtils and one CalendarRepository from them and passes both to
 * the view model's constructor through newInstance.
 */
package com.nordetia.android.publishing.calendar.content.preview.viewmodel;

import com.nordetia.android.publishing.calendar.content.message.repository.CalendarRepository;
import com.nordetia.android.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramPreviewViewModel_Factory implements Factory<InstagramPreviewViewModel> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public InstagramPreviewViewModel_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public InstagramPreviewViewModel get() {
    // Both providers are asked again on every call and a new view model is constructed each time,
    // so whether view models share their dependencies depends only on how those providers are
    // scoped.
    return newInstance(dateTimeUtilsProvider.get(), calendarRepositoryProvider.get());
  }

  public static InstagramPreviewViewModel_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new InstagramPreviewViewModel_Factory(dateTimeUtilsProvider, calendarRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * providers.
   */
  public static InstagramPreviewViewModel newInstance(DateTimeUtils dateTimeUtils,
      CalendarRepository calendarRepository) {
    return new InstagramPreviewViewModel(dateTimeUtils, calendarRepository);
  }
}
