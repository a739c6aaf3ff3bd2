/*
 * Builds ReminderFilterViewModel objects for Dagger. get() asks the stored provider for a
 * ReminderConfigRepository at call time and passes it to newInstance, which calls the constructor.
 * No view model is cached, so each get() returns a new one.
 */
package com.nordetia.android.publishing.notifications.filter.viewmodel;

import com.nordetia.android.publishing.notifications.filter.repository.ReminderConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterViewModel_Factory implements Factory<ReminderFilterViewModel> {
    private final Provider<ReminderConfigRepository> repositoryProvider;

    public ReminderFilterViewModel_Factory(Provider<ReminderConfigRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReminderFilterViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static ReminderFilterViewModel_Factory create(Provider<ReminderConfigRepository> repositoryProvider) {
        return new ReminderFilterViewModel_Factory(repositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository and need no provider.
     */
    public static ReminderFilterViewModel newInstance(ReminderConfigRepository repository) {
        return new ReminderFilterViewModel(repository);
    }
}
