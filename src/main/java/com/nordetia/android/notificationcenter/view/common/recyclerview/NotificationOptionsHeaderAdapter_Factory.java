/*
 * Builds NotificationOptionsHeaderAdapter objects from a LayoutInflater provider. get() fetches an
 * inflater from the provider on each call and hands it to newInstance, which can also be called
 * directly with an inflater that is already at hand.
 */
package com.nordetia.android.notificationcenter.view.common.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationOptionsHeaderAdapter_Factory implements Factory<NotificationOptionsHeaderAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  public NotificationOptionsHeaderAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public NotificationOptionsHeaderAdapter get() {
    // One inflater lookup per adapter; whether successive calls share an inflater depends on how
    // that provider is bound.
    return newInstance(inflaterProvider.get());
  }

  public static NotificationOptionsHeaderAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider) {
    return new NotificationOptionsHeaderAdapter_Factory(inflaterProvider);
  }

  public static NotificationOptionsHeaderAdapter newInstance(LayoutInflater inflater) {
    return new NotificationOptionsHeaderAdapter(inflater);
  }
}
