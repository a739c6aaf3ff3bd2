/*
 * Builds ReviewsFilterTagsAdapter instances for Dagger from a layout inflater provider and an item
 * callback provider. Each get call asks both providers for a value and passes them to newInstance,
 * which calls the adapter constructor with the inflater first and the callback second, the reverse
 * of the sort-by adapter factory's order.
 */
package com.nordetia.android.reviews.filter.view.tags.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsFilterTagsAdapter_Factory implements Factory<ReviewsFilterTagsAdapter> {
    private final Provider<LayoutInflater> inflaterProvider;
    private final Provider<ReviewsFilterTagsItemCallback> itemCallbackProvider;

    public ReviewsFilterTagsAdapter_Factory(Provider<LayoutInflater> inflaterProvider, Provider<ReviewsFilterTagsItemCallback> itemCallbackProvider) {
        this.inflaterProvider = inflaterProvider;
        this.itemCallbackProvider = itemCallbackProvider;
    }

    @Override
    public ReviewsFilterTagsAdapter get() {
        // The argument order must match the constructor; because the two types differ, swapping
        // them would not compile.
        return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
    }

    public static ReviewsFilterTagsAdapter_Factory create(Provider<LayoutInflater> inflaterProvider, Provider<ReviewsFilterTagsItemCallback> itemCallbackProvider) {
        return new ReviewsFilterTagsAdapter_Factory(inflaterProvider, itemCallbackProvider);
    }

    public static ReviewsFilterTagsAdapter newInstance(LayoutInflater inflater, ReviewsFilterTagsItemCallback itemCallback) {
        return new ReviewsFilterTagsAdapter(inflater, itemCallback);
    }
}
