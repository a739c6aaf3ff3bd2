/*
 * Fills the dependency fields of a TaskFilterStatusFragment from six Dagger providers held since
 * construction. Each injectMembers call asks every provider for one value and stores it in the
 * fragment. The activity context and view-model factory belong to the bottom-sheet base type, so
 * they go through that type's injector first. The adapter, layout manager and item decorator are
 * then set by this class's own static setters, which can also be called individually.
 */
package com.nordetia.android.tasks.filter.view.status;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.tasks.filter.view.status.recyclerview.TaskStatusAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFilterStatusFragment_MembersInjector implements MembersInjector<TaskFilterStatusFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept apart from activityContextProvider even though both supply an Activity, so each field
   * gets its own get call.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<TaskStatusAdapter> statusAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterStatusFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<TaskStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.statusAdapterProvider = statusAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Plain wrapper around the constructor. Because two parameters share the type
   * Provider<Activity>, callers must keep the declared order.
   */
  public static MembersInjector<TaskFilterStatusFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider, Provider<TaskStatusAdapter> statusAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterStatusFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, statusAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Base-type fields are written before subclass fields. Every provider is called exactly once per
   * injection, and a null result would simply be stored.
   */
  @Override
  public void injectMembers(TaskFilterStatusFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectStatusAdapter(instance, statusAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Direct field writes from this class require hostContext, statusAdapter, linearLayoutManager
   * and itemDecorator to be non-private in the fragment.
   */
  public static void injectHostContext(TaskFilterStatusFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectStatusAdapter(TaskFilterStatusFragment instance,
      TaskStatusAdapter statusAdapter) {
    instance.statusAdapter = statusAdapter;
  }

  public static void injectLinearLayoutManager(TaskFilterStatusFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(TaskFilterStatusFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
