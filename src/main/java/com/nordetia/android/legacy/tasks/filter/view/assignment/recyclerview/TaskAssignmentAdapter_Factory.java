/*
 * Builds TaskAssignmentAdapter instances, each from an item callback taken from the provider when
 * get is called. The create method wraps a provider in a new factory, while newInstance skips
 * providers and uses a callback the caller supplies.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskAssignmentAdapter_Factory implements Factory<TaskAssignmentAdapter> {
  private final Provider<TaskAssignmentItemCallback> itemCallbackProvider;

  public TaskAssignmentAdapter_Factory(
      Provider<TaskAssignmentItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public TaskAssignmentAdapter get() {
    // The callback is fetched on every get, not once when the factory is built.
    return newInstance(itemCallbackProvider.get());
  }

  public static TaskAssignmentAdapter_Factory create(
      Provider<TaskAssignmentItemCallback> itemCallbackProvider) {
    return new TaskAssignmentAdapter_Factory(itemCallbackProvider);
  }

  public static TaskAssignmentAdapter newInstance(TaskAssignmentItemCallback itemCallback) {
    return new TaskAssignmentAdapter(itemCallback);
  }
}
