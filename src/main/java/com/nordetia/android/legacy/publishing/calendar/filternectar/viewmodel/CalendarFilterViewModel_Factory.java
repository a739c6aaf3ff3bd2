/*
 * Builds CalendarFilterViewModel instances for Dagger from a CalendarConfigRepository. get
 * resolves the repository from the stored provider and passes it to newInstance, which calls the
 * view model constructor. create wraps a provider, and the static newInstance lets a component
 * construct the view model from a repository it already holds.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel;

import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.CalendarConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterViewModel_Factory implements Factory<CalendarFilterViewModel> {
  private final Provider<CalendarConfigRepository> repositoryProvider;

  public CalendarFilterViewModel_Factory(Provider<CalendarConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarFilterViewModel get() {
    // The repository is fetched on each get, so each view model gets whatever instance the
    // repository binding's scope yields.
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
