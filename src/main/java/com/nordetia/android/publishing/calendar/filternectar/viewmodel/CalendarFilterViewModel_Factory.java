/*
 * Produces CalendarFilterViewModel instances for Dagger, each built around a
 * CalendarConfigRepository drawn from the stored provider at the moment get() runs.
 */
package com.nordetia.android.publishing.calendar.filternectar.viewmodel;

import com.nordetia.android.publishing.calendar.filternectar.repository.CalendarConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarFilterViewModel_Factory implements Factory<CalendarFilterViewModel> {
  private final Provider<CalendarConfigRepository> repositoryProvider;

  public CalendarFilterViewModel_Factory(Provider<CalendarConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Looks the repository up on every call rather than at construction, so the factory can be
   * created before the repository exists, and each new view model gets whatever the provider
   * returns then.
   */
  @Override
  public CalendarFilterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CalendarFilterViewModel_Factory create(
      Provider<CalendarConfigRepository> repositoryProvider) {
    return new CalendarFilterViewModel_Factory(repositoryProvider);
  }

  public static CalendarFilterViewModel newInstance(CalendarConfigRepository repository) {
    return new CalendarFilterViewModel(repository);
  }
}
