/*
 * Builds QueueFilterProfilesAdapter instances from an item-callback provider and a layout-inflater
 * provider. create and the constructor only store the providers; both are read on every get(),
 * which passes their values to newInstance and returns a new adapter each time.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueFilterProfilesAdapter_Factory implements Factory<QueueFilterProfilesAdapter> {
  private final Provider<QueueFilterProfileItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public QueueFilterProfilesAdapter_Factory(
      Provider<QueueFilterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public QueueFilterProfilesAdapter get() {
    // The callback is fetched before the inflater, matching the order of the adapter constructor's
    // parameters.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static QueueFilterProfilesAdapter_Factory create(
      Provider<QueueFilterProfileItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new QueueFilterProfilesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static QueueFilterProfilesAdapter newInstance(
      QueueFilterProfileItemCallback itemCallback, LayoutInflater inflator) {
    return new QueueFilterProfilesAdapter(itemCallback, inflator);
  }
}
