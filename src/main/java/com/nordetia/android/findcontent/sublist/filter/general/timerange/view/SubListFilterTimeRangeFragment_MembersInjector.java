/*
 * Fills the injectable fields of an existing SubListFilterTimeRangeFragment from six providers
 * kept at construction. injectMembers() first sets the Android injector, activity context and view
 * model factory through InjectableFragment_MembersInjector, then the fragment's own fields. The
 * time range adapter and item decorator are resolved to single instances, but the layout manager's
 * provider is stored on the fragment as is, leaving the fragment to call get() when it needs a
 * manager. The static inject methods assign fields directly, so those fields must be reachable
 * from this package.
 */
package com.nordetia.android.findcontent.sublist.filter.general.timerange.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.recyclerview.SubListFilterTimeRangeAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubListFilterTimeRangeFragment_MembersInjector
    implements MembersInjector<SubListFilterTimeRangeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public SubListFilterTimeRangeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.timeRangeAdapterProvider = timeRangeAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Only stores the providers; none is queried until injectMembers() runs.
   */
  public static MembersInjector<SubListFilterTimeRangeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubListFilterTimeRangeAdapter> timeRangeAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new SubListFilterTimeRangeFragment_MembersInjector(
        androidInjectorProvider,
        activityContextProvider,
        viewModelFactoryProvider,
        linearLayoutManagerProvider,
        timeRangeAdapterProvider,
        itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SubListFilterTimeRangeFragment instance) {
    // The three InjectableFragment_MembersInjector fields are set before the fragment's own, and
    // each of these providers is queried once at this point.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider itself rather than provider.get(), so no layout manager is created
    // during injection; whether later get() calls from the fragment return new or shared managers
    // depends on how LinearLayoutManager is bound.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectTimeRangeAdapter(instance, timeRangeAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Takes a Provider, not a LinearLayoutManager, so the fragment's field must be declared as
   * Provider<LinearLayoutManager>; changing that field's type means changing this method and its
   * call.
   */
  public static void injectLinearLayoutManagerProvider(
      SubListFilterTimeRangeFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * No null check is made; the adapter returned by its provider is stored as is, and re-injection
   * replaces it.
   */
  public static void injectTimeRangeAdapter(
      SubListFilterTimeRangeFragment instance, SubListFilterTimeRangeAdapter timeRangeAdapter) {
    instance.timeRangeAdapter = timeRangeAdapter;
  }

  public static void injectItemDecorator(
      SubListFilterTimeRangeFragment instance, ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
