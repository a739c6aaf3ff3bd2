/*
 * Builds CalendarFilterProfilesAdapter objects for Dagger from two providers, an item callback and
 * a LayoutInflater. create() wraps the providers once; each get() then pulls a value from both and
 * passes them to newInstance, which can also be called directly when the values are already at
 * hand.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarFilterProfilesAdapter_Factory implements Factory<CalendarFilterProfilesAdapter> {
  private final Provider<CalendarFilterProfileItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public CalendarFilterProfilesAdapter_Factory(
      Provider<CalendarFilterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  /**
   * The callback is fetched before the inflater, matching the adapter constructor's parameter
   * order; nothing is cached, so repeated calls yield separate adapters.
   */
  @Override
  public CalendarFilterProfilesAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static CalendarFilterProfilesAdapter_Factory create(
      Provider<CalendarFilterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new CalendarFilterProfilesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static CalendarFilterProfilesAdapter newInstance(
      CalendarFilterProfileItemCallback itemCallback, LayoutInflater inflator) {
    return new CalendarFilterProfilesAdapter(itemCallback, inflator);
  }
}
