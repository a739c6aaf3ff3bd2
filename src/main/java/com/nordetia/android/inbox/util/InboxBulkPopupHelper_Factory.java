/*
 * Builds InboxBulkPopupHelper objects for Dagger: get reads a SharedPreferences from the stored
 * provider at call time and passes it to newInstance, which calls the helper's constructor.
 */
package com.nordetia.android.inbox.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxBulkPopupHelper_Factory implements Factory<InboxBulkPopupHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InboxBulkPopupHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Each call builds a new helper; whether helpers share one SharedPreferences depends only on
   * what the provider returns.
   */
  @Override
  public InboxBulkPopupHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static InboxBulkPopupHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InboxBulkPopupHelper_Factory(sharedPreferencesProvider);
  }

  public static InboxBulkPopupHelper newInstance(SharedPreferences sharedPreferences) {
    return new InboxBulkPopupHelper(sharedPreferences);
  }
}
