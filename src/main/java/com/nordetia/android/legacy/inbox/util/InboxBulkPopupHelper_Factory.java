/*
 * Builds InboxBulkPopupHelper instances for the Dagger graph from a SharedPreferences provider.
 * Each get() asks the provider again and caches no helper, so whether the preferences object is
 * shared depends on that provider's own binding.
 */
package com.nordetia.android.legacy.inbox.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxBulkPopupHelper_Factory implements Factory<InboxBulkPopupHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InboxBulkPopupHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InboxBulkPopupHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InboxBulkPopupHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InboxBulkPopupHelper_Factory(sharedPreferencesProvider);
  }

  /**
   * The static path lets callers build a helper directly from a preferences object they already
   * hold.
   */
  public static InboxBulkPopupHelper newInstance(SharedPreferences sharedPreferences) {
    return new InboxBulkPopupHelper(sharedPreferences);
  }
}
