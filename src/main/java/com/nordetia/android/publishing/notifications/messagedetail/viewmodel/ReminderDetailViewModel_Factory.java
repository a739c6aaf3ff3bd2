/*
 * Builds ReminderDetailViewModel objects for Dagger from a GlobalDataRepository and a
 * SproutDisposableManager. get() pulls one value from each provider on every call and forwards
 * them to newInstance, which calls the constructor. create() only wraps the providers, and no
 * instance is cached here.
 */
package com.nordetia.android.publishing.notifications.messagedetail.viewmodel;

import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.rx.SproutDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderDetailViewModel_Factory implements Factory<ReminderDetailViewModel> {
    private final Provider<GlobalDataRepository> globalDataRepositoryProvider;
    private final Provider<SproutDisposableManager> disposableManagerProvider;

    public ReminderDetailViewModel_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider) {
        this.globalDataRepositoryProvider = globalDataRepositoryProvider;
        this.disposableManagerProvider = disposableManagerProvider;
    }

    @Override
    public ReminderDetailViewModel get() {
        // The providers are read here rather than in the factory constructor, so the values are
        // fetched once per view model, not once per factory.
        return newInstance(globalDataRepositoryProvider.get(), disposableManagerProvider.get());
    }

    public static ReminderDetailViewModel_Factory create(Provider<GlobalDataRepository> globalDataRepositoryProvider, Provider<SproutDisposableManager> disposableManagerProvider) {
        return new ReminderDetailViewModel_Factory(globalDataRepositoryProvider, disposableManagerProvider);
    }

    public static ReminderDetailViewModel newInstance(GlobalDataRepository globalDataRepository, SproutDisposableManager disposableManager) {
        return new ReminderDetailViewModel(globalDataRepository, disposableManager);
    }
}
