/*
 * Builds RemindersRepository objects for Dagger from two Schedulers, a SproutDisposableManager, a
 * GlobalDataRepository and a RemindersCommand. get() reads every provider on each call and passes
 * the values to newInstance, which calls the repository constructor in the same order. create()
 * only wraps the providers. Because the command provider is read on each get(), every repository
 * built here gets its own command object whenever that provider makes new ones.
 */
package com.nordetia.android.publishing.notifications.messagelist.repository;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemindersRepository_Factory implements Factory<RemindersRepository> {
    /**
     * Both scheduler providers have the type Provider<Scheduler>, so only their position tells
     * them apart. The I/O one comes first and the main-thread one second, and swapping them would
     * still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainThreadSchedulerProvider;
    private final Provider<SproutDisposableManager> disposableManagerProvider;
    private final Provider<GlobalDataRepository> dataRepositoryProvider;
    private final Provider<RemindersCommand> remindersCommandProvider;

    public RemindersRepository_Factory(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<GlobalDataRepository> dataRepositoryProvider, Provider<RemindersCommand> remindersCommandProvider) {
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.disposableManagerProvider = disposableManagerProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.remindersCommandProvider = remindersCommandProvider;
    }

    @Override
    public RemindersRepository get() {
        // The positional order must match the constructor exactly, since the compiler cannot tell
        // the two Scheduler arguments apart by type.
        return newInstance(ioSchedulerProvider.get(), mainThreadSchedulerProvider.get(), disposableManagerProvider.get(), dataRepositoryProvider.get(), remindersCommandProvider.get());
    }

    public static RemindersRepository_Factory create(Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<SproutDisposableManager> disposableManagerProvider, Provider<GlobalDataRepository> dataRepositoryProvider, Provider<RemindersCommand> remindersCommandProvider) {
        return new RemindersRepository_Factory(ioSchedulerProvider, mainThreadSchedulerProvider, disposableManagerProvider, dataRepositoryProvider, remindersCommandProvider);
    }

    public static RemindersRepository newInstance(Scheduler ioScheduler, Scheduler mainThreadScheduler, SproutDisposableManager disposableManager, GlobalDataRepository dataRepository, RemindersCommand remindersCommand) {
        return new RemindersRepository(ioScheduler, mainThreadScheduler, disposableManager, dataRepository, remindersCommand);
    }
}
