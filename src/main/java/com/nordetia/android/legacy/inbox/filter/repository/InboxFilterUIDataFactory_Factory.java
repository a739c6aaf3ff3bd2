/*
 * Dagger factory that creates InboxFilterUIDataFactory from Android Resources, an I/O Scheduler
 * and DateTimeUtils. The three providers are stored at construction. Each get() resolves them in
 * that order and passes the results to newInstance, so every call builds a new object.
 */
package com.nordetia.android.legacy.inbox.filter.repository;

import android.content.res.Resources;

import com.nordetia.android.legacy.util.DateTimeUtils;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InboxFilterUIDataFactory_Factory implements Factory<InboxFilterUIDataFactory> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<DateTimeUtils> dateTimeUtilsProvider;

    public InboxFilterUIDataFactory_Factory(Provider<Resources> resourcesProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider) { 
        this.resourcesProvider = resourcesProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    }

    @Override
    public InboxFilterUIDataFactory get() {
        // If a provider throws, the later providers are not called and no object is built.
        return newInstance(resourcesProvider.get(), ioSchedulerProvider.get(), dateTimeUtilsProvider.get());
    }

    public static InboxFilterUIDataFactory_Factory create(Provider<Resources> resourcesProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<DateTimeUtils> dateTimeUtilsProvider) {
        return new InboxFilterUIDataFactory_Factory(resourcesProvider, ioSchedulerProvider, dateTimeUtilsProvider);
    }

    /**
     * Forwards the three arguments unchanged and in the constructor's order, so a caller that
     * already holds the resolved objects can build one without providers.
     */
    public static InboxFilterUIDataFactory newInstance(Resources resources, Scheduler ioScheduler,
            DateTimeUtils dateTimeUtils) {
        return new InboxFilterUIDataFactory(resources, ioScheduler, dateTimeUtils);
    }
}
