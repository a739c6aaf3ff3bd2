/*
 * Fills the dependency fields of a TaskFilterAssignmentFragment from six Dagger providers. The
 * constructor or the static create method captures the providers once, and each later
 * injectMembers call takes one value from every provider and writes it into the given fragment.
 * The two fields of the bottom-sheet base type are set through that type's own injector before the
 * fragment's own fields. The static per-field methods let other code set a single field without
 * holding any providers.
 */
package com.nordetia.android.tasks.filter.view.assignment;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.tasks.filter.view.assignment.recyclerview.TaskAssignmentAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFilterAssignmentFragment_MembersInjector implements MembersInjector<TaskFilterAssignmentFragment> {
  /**
   * Feeds the base type's activity context. It is a separate provider from hostContextProvider, so
   * the two fields come from two distinct get calls.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Activity> hostContextProvider;

  private final Provider<TaskAssignmentAdapter> assignmentAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterAssignmentFragment_MembersInjector(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<TaskAssignmentAdapter> assignmentAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.assignmentAdapterProvider = assignmentAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Equivalent to the constructor. Argument order matters: activityContextProvider and
   * hostContextProvider are both Provider<Activity>, so swapping them would still compile but fill
   * the wrong fields.
   */
  public static MembersInjector<TaskFilterAssignmentFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider,
      Provider<TaskAssignmentAdapter> assignmentAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterAssignmentFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, assignmentAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Each call invokes get once on all six providers, so whether the fragment receives new or
   * shared objects depends on each provider's scope. Returned values are assigned as they are,
   * with no null check.
   */
  @Override
  public void injectMembers(TaskFilterAssignmentFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectAssignmentAdapter(instance, assignmentAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly from this class, so hostContext must not be private in the
   * fragment. The same holds for the three setters below.
   */
  public static void injectHostContext(TaskFilterAssignmentFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectAssignmentAdapter(TaskFilterAssignmentFragment instance,
      TaskAssignmentAdapter assignmentAdapter) {
    instance.assignmentAdapter = assignmentAdapter;
  }

  public static void injectLinearLayoutManager(TaskFilterAssignmentFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(TaskFilterAssignmentFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
