/*
 * Builds GroupPickerViewModel instances from a GroupPickerRepository, a SproutDisposableManager
 * and two RxJava Schedulers. get() draws one value from each of the four providers and passes them
 * to newInstance, which calls the view model constructor. create() wraps a set of providers in a
 * factory.
 */
package com.nordetia.android.legacy.grouppicker.viewmodel;

import com.nordetia.android.legacy.grouppicker.repository.GroupPickerRepository;
import com.nordetia.android.legacy.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GroupPickerViewModel_Factory implements Factory<GroupPickerViewModel> {
  private final Provider<GroupPickerRepository> repositoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> mainThreadSchedulerProvider;

  public GroupPickerViewModel_Factory(Provider<GroupPickerRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public GroupPickerViewModel get() {
    // The two Scheduler providers share a type, so only their position tells them apart: the third
    // argument is the io scheduler and the fourth the main-thread one. Swapping the providers
    // passed to create() would silently swap the schedulers.
    return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static GroupPickerViewModel_Factory create(
      Provider<GroupPickerRepository> repositoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> mainThreadSchedulerProvider) {
    // Providers are stored unchanged, and nothing is resolved until get() runs.
    return new GroupPickerViewModel_Factory(repositoryProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
  }

  public static GroupPickerViewModel newInstance(GroupPickerRepository repository,
      SproutDisposableManager disposableManager, Scheduler ioScheduler,
      Scheduler mainThreadScheduler) {
    return new GroupPickerViewModel(repository, disposableManager, ioScheduler, mainThreadScheduler);
  }
}
