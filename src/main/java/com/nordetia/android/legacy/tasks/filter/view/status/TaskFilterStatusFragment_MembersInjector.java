/*
 * Sets a TaskFilterStatusFragment's status adapter and list decorator from two providers kept
 * since construction. Each injectMembers call takes one value from each provider and passes it to
 * a static setter. That setter assigns the fragment's field directly, so those fields must be
 * reachable from this package. The setters also work on their own when a value is already at hand.
 */
package com.nordetia.android.legacy.tasks.filter.view.status;

import com.nordetia.android.legacy.tasks.filter.view.status.recyclerview.TaskStatusAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskFilterStatusFragment_MembersInjector implements MembersInjector<TaskFilterStatusFragment> {
  // The provider is only queried inside injectMembers, never in the constructor.
  private final Provider<TaskStatusAdapter> statusAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterStatusFragment_MembersInjector(Provider<TaskStatusAdapter> statusAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.statusAdapterProvider = statusAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<TaskFilterStatusFragment> create(
      Provider<TaskStatusAdapter> statusAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterStatusFragment_MembersInjector(statusAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(TaskFilterStatusFragment instance) {
    // The status adapter is set first and then the decorator, with both providers queried anew on
    // each call.
    injectStatusAdapter(instance, statusAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectStatusAdapter(TaskFilterStatusFragment instance,
      TaskStatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectItemDecorator(TaskFilterStatusFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
