/*
 * Writes the dependencies of a ReportFilterPostTypesFragment into its fields: an activity context
 * and a view-model factory declared by its bottom-sheet base type, then a post-types adapter, a
 * linear layout manager and a list item decorator. Callers obtain an injector through create,
 * which just forwards the five providers to the constructor, and then hand it a fragment that
 * already exists. Values are fetched from the providers only inside injectMembers, so building the
 * injector does no work.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview.ReportFilterPostTypesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterPostTypesFragment_MembersInjector implements MembersInjector<ReportFilterPostTypesFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterPostTypesFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postTypesAdapterProvider = postTypesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterPostTypesFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterPostTypesFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, postTypesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Order is base-type fields first, then the adapter, layout manager and decorator; each provider
   * is queried exactly once per call, and a second call overwrites every field.
   */
  @Override
  public void injectMembers(ReportFilterPostTypesFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPostTypesAdapter(instance, postTypesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly with no checks, so any value including null is stored; the
   * fragment's field must be visible to this package for the assignment to compile.
   */
  public static void injectPostTypesAdapter(ReportFilterPostTypesFragment instance,
      ReportFilterPostTypesAdapter postTypesAdapter) {
    instance.postTypesAdapter = postTypesAdapter;
  }

  public static void injectLinearLayoutManager(ReportFilterPostTypesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Usable on its own to set only the decorator without building an injector.
   */
  public static void injectItemDecorator(ReportFilterPostTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
