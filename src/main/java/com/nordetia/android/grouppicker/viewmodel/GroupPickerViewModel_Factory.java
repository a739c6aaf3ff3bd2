/*
 * Dagger factory that assembles a GroupPickerViewModel from a repository, a disposable manager and
 * two RxJava schedulers. The constructor only stores the providers. get() resolves all four at
 * call time and passes them to newInstance, which calls the constructor, so each get() builds a
 * new view model.
 */
package com.nordetia.android.grouppicker.viewmodel;

import com.nordetia.android.grouppicker.repository.GroupPickerRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GroupPickerViewModel_Factory implements Factory<GroupPickerViewModel> {
    private final Provider<GroupPickerRepository> repositoryProvider;
    private final Provider<SproutDisposableManager> disposableManagerProvider;
    /**
     * Both scheduler providers share the Scheduler type, so only position tells them apart: the
     * third argument is the io one and the fourth the main-thread one. Swapping them in create or
     * the constructor would still compile but would hand the view model the wrong scheduler.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;

    public GroupPickerViewModel_Factory(Provider<GroupPickerRepository> repositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {

        this.repositoryProvider = repositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    @Override
    public GroupPickerViewModel get() {
        return newInstance(repositoryProvider.get(), disposableManagerProvider.get(), ioSchedulerProvider.get(), mainThreadSchedulerProvider.get());
    }

    public static GroupPickerViewModel_Factory create(Provider<GroupPickerRepository> repositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider) {
        return new GroupPickerViewModel_Factory(repositoryProvider, disposableManagerProvider, ioSchedulerProvider, mainThreadSchedulerProvider);
    }

    public static GroupPickerViewModel newInstance(GroupPickerRepository repository, SproutDisposableManager disposableManager, Scheduler ioScheduler, Scheduler mainThreadScheduler) {
        return new GroupPickerViewModel(repository, disposableManager, ioScheduler, mainThreadScheduler);
    }
}
