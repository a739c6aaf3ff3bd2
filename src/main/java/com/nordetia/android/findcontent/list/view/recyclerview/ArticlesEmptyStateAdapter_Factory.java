/*
 * Supplies ArticlesEmptyStateAdapter objects to Dagger. It holds a LayoutInflater provider that
 * get consults on every call, and passes the inflater through newInstance to the adapter
 * constructor.
 */
package com.nordetia.android.findcontent.list.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticlesEmptyStateAdapter_Factory implements Factory<ArticlesEmptyStateAdapter> {
    private final Provider<LayoutInflater> inflaterProvider;

    public ArticlesEmptyStateAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
        this.inflaterProvider = inflaterProvider;
    }

    /**
     * A new adapter is built on each call, while the inflater may be shared depending on its
     * provider's scope.
     */
    @Override
    public ArticlesEmptyStateAdapter get() {
        return newInstance(inflaterProvider.get());
    }

    public static ArticlesEmptyStateAdapter_Factory create(
            Provider<LayoutInflater> inflaterProvider) {
        return new ArticlesEmptyStateAdapter_Factory(inflaterProvider);
    }

    public static ArticlesEmptyStateAdapter newInstance(LayoutInflater inflater) {
        return new ArticlesEmptyStateAdapter(inflater);
    }
}
