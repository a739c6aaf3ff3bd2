/*
 * Builds ReminderFilterAuthorsAdapter instances for injection. Each get() call asks the held
 * provider for an item callback and passes it to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterAuthorsAdapter_Factory implements Factory<ReminderFilterAuthorsAdapter> {
  private final Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider;

  public ReminderFilterAuthorsAdapter_Factory(
      Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReminderFilterAuthorsAdapter get() {
    // The callback is fetched again on every call, so whether adapters share one callback depends
    // on how that provider is scoped.
    return newInstance(itemCallbackProvider.get());
  }

  public static ReminderFilterAuthorsAdapter_Factory create(
      Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider) {
    return new ReminderFilterAuthorsAdapter_Factory(itemCallbackProvider);
  }

  public static ReminderFilterAuthorsAdapter newInstance(
      ReminderFilterAuthorsItemCallback itemCallback) {
    return new ReminderFilterAuthorsAdapter(itemCallback);
  }
}
