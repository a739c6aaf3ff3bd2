/*
 * Produces GetCalendarUseCase objects for Dagger. Each one wraps a CalendarRepository taken from
 * the stored provider at the moment get is called. The static newInstance skips the provider and
 * lets callers pass a repository directly.
 */
package com.nordetia.android.legacy.publishing.calendar.domain.usecase;

import com.nordetia.android.legacy.publishing.calendar.content.message.repository.CalendarRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCalendarUseCase_Factory implements Factory<GetCalendarUseCase> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  public GetCalendarUseCase_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  @Override
  public GetCalendarUseCase get() {
    // The factory keeps no instance of its own, so repeated calls give separate use cases,
    // whichever repository the provider returns.
    return newInstance(calendarRepositoryProvider.get());
  }

  public static GetCalendarUseCase_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider) {
    return new GetCalendarUseCase_Factory(calendarRepositoryProvider);
  }

  public static GetCalendarUseCase newInstance(CalendarRepository calendarRepository) {
    return new GetCalendarUseCase(calendarRepository);
  }
}
