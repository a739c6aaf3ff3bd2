/*
 * Builds CalendarFilterProfilesAdapter instances for Dagger, each constructed around an item
 * callback. get pulls a callback from the stored provider and passes it to newInstance, which
 * invokes the adapter constructor. create only wraps the provider, so nothing is resolved until
 * get runs.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterProfilesAdapter_Factory implements Factory<CalendarFilterProfilesAdapter> {
  private final Provider<CalendarFilterProfileItemCallback> itemCallbackProvider;

  public CalendarFilterProfilesAdapter_Factory(
      Provider<CalendarFilterProfileItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public CalendarFilterProfilesAdapter get() {
    // A callback is requested on every get, so adapter-to-callback sharing follows the callback
    // provider's scope.
    return newInstance(itemCallbackProvider.get());
  }

  public static CalendarFilterProfilesAdapter_Factory create(
      Provider<CalendarFilterProfileItemCallback> itemCallbackProvider) {
    return new CalendarFilterProfilesAdapter_Factory(itemCallbackProvider);
  }

  public static CalendarFilterProfilesAdapter newInstance(
      CalendarFilterProfileItemCallback itemCallback) {
    return new CalendarFilterProfilesAdapter(itemCallback);
  }
}
