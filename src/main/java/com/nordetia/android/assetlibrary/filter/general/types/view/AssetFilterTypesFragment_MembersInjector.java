/*
 * Fills the injectable members of AssetFilterTypesFragment from six providers, which are kept from
 * construction. injectMembers first sets the three members common to injectable fragments through
 * InjectableFragment_MembersInjector, then the types adapter, the layout manager provider and the
 * item decorator. Each static inject method assigns a fragment field directly, so those fields
 * cannot be private. The methods are also usable one at a time to set a single member.
 */
package com.nordetia.android.assetlibrary.filter.general.types.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.filter.general.types.view.recyclerview.AssetsFilterTypesAdapter;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetFilterTypesFragment_MembersInjector implements MembersInjector<AssetFilterTypesFragment> {
  /**
   * The providers are held rather than resolved at construction, so each injectMembers call
   * queries them afresh.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AssetsFilterTypesAdapter> typesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterTypesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTypesAdapter> typesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.typesAdapterProvider = typesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Equivalent to the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<AssetFilterTypesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTypesAdapter> typesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterTypesFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, typesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Here get() is called on every provider except the layout manager's, so the fragment receives
   * fixed objects for those members.
   */
  @Override
  public void injectMembers(AssetFilterTypesFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTypesAdapter(instance, typesAdapterProvider.get());
    // Hands over the provider rather than a LinearLayoutManager, so the fragment decides when to
    // call get(). Whether each call yields a new object depends on that binding's scope.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Direct assignment without a null check, so the provider's result is stored unchanged.
   */
  public static void injectTypesAdapter(AssetFilterTypesFragment instance,
      AssetsFilterTypesAdapter typesAdapter) {
    instance.typesAdapter = typesAdapter;
  }

  public static void injectLinearLayoutManagerProvider(AssetFilterTypesFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(AssetFilterTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
