/*
 * Fills the injectable fields of a ListFilterSubCategoriesFragment from six Provider objects
 * captured at construction. injectMembers first passes the android injector, activity context and
 * view model factory to the shared InjectableFragment_MembersInjector helpers, then sets the
 * filter adapter, layout manager provider and item decorator through this class's static setters.
 * Those setters write the fragment's fields directly, so the fields must be non-private and
 * reachable from this package.
 */
package com.nordetia.android.findcontent.list.filter.general.subcategory.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.recyclerview.ListFilterSubCategoriesAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ListFilterSubCategoriesFragment_MembersInjector implements MembersInjector<ListFilterSubCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider;

  /**
   * Kept as a Provider and handed on unresolved, unlike the other dependencies.
   */
  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ListFilterSubCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static MembersInjector<ListFilterSubCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ListFilterSubCategoriesAdapter> filterAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ListFilterSubCategoriesFragment_MembersInjector(
        androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, filterAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ListFilterSubCategoriesFragment instance) {
    // The base fragment fields are set before the subcategory-specific ones, and each get() here
    // runs once per injectMembers call, so injecting again obtains new objects unless the
    // underlying binding reuses one.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    // The Provider itself is stored instead of its get() result, letting the fragment request a
    // LinearLayoutManager when it needs one rather than holding a single instance fixed at
    // injection.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectFilterAdapter(ListFilterSubCategoriesFragment instance,
      ListFilterSubCategoriesAdapter filterAdapter) {
    // Plain field assignment with no null check; a null adapter from the provider is stored as is.
    instance.filterAdapter = filterAdapter;
  }

  public static void injectLinearLayoutManagerProvider(ListFilterSubCategoriesFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(ListFilterSubCategoriesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
