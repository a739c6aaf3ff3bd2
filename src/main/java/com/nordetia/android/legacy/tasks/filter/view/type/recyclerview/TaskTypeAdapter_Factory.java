/*
 * Creates TaskTypeAdapter objects, each from an item callback drawn from the provider at the time
 * get is called. The create method wraps a provider in a new factory, and newInstance takes a
 * callback the caller already has.
 */
package com.nordetia.android.legacy.tasks.filter.view.type.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskTypeAdapter_Factory implements Factory<TaskTypeAdapter> {
  private final Provider<TaskTypeItemCallback> itemCallbackProvider;

  public TaskTypeAdapter_Factory(Provider<TaskTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public TaskTypeAdapter get() {
    // The callback is requested on every get instead of being cached by this factory.
    return newInstance(itemCallbackProvider.get());
  }

  public static TaskTypeAdapter_Factory create(
      Provider<TaskTypeItemCallback> itemCallbackProvider) {
    return new TaskTypeAdapter_Factory(itemCallbackProvider);
  }

  public static TaskTypeAdapter newInstance(TaskTypeItemCallback itemCallback) {
    return new TaskTypeAdapter(itemCallback);
  }
}
