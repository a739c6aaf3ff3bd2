/*
 * Builds ReviewsFilterViewModel objects. The factory keeps providers for the config repository and
 * two schedulers, and get() resolves all three and passes them to newInstance, which forwards them
 * in the same order to the view model constructor.
 */
package com.nordetia.android.reviews.filter.viewmodel;

import com.nordetia.android.reviews.filter.repository.ReviewsConfigRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewsFilterViewModel_Factory implements Factory<ReviewsFilterViewModel> {
  private final Provider<ReviewsConfigRepository> repositoryProvider;

  /**
   * Both scheduler providers have the type Provider<Scheduler>, so only parameter position tells
   * the I/O scheduler from the main-thread one; swapping them would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public ReviewsFilterViewModel_Factory(Provider<ReviewsConfigRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public ReviewsFilterViewModel get() {
    // Dependencies are resolved on every call, so each get() yields a new view model.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static ReviewsFilterViewModel_Factory create(
      Provider<ReviewsConfigRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    return new ReviewsFilterViewModel_Factory(repositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static ReviewsFilterViewModel newInstance(ReviewsConfigRepository repository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler) {
    return new ReviewsFilterViewModel(repository, ioScheduler, mainThreadScheduler);
  }
}
