/*
 * Builds a ProfileHeaderAdapter from a ProfileHeaderItemDiffCallback provider. get() fetches a
 * callback and passes it to newInstance(), which callers that already hold a callback can also use
 * directly.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHeaderAdapter_Factory implements Factory<ProfileHeaderAdapter> {
  private final Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider;

  public ProfileHeaderAdapter_Factory(
      Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ProfileHeaderAdapter get() {
    // The provider is asked again on each call, so two adapters share a callback only if the
    // provider returns the same one.
    return newInstance(itemCallbackProvider.get());
  }

  public static ProfileHeaderAdapter_Factory create(
      Provider<ProfileHeaderItemDiffCallback> itemCallbackProvider) {
    return new ProfileHeaderAdapter_Factory(itemCallbackProvider);
  }

  public static ProfileHeaderAdapter newInstance(ProfileHeaderItemDiffCallback itemCallback) {
    return new ProfileHeaderAdapter(itemCallback);
  }
}
