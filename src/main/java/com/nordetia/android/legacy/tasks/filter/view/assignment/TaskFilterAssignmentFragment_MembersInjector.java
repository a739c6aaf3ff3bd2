/*
 * Fills a TaskFilterAssignmentFragment's adapter and list decorator fields from two providers held
 * since construction. The injectMembers method pulls one value from each provider on every call
 * and hands it to a static setter. That setter writes the fragment's field directly, so those
 * fields must be visible to this package. The static setters can also be called on their own with
 * a value the caller already has.
 */
package com.nordetia.android.legacy.tasks.filter.view.assignment;

import com.nordetia.android.legacy.tasks.filter.view.assignment.recyclerview.TaskAssignmentAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskFilterAssignmentFragment_MembersInjector implements MembersInjector<TaskFilterAssignmentFragment> {
  // Not read at construction; the provider is asked for a value only when injectMembers runs.
  private final Provider<TaskAssignmentAdapter> assignmentAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterAssignmentFragment_MembersInjector(
      Provider<TaskAssignmentAdapter> assignmentAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.assignmentAdapterProvider = assignmentAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<TaskFilterAssignmentFragment> create(
      Provider<TaskAssignmentAdapter> assignmentAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterAssignmentFragment_MembersInjector(assignmentAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(TaskFilterAssignmentFragment instance) {
    // The adapter is set before the decorator, and both providers are asked again on each call, so
    // whether fragments share an adapter depends on the provider passed to create.
    injectAssignmentAdapter(instance, assignmentAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectAssignmentAdapter(TaskFilterAssignmentFragment instance,
      TaskAssignmentAdapter assignmentAdapter) {
    instance.assignmentAdapter = assignmentAdapter;
  }

  public static void injectItemDecorator(TaskFilterAssignmentFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
