/*
 * Fills seven injectable fields of a WorkflowFragment. Three shared fields (Android injector,
 * activity context, view-model factory) are set through InjectableFragment_MembersInjector, and
 * four are set directly: host activity, layout manager, adapter and divider decoration.
 * injectMembers resolves each provider once per call and assigns the result. Each static inject
 * method sets a single field and can be used on its own.
 */
package com.nordetia.android.publishing.approval.workflow.ui;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.views.SimpleDividerItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkflowFragment_MembersInjector implements MembersInjector<WorkflowFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as a plain Activity, while hostActivityProvider yields the concrete WorkflowActivity;
   * the two feed separate fields of the fragment.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<WorkflowActivity> hostActivityProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider;

  private final Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider;

  public WorkflowFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WorkflowActivity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.hostActivityProvider = hostActivityProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.workflowAdapterProvider = workflowAdapterProvider;
    this.dividerItemDecorationProvider = dividerItemDecorationProvider;
  }

  public static MembersInjector<WorkflowFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WorkflowActivity> hostActivityProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<WorkflowRecyclerViewAdapter> workflowAdapterProvider,
      Provider<SimpleDividerItemDecoration> dividerItemDecorationProvider) {
    return new WorkflowFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, hostActivityProvider, linearLayoutManagerProvider, workflowAdapterProvider, dividerItemDecorationProvider);
  }

  @Override
  public void injectMembers(WorkflowFragment instance) {
    // The shared fields go in through the other injector's static methods, so the field names they
    // set are handled there. The assignments are independent of one another, and if a provider
    // throws, the fields after it stay unset.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This and the following inject methods write the fragment's fields directly. Those fields
    // must therefore be non-private and visible in this package, or this class stops compiling.
    injectHostActivity(instance, hostActivityProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    // A fresh get() runs on every injectMembers call, so with an unscoped provider each injected
    // fragment receives its own adapter instance.
    injectWorkflowAdapter(instance, workflowAdapterProvider.get());
    injectDividerItemDecoration(instance, dividerItemDecorationProvider.get());
  }

  /**
   * No null check is made; whatever value is passed, null included, is stored as given.
   */
  public static void injectHostActivity(WorkflowFragment instance, WorkflowActivity hostActivity) {
    instance.hostActivity = hostActivity;
  }

  public static void injectLinearLayoutManager(WorkflowFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectWorkflowAdapter(WorkflowFragment instance,
      WorkflowRecyclerViewAdapter workflowAdapter) {
    instance.workflowAdapter = workflowAdapter;
  }

  public static void injectDividerItemDecoration(WorkflowFragment instance,
      SimpleDividerItemDecoration dividerItemDecoration) {
    instance.dividerItemDecoration = dividerItemDecoration;
  }
}
