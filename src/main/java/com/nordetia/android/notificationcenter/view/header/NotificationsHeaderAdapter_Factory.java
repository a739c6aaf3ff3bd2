/*
 * Builds NotificationsHeaderAdapter objects from two providers, a LayoutInflater and a
 * NotificationHeaderViewStateItemCallback. create and the constructor only store the providers;
 * each get() call fetches one value from both and passes them to newInstance, which constructs the
 * adapter and can be used directly when both values are already available.
 */
package com.nordetia.android.notificationcenter.view.header;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsHeaderAdapter_Factory implements Factory<NotificationsHeaderAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider;

  public NotificationsHeaderAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public NotificationsHeaderAdapter get() {
    // Arguments are evaluated left to right, so the inflater provider is queried before the item
    // callback provider.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static NotificationsHeaderAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<NotificationHeaderViewStateItemCallback> itemCallbackProvider) {
    return new NotificationsHeaderAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static NotificationsHeaderAdapter newInstance(LayoutInflater inflater,
      NotificationHeaderViewStateItemCallback itemCallback) {
    return new NotificationsHeaderAdapter(inflater, itemCallback);
  }
}
