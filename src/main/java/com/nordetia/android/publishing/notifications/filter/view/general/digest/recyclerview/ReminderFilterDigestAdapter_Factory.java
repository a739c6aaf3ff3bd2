/*
 * Builds a ReminderFilterDigestAdapter from an item callback and a LayoutInflater, each taken from
 * its stored provider at the moment get() runs. The providers are kept from the constructor or
 * from create(), so each get() asks them again and returns a new adapter. newInstance() performs
 * the same construction from plain values, with no providers involved.
 */
package com.nordetia.android.publishing.notifications.filter.view.general.digest.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderFilterDigestAdapter_Factory implements Factory<ReminderFilterDigestAdapter> {
  private final Provider<ReminderFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ReminderFilterDigestAdapter_Factory(
      Provider<ReminderFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ReminderFilterDigestAdapter get() {
    // No adapter is cached here, so two calls give two distinct adapters.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ReminderFilterDigestAdapter_Factory create(
      Provider<ReminderFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ReminderFilterDigestAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ReminderFilterDigestAdapter newInstance(
      ReminderFilterDigestItemCallback itemCallback, LayoutInflater inflator) {
    return new ReminderFilterDigestAdapter(itemCallback, inflator);
  }
}
