/*
 * Fills the dependency fields of a TaskFilterTypeFragment from six Dagger providers captured at
 * construction. Each injectMembers call pulls one value from every provider and writes it into the
 * fragment. The base bottom-sheet type's activity context and view-model factory are set first
 * through that type's injector. The type adapter, layout manager and item decorator follow through
 * this class's own static setters, which also work on their own.
 */
package com.nordetia.android.tasks.filter.view.type;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.tasks.filter.view.type.recyclerview.TaskTypeAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFilterTypeFragment_MembersInjector implements MembersInjector<TaskFilterTypeFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A second Activity provider, independent of activityContextProvider, so the host context is
   * obtained by its own get call.
   */
  private final Provider<Activity> hostContextProvider;

  private final Provider<TaskTypeAdapter> typeAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TaskFilterTypeFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Activity> hostContextProvider,
      Provider<TaskTypeAdapter> typeAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.typeAdapterProvider = typeAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Forwards to the constructor. The two Provider<Activity> parameters can be swapped without a
   * compile error, so their order must be kept.
   */
  public static MembersInjector<TaskFilterTypeFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Activity> hostContextProvider, Provider<TaskTypeAdapter> typeAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TaskFilterTypeFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, hostContextProvider, typeAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Runs the base-type setters before the fragment's own, and calls each provider's get once.
   * Provider scope decides whether objects are shared, and nulls pass straight through.
   */
  @Override
  public void injectMembers(TaskFilterTypeFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectTypeAdapter(instance, typeAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's injected fields here must not be private.
   */
  public static void injectHostContext(TaskFilterTypeFragment instance, Activity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectTypeAdapter(TaskFilterTypeFragment instance, TaskTypeAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

  public static void injectLinearLayoutManager(TaskFilterTypeFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(TaskFilterTypeFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
