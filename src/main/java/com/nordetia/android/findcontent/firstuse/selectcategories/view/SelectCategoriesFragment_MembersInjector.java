/*
 * Fills the injectable fields of a SelectCategoriesFragment from six Providers held by the
 * injector. injectMembers calls get() on each provider once per call and passes each value to a
 * setter. It fills the three members set through InjectableFragment_MembersInjector first, then
 * the fragment's own adapter, layout manager and item decorator. The static setters write the
 * fields directly, so they can also be called on their own without building an injector.
 */
package com.nordetia.android.findcontent.firstuse.selectcategories.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesAdapter;
import com.nordetia.android.findcontent.firstuse.selectcategories.view.recyclerview.SelectCategoriesItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectCategoriesFragment_MembersInjector implements MembersInjector<SelectCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SelectCategoriesItemDecorator> itemDecoratorProvider;

  public SelectCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SelectCategoriesItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectCategoriesAdapterProvider = selectCategoriesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<SelectCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectCategoriesAdapter> selectCategoriesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SelectCategoriesItemDecorator> itemDecoratorProvider) {
    return new SelectCategoriesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, selectCategoriesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(SelectCategoriesFragment instance) {
    // The members handled by InjectableFragment_MembersInjector are set before the fragment's own
    // three, so by the time the adapter and layout fields are written the android injector,
    // activity and view model factory are already in place.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each provider is asked for a value on every injectMembers call, so whether two fragments
    // share an adapter, layout manager or decorator depends only on how those providers are
    // scoped.
    injectSelectCategoriesAdapter(instance, selectCategoriesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null argument simply leaves the field
   * null. This direct access compiles only because the field is not private and this class sits in
   * the fragment's package.
   */
  public static void injectSelectCategoriesAdapter(SelectCategoriesFragment instance,
      SelectCategoriesAdapter selectCategoriesAdapter) {
    instance.selectCategoriesAdapter = selectCategoriesAdapter;
  }

  public static void injectLinearLayoutManager(SelectCategoriesFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(SelectCategoriesFragment instance,
      SelectCategoriesItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
