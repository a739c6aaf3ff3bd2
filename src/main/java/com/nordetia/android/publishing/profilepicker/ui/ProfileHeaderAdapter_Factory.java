/*
 * Builds a ProfileHeaderAdapter from a diff callback and a LayoutInflater, each taken from its own
 * provider.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHeaderAdapter_Factory implements Factory<ProfileHeaderAdapter> {
  private final Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ProfileHeaderAdapter_Factory(Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ProfileHeaderAdapter get() {
    // Both providers are queried on every call, callback first, and the two are passed in the
    // order the constructor expects.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ProfileHeaderAdapter_Factory create(
      Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ProfileHeaderAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  /**
   * For callers that already hold a callback and an inflater, this builds the adapter without
   * providers.
   */
  public static ProfileHeaderAdapter newInstance(ProfileHeaderItemDiffCallback itemCallback,
      LayoutInflater inflater) {
    return new ProfileHeaderAdapter(itemCallback, inflater);
  }
}
