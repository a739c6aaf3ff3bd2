/*
 * Builds the message-types list adapter from an item callback and a layout inflater. get() reads
 * both providers on every call and passes their values to newInstance, so each get() returns a new
 * adapter. newInstance can also be called directly with values already in hand. create only wraps
 * the providers, so neither is read until get() runs.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.messagetypes.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarFilterMessageTypesAdapter_Factory implements Factory<CalendarFilterMessageTypesAdapter> {
  private final Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public CalendarFilterMessageTypesAdapter_Factory(
      Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public CalendarFilterMessageTypesAdapter get() {
    // The callback is fetched before the inflater, matching the adapter constructor's parameter
    // order.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static CalendarFilterMessageTypesAdapter_Factory create(
      Provider<CalendarFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new CalendarFilterMessageTypesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static CalendarFilterMessageTypesAdapter newInstance(
      CalendarFilterMessageTypeItemCallback itemCallback, LayoutInflater inflator) {
    return new CalendarFilterMessageTypesAdapter(itemCallback, inflator);
  }
}
