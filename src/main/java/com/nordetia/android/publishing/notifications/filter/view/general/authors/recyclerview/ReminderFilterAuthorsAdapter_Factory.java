/*
 * Builds a ReminderFilterAuthorsAdapter from an item callback and a LayoutInflater, each taken
 * from its stored provider at the moment get() runs. The providers are kept from the constructor
 * or from create(), so each get() asks them again and returns a new adapter. newInstance()
 * performs the same construction from plain values, with no providers involved.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.authors.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterAuthorsAdapter_Factory implements Factory<ReminderFilterAuthorsAdapter> {
  private final Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ReminderFilterAuthorsAdapter_Factory(
      Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ReminderFilterAuthorsAdapter get() {
    // No adapter is cached here, so two calls give two distinct adapters.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ReminderFilterAuthorsAdapter_Factory create(
      Provider<ReminderFilterAuthorsItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ReminderFilterAuthorsAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ReminderFilterAuthorsAdapter newInstance(
      ReminderFilterAuthorsItemCallback itemCallback, LayoutInflater inflator) {
    return new ReminderFilterAuthorsAdapter(itemCallback, inflator);
  }
}
