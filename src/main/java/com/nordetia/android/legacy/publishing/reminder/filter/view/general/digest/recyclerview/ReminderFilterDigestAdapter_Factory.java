/*
 * Builds ReminderFilterDigestAdapter instances. Each get() takes an item callback from the held
 * provider and passes it to newInstance, which calls the adapter constructor; create() only wraps
 * a provider in a new factory.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterDigestAdapter_Factory implements Factory<ReminderFilterDigestAdapter> {
  private final Provider<ReminderFilterDigestItemCallback> itemCallbackProvider;

  public ReminderFilterDigestAdapter_Factory(
      Provider<ReminderFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReminderFilterDigestAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReminderFilterDigestAdapter_Factory create(
      Provider<ReminderFilterDigestItemCallback> itemCallbackProvider) {
    return new ReminderFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  public static ReminderFilterDigestAdapter newInstance(
      ReminderFilterDigestItemCallback itemCallback) {
    // Callers that already hold a callback can use this directly and skip the provider.
    return new ReminderFilterDigestAdapter(itemCallback);
  }
}
