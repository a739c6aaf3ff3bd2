/*
 * Sets the injectable fields of a CustomizeCategoriesFragment, which the platform creates without
 * constructor arguments. Seven providers are kept. Three feed the shared InjectableFragment
 * fields: the Android injector, the activity context and the view model factory. The other four
 * feed the fragment's list set-up: an adapter, a linear layout manager and two item decorators.
 * create builds the injector, and injectMembers then draws one value per provider and writes them
 * with the base fields first. Each static inject method sets one of the fragment's own fields by
 * itself.
 */
package com.nordetia.android.findcontent.firstuse.customizecategories.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesAdapter;
import com.nordetia.android.findcontent.firstuse.customizecategories.view.recyclerview.CustomizeCategoriesItemDecorator;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomizeCategoriesFragment_MembersInjector
    implements MembersInjector<CustomizeCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The activity is read from its provider each time injection runs, not once when the injector is
   * built.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Two decorators are kept: a general ListItemDecorator and a CustomizeCategoriesItemDecorator
   * that goes into the header field. Their types differ, so the compiler rejects any swap between
   * them.
   */
  private final Provider<ListItemDecorator> itemDecoratorProvider;

  private final Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider;

  public CustomizeCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider,
      Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.customizeCategoriesAdapterProvider = customizeCategoriesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.headerItemDecoratorProvider = headerItemDecoratorProvider;
  }

  public static MembersInjector<CustomizeCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CustomizeCategoriesAdapter> customizeCategoriesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider,
      Provider<CustomizeCategoriesItemDecorator> headerItemDecoratorProvider) {
    return new CustomizeCategoriesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, customizeCategoriesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider, headerItemDecoratorProvider);
  }

  @Override
  public void injectMembers(CustomizeCategoriesFragment instance) {
    // Base-class fields come first, then the four fragment fields in the order they are declared.
    // Each call asks every provider again, so injecting the same fragment twice overwrites all
    // seven fields.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCustomizeCategoriesAdapter(instance, customizeCategoriesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectHeaderItemDecorator(instance, headerItemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. A null argument is
   * stored without any check.
   */
  public static void injectCustomizeCategoriesAdapter(CustomizeCategoriesFragment instance,
      CustomizeCategoriesAdapter customizeCategoriesAdapter) {
    instance.customizeCategoriesAdapter = customizeCategoriesAdapter;
  }

  public static void injectLinearLayoutManager(CustomizeCategoriesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(CustomizeCategoriesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectHeaderItemDecorator(CustomizeCategoriesFragment instance,
      CustomizeCategoriesItemDecorator headerItemDecorator) {
    instance.headerItemDecorator = headerItemDecorator;
  }
}
