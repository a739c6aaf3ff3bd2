/*
 * Fills the injected fields of the content-types filter bottom sheet fragment from five providers
 * held since construction. Both the constructor and create only store the providers, and no value
 * is fetched until injectMembers runs. At that point each provider is asked once, and its value is
 * written into the instance. The activity context and view model factory go through the base
 * bottom-sheet injector's static setters. The adapter, layout manager and item decorator go
 * through this class's own static setters.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.reports.detail.filters.contenttypes.view.recyclerview.ReportFilterContentTypesAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterContentTypesFragment_MembersInjector
    implements MembersInjector<ReportFilterContentTypesFragment> {
  /**
   * Providers are kept rather than values, so whether two injected fragments share an object
   * depends on each binding's scope, not on this class.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReportFilterContentTypesAdapter> contentTypesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReportFilterContentTypesFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterContentTypesAdapter> contentTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentTypesAdapterProvider = contentTypesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns a new injector on every call, with the same effect as the constructor.
   */
  public static MembersInjector<ReportFilterContentTypesFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterContentTypesAdapter> contentTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReportFilterContentTypesFragment_MembersInjector(
        activityContextProvider,
        viewModelFactoryProvider,
        contentTypesAdapterProvider,
        linearLayoutManagerProvider,
        itemDecoratorProvider);
  }

  /**
   * Base-class fields are set before this fragment's own fields, and each provider's get() is
   * called exactly once per injection.
   */
  @Override
  public void injectMembers(ReportFilterContentTypesFragment instance) {
    // These two fields belong to the base bottom-sheet fragment, so they are set through that
    // class's injector instead of being assigned here.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(
        instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    injectContentTypesAdapter(instance, contentTypesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay non-private and reachable from this
   * package, or this line stops compiling.
   */
  public static void injectContentTypesAdapter(
      ReportFilterContentTypesFragment instance,
      ReportFilterContentTypesAdapter contentTypesAdapter) {
    instance.contentTypesAdapter = contentTypesAdapter;
  }

  public static void injectLinearLayoutManager(
      ReportFilterContentTypesFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(
      ReportFilterContentTypesFragment instance, ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
