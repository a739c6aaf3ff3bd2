/*
 * Fills a ReportFilterMessageTypesFragment's injected fields from five providers: two fields
 * belonging to its bottom-sheet base type and three of its own used for the message-types list. A
 * caller builds the injector through create or the constructor, then calls injectMembers with a
 * fragment that already exists. Each call asks every provider for a value and writes it straight
 * into the fragment's fields. The static inject methods set one field each and can be used without
 * any providers.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.reports.detail.filters.messagetypes.view.recyclerview.ReportFilterMessageTypesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterMessageTypesFragment_MembersInjector implements MembersInjector<ReportFilterMessageTypesFragment> {
  /**
   * Providers are stored unresolved, so nothing is fetched until injectMembers runs.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterMessageTypesFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterMessageTypesFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterMessageTypesFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, messageTypesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Sets the base-type fields before the list fields and asks each provider once per call, so
   * calling this twice on one fragment replaces all five values with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(ReportFilterMessageTypesFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null adapter is stored as given; the fragment's
   * field has to be reachable from this package for the write to compile.
   */
  public static void injectMessageTypesAdapter(ReportFilterMessageTypesFragment instance,
      ReportFilterMessageTypesAdapter messageTypesAdapter) {
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  public static void injectLinearLayoutManager(ReportFilterMessageTypesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(ReportFilterMessageTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
