/*
 * Builds ReviewsFilterViewModel from six dependencies: the reviews config repository, two RxJava
 * Schedulers, a FunHouseUseCase, coroutine dispatchers and a tags repository. create() stores one
 * Provider per dependency. get() resolves all six on each call and passes them to newInstance,
 * which calls the constructor in the same argument order. Both Scheduler parameters have the same
 * type, so they are told apart only by their position.
 */
package com.nordetia.android.legacy.reviews.filter.viewmodel;

import com.nordetia.android.core.featureflags.domain.FunHouseUseCase;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.reviews.filter.repository.ReviewsConfigRepository;
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ReviewsFilterViewModel_Factory implements Factory<ReviewsFilterViewModel> {
  private final Provider<ReviewsConfigRepository> repositoryProvider;

  /**
   * Passed as the second constructor argument. It has the same Scheduler type as
   * mainThreadSchedulerProvider, so swapping the two in create() or the constructor would still
   * compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private final Provider<FunHouseUseCase> funHouseUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<TagsRepository> tagsRepositoryProvider;

  public ReviewsFilterViewModel_Factory(Provider<ReviewsConfigRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.funHouseUseCaseProvider = funHouseUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.tagsRepositoryProvider = tagsRepositoryProvider;
  }

  @Override
  public ReviewsFilterViewModel get() {
    // All six Providers are invoked on every get(), in constructor order. Each call therefore
    // yields a new view model built from whatever each Provider returns at that moment.
    return newInstance(repositoryProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), funHouseUseCaseProvider.get(), dispatchersProvider.get(), tagsRepositoryProvider.get());
  }

  public static ReviewsFilterViewModel_Factory create(
      Provider<ReviewsConfigRepository> repositoryProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider,
      Provider<FunHouseUseCase> funHouseUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<TagsRepository> tagsRepositoryProvider) {
    return new ReviewsFilterViewModel_Factory(repositoryProvider, ioSchedulerProvider, mainThreadSchedulerProvider, funHouseUseCaseProvider, dispatchersProvider, tagsRepositoryProvider);
  }

  /**
   * The argument order must match the constructor exactly: repository, IO scheduler, main-thread
   * scheduler, use case, dispatchers, tags repository.
   */
  public static ReviewsFilterViewModel newInstance(ReviewsConfigRepository repository,
      Scheduler ioScheduler, Scheduler mainThreadScheduler, FunHouseUseCase funHouseUseCase,
      CoroutineDispatchers dispatchers, TagsRepository tagsRepository) {
    return new ReviewsFilterViewModel(repository, ioScheduler, mainThreadScheduler, funHouseUseCase, dispatchers, tagsRepository);
  }
}
