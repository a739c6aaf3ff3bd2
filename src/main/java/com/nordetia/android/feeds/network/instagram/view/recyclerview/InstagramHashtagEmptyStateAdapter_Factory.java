/*
 * Dagger factory for InstagramHashtagEmptyStateAdapter, which needs only a LayoutInflater; get()
 * resolves the inflater and delegates to newInstance.
 */
package com.nordetia.android.feeds.network.instagram.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramHashtagEmptyStateAdapter_Factory implements Factory<InstagramHashtagEmptyStateAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public InstagramHashtagEmptyStateAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public InstagramHashtagEmptyStateAdapter get() {
    // Each call builds a new adapter and asks the provider again, so a scoped inflater binding is
    // shared while an unscoped one may give each adapter its own.
    return newInstance(inflaterProvider.get());
  }

  public static InstagramHashtagEmptyStateAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new InstagramHashtagEmptyStateAdapter_Factory(inflaterProvider);
  }

  public static InstagramHashtagEmptyStateAdapter newInstance(LayoutInflater inflater) {
    return new InstagramHashtagEmptyStateAdapter(inflater);
  }
}
