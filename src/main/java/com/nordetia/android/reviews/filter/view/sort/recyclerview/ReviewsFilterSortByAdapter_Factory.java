/*
 * Builds ReviewsFilterSortByAdapter instances for Dagger from two stored providers, one for the
 * item callback and one for the layout inflater. Each get call asks both providers for a value and
 * passes them to newInstance, which runs the adapter constructor with the callback first and the
 * inflater second.
 */
package com.nordetia.android.reviews.filter.view.sort.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterSortByAdapter_Factory implements Factory<ReviewsFilterSortByAdapter> {
    private final Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider;
    private final Provider<LayoutInflater> inflaterProvider;

    public ReviewsFilterSortByAdapter_Factory(Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider, Provider<LayoutInflater> inflaterProvider) {
        this.itemCallbackProvider = itemCallbackProvider;
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public ReviewsFilterSortByAdapter get() {
        // Both providers are asked on every call, so whether adapters share a callback or an
        // inflater depends on how those providers are scoped.
        return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
    }

    public static ReviewsFilterSortByAdapter_Factory create(Provider<ReviewsFilterSortByItemCallback> itemCallbackProvider, Provider<LayoutInflater> inflaterProvider) {
        return new ReviewsFilterSortByAdapter_Factory(itemCallbackProvider, inflaterProvider);
    }

    public static ReviewsFilterSortByAdapter newInstance(ReviewsFilterSortByItemCallback itemCallback, LayoutInflater inflater) {
        return new ReviewsFilterSortByAdapter(itemCallback, inflater);
    }
}
