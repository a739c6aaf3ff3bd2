/*
 * Fills the injectable members of AssetFilterDigestFragment from six providers, which are held
 * from construction. injectMembers first sets the three members shared with other injectable
 * fragments through InjectableFragment_MembersInjector, then the digest adapter, the layout
 * manager provider and the item decorator. Each static inject method writes straight to a fragment
 * field, so those fields must be visible from this package. The methods can also be called on
 * their own to set a single member.
 */
package com.nordetia.android.assetlibrary.filter.general.digest.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.filter.general.digest.view.recyclerview.AssetsFilterDigestAdapter;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetFilterDigestFragment_MembersInjector implements MembersInjector<AssetFilterDigestFragment> {
  /**
   * The providers are stored instead of being resolved in the constructor, so each injectMembers
   * call asks them again for the members it needs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AssetsFilterDigestAdapter> digestAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterDigestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.digestAdapterProvider = digestAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AssetFilterDigestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterDigestAdapter> digestAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterDigestFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, digestAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * All the providers except the layout manager's are resolved with get() here, so the fragment
   * keeps exactly the objects handed out at injection time.
   */
  @Override
  public void injectMembers(AssetFilterDigestFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDigestAdapter(instance, digestAdapterProvider.get());
    // Passes the provider itself rather than a LinearLayoutManager. The fragment can call get()
    // later and as often as it needs, and whether each call yields a new object depends on how
    // that binding is scoped.
    injectLinearLayoutManagerProvider(instance, linearLayoutManagerProvider);
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectDigestAdapter(AssetFilterDigestFragment instance,
      AssetsFilterDigestAdapter digestAdapter) {
    instance.digestAdapter = digestAdapter;
  }

  public static void injectLinearLayoutManagerProvider(AssetFilterDigestFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static void injectItemDecorator(AssetFilterDigestFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
