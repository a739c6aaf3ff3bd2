/*
 * Builds ReminderFilterViewModel instances from two providers: the config repository and a
 * coroutine scope for database work. get() reads both providers on each call and hands the values
 * to newInstance, which invokes the constructor in the same parameter order. create() only wraps
 * the providers and builds nothing yet.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.viewmodel;

import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReminderFilterViewModel_Factory implements Factory<ReminderFilterViewModel> {
  private final Provider<ReminderConfigRepository> repositoryProvider;

  private final Provider<CoroutineScope> databaseCoroutineScopeProvider;

  public ReminderFilterViewModel_Factory(Provider<ReminderConfigRepository> repositoryProvider,
      Provider<CoroutineScope> databaseCoroutineScopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseCoroutineScopeProvider = databaseCoroutineScopeProvider;
  }

  @Override
  public ReminderFilterViewModel get() {
    // The repository is requested before the scope; if either provider throws, no view model is
    // created.
    return newInstance(repositoryProvider.get(), databaseCoroutineScopeProvider.get());
  }

  public static ReminderFilterViewModel_Factory create(
      Provider<ReminderConfigRepository> repositoryProvider,
      Provider<CoroutineScope> databaseCoroutineScopeProvider) {
    return new ReminderFilterViewModel_Factory(repositoryProvider, databaseCoroutineScopeProvider);
  }

  public static ReminderFilterViewModel newInstance(ReminderConfigRepository repository,
      CoroutineScope databaseCoroutineScope) {
    return new ReminderFilterViewModel(repository, databaseCoroutineScope);
  }
}
