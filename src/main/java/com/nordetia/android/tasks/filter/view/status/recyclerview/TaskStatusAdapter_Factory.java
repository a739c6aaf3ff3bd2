/*
 * Creates TaskStatusAdapter objects, each built from a LayoutInflater and a TaskStatusItemCallback
 * taken from providers.
 */
package com.nordetia.android.tasks.filter.view.status.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskStatusAdapter_Factory implements Factory<TaskStatusAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<TaskStatusItemCallback> itemCallbackProvider;

  public TaskStatusAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<TaskStatusItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * Each call creates a new adapter and asks both providers again, so no adapter is reused between
   * calls.
   */
  @Override
  public TaskStatusAdapter get() {
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  public static TaskStatusAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<TaskStatusItemCallback> itemCallbackProvider) {
    return new TaskStatusAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * Direct construction path for callers that already have the inflater and callback.
   */
  public static TaskStatusAdapter newInstance(LayoutInflater inflator,
      TaskStatusItemCallback itemCallback) {
    return new TaskStatusAdapter(inflator, itemCallback);
  }
}
