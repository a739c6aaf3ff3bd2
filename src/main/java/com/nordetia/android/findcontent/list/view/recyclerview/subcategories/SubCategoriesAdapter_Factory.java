/*
 * Supplies SubCategoriesAdapter objects to Dagger from a SubCategoryItemCallback provider and a
 * LayoutInflater provider. The providers are stored at construction and queried together on each
 * get. The two results go through newInstance into the adapter constructor, item callback first.
 */
package com.nordetia.android.findcontent.list.view.recyclerview.subcategories;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoriesAdapter_Factory implements Factory<SubCategoriesAdapter> {
    private final Provider<SubCategoryItemCallback> itemCallbackProvider;

    private final Provider<LayoutInflater> inflatorProvider;

    public SubCategoriesAdapter_Factory(Provider<SubCategoryItemCallback> itemCallbackProvider,
            Provider<LayoutInflater> inflatorProvider) {
        this.itemCallbackProvider = itemCallbackProvider;
        this.inflatorProvider = inflatorProvider;
    }

    /**
     * Each call yields a new adapter. The item callback is new as well only if its provider
     * creates one per request, as SubCategoryItemCallback_Factory's get does.
     */
    @Override
    public SubCategoriesAdapter get() {
        return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
    }

    public static SubCategoriesAdapter_Factory create(
            Provider<SubCategoryItemCallback> itemCallbackProvider,
            Provider<LayoutInflater> inflatorProvider) {
        return new SubCategoriesAdapter_Factory(itemCallbackProvider, inflatorProvider);
    }

    public static SubCategoriesAdapter newInstance(SubCategoryItemCallback itemCallback,
            LayoutInflater inflator) {
        return new SubCategoriesAdapter(itemCallback, inflator);
    }
}
