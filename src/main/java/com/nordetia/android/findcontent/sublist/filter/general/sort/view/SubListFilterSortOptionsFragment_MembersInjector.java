/*
 * Fills the injectable fields of an existing SubListFilterSortOptionsFragment, whose dependencies
 * arrive through fields rather than constructor arguments. The six providers given at construction
 * are kept; injectMembers() pulls one value from each and writes it into the fragment. It first
 * sets the Android injector, activity context and view model factory through
 * InjectableFragment_MembersInjector, then the fragment's own layout manager, sort options adapter
 * and item decorator. The static inject methods assign fields directly, so those fields must be
 * reachable from this package and cannot be private.
 */
package com.nordetia.android.findcontent.sublist.filter.general.sort.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.recyclerview.SubListFilterSortOptionsAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubListFilterSortOptionsFragment_MembersInjector
    implements MembersInjector<SubListFilterSortOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SubListFilterSortOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.sortOptionsAdapterProvider = sortOptionsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Only stores the six providers, returned as the MembersInjector interface so callers need not
   * know this class; no provider is queried until injectMembers() runs.
   */
  public static MembersInjector<SubListFilterSortOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubListFilterSortOptionsAdapter> sortOptionsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterSortOptionsFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        linearLayoutManagerProvider,
        sortOptionsAdapterProvider,
        itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterSortOptionsFragment instance) {
    // Every provider is queried at injection time, so the fragment holds whatever each provider
    // returns at that moment; injecting the same fragment twice overwrites all six fields with
    // fresh lookups.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The layout manager is resolved here to one instance and stored, unlike the time range
    // fragment's injector, which hands over the provider itself.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectSortOptionsAdapter(instance, sortOptionsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Public and static so the assignment can be done without an injector instance, the same way
   * injectMembers() reuses InjectableFragment_MembersInjector's methods.
   */
  public static void injectLinearLayoutManager(
      SubListFilterSortOptionsFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * No null check is made; whatever the adapter provider returned is stored as is.
   */
  public static void injectSortOptionsAdapter(
      SubListFilterSortOptionsFragment instance, SubListFilterSortOptionsAdapter sortOptionsAdapter) {
    instance.sortOptionsAdapter = sortOptionsAdapter;
  }

  public static void injectItemDecorator(
      SubListFilterSortOptionsFragment instance, ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
