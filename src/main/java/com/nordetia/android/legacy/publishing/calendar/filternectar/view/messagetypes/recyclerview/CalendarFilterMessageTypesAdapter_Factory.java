/*
 * Builds CalendarFilterMessageTypesAdapter instances for Dagger, each wrapping an item callback.
 * get asks the stored provider for a callback and passes it to newInstance, which calls the
 * adapter constructor. create wraps a provider in a new factory and resolves nothing until get is
 * called.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFilterMessageTypesAdapter_Factory implements Factory<CalendarFilterMessageTypesAdapter> {
  private final Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider;

  public CalendarFilterMessageTypesAdapter_Factory(
      Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public CalendarFilterMessageTypesAdapter get() {
    // The callback provider is queried on every get, so whether two adapters share one callback
    // depends on that provider's scope.
    return newInstance(itemCallbackProvider.get());
  }

  public static CalendarFilterMessageTypesAdapter_Factory create(
      Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider) {
    return new CalendarFilterMessageTypesAdapter_Factory(itemCallbackProvider);
  }

  public static CalendarFilterMessageTypesAdapter newInstance(
      CalendarFilterMessageTypeItemCallback itemCallback) {
    return new CalendarFilterMessageTypesAdapter(itemCallback);
  }
}
