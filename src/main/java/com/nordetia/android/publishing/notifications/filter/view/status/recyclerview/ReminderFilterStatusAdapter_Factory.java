/*
 * Builds ReminderFilterStatusAdapter objects for Dagger. The factory stores two providers. get()
 * asks each provider for a value at call time, an item callback and a LayoutInflater, and passes
 * them in that order to newInstance, which calls the adapter constructor. create() only wraps the
 * providers, and nothing is cached, so each get() makes a new adapter.
 */
package com.nordetia.android.publishing.notifications.filter.view.status.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterStatusAdapter_Factory implements Factory<ReminderFilterStatusAdapter> {
    private final Provider<ReminderFilterStatusItemCallback> itemCallbackProvider;
    private final Provider<LayoutInflater> inflatorProvider;

    public ReminderFilterStatusAdapter_Factory(Provider<ReminderFilterStatusItemCallback> itemCallbackProvider, Provider<LayoutInflater> inflatorProvider) {
        this.itemCallbackProvider = itemCallbackProvider;
        this.inflatorProvider = inflatorProvider;
    }

    @Override
    public ReminderFilterStatusAdapter get() {
        // The callback goes first and the inflater second, matching the adapter constructor's
        // parameter order.
        return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
    }

    public static ReminderFilterStatusAdapter_Factory create(Provider<ReminderFilterStatusItemCallback> itemCallbackProvider, Provider<LayoutInflater> inflatorProvider) {
        return new ReminderFilterStatusAdapter_Factory(itemCallbackProvider, inflatorProvider);
    }

    public static ReminderFilterStatusAdapter newInstance(ReminderFilterStatusItemCallback itemCallback, LayoutInflater inflator) {
        return new ReminderFilterStatusAdapter(itemCallback, inflator);
    }
}
