/*
 * Builds a TaskAssignmentAdapter from a LayoutInflater and a TaskAssignmentItemCallback, both
 * fetched from providers whenever get is called.
 */
package com.nordetia.android.tasks.filter.view.assignment.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskAssignmentAdapter_Factory implements Factory<TaskAssignmentAdapter> {
  private final Provider<LayoutInflater> inflatorProvider;

  private final Provider<TaskAssignmentItemCallback> itemCallbackProvider;

  public TaskAssignmentAdapter_Factory(Provider<LayoutInflater> inflatorProvider,
      Provider<TaskAssignmentItemCallback> itemCallbackProvider) {
    this.inflatorProvider = inflatorProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  /**
   * Every call constructs a new adapter and queries both providers again, so two calls yield two
   * separate adapters.
   */
  @Override
  public TaskAssignmentAdapter get() {
    return newInstance(inflatorProvider.get(), itemCallbackProvider.get());
  }

  public static TaskAssignmentAdapter_Factory create(Provider<LayoutInflater> inflatorProvider,
      Provider<TaskAssignmentItemCallback> itemCallbackProvider) {
    return new TaskAssignmentAdapter_Factory(inflatorProvider, itemCallbackProvider);
  }

  /**
   * Builds the adapter from values the caller already holds, skipping the providers entirely.
   */
  public static TaskAssignmentAdapter newInstance(LayoutInflater inflator,
      TaskAssignmentItemCallback itemCallback) {
    return new TaskAssignmentAdapter(inflator, itemCallback);
  }
}
