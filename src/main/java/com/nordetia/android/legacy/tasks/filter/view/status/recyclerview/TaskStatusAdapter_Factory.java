/*
 * Produces TaskStatusAdapter objects, each wrapping an item callback obtained from the provider at
 * the moment get runs. The create method wraps a provider in a fresh factory, and newInstance
 * builds an adapter from a callback the caller already holds.
 */
package com.nordetia.android.legacy.tasks.filter.view.status.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskStatusAdapter_Factory implements Factory<TaskStatusAdapter> {
  private final Provider<TaskStatusItemCallback> itemCallbackProvider;

  public TaskStatusAdapter_Factory(Provider<TaskStatusItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public TaskStatusAdapter get() {
    // Every get fetches its own callback from the provider rather than reusing one.
    return newInstance(itemCallbackProvider.get());
  }

  public static TaskStatusAdapter_Factory create(
      Provider<TaskStatusItemCallback> itemCallbackProvider) {
    return new TaskStatusAdapter_Factory(itemCallbackProvider);
  }

  public static TaskStatusAdapter newInstance(TaskStatusItemCallback itemCallback) {
    return new TaskStatusAdapter(itemCallback);
  }
}
