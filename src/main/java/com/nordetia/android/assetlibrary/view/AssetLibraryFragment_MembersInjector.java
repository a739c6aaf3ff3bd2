/*
 * Fills the injectable fields of an AssetLibraryFragment after Android has created it.
 * injectMembers passes the android injector, an Activity and the view model factory to the
 * InjectableFragment injector, then assigns the fragment's own seven fields through this class's
 * static setters. Unlike the activity injector, it supplies no disposable manager, global data
 * repository or host context. Each of the ten providers is queried once per injectMembers call.
 */
package com.nordetia.android.assetlibrary.view;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetLibraryFragment_MembersInjector implements MembersInjector<AssetLibraryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Typed as the platform Activity. It only goes to the InjectableFragment injector's activity
   * context, and nothing in this class checks that it is the fragment's host.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * The grid and list layout managers, decoration and adapters are all injected on every call, so
   * the fragment holds both layouts' objects at once.
   */
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<GridItemDecoration> gridItemDecorationProvider;

  private final Provider<AssetsGridAdapter> assetsGridAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AssetsListAdapter> assetsListAdapterProvider;

  private final Provider<AssetsErrorAdapter> errorAdapterProvider;

  /**
   * Only keeps the providers; no value is resolved until injectMembers runs.
   */
  public AssetLibraryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<AssetsGridAdapter> assetsGridAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AssetsListAdapter> assetsListAdapterProvider,
      Provider<AssetsErrorAdapter> errorAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.gridItemDecorationProvider = gridItemDecorationProvider;
    this.assetsGridAdapterProvider = assetsGridAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.assetsListAdapterProvider = assetsListAdapterProvider;
    this.errorAdapterProvider = errorAdapterProvider;
  }

  /**
   * Static factory that takes the providers in constructor order and returns the injector through
   * the MembersInjector interface.
   */
  public static MembersInjector<AssetLibraryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<AssetsGridAdapter> assetsGridAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AssetsListAdapter> assetsListAdapterProvider,
      Provider<AssetsErrorAdapter> errorAdapterProvider) {
    return new AssetLibraryFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, gridLayoutManagerProvider, gridItemDecorationProvider, assetsGridAdapterProvider, linearLayoutManagerProvider, assetsListAdapterProvider, errorAdapterProvider);
  }

  @Override
  public void injectMembers(AssetLibraryFragment instance) {
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectGridItemDecoration(instance, gridItemDecorationProvider.get());
    injectAssetsGridAdapter(instance, assetsGridAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAssetsListAdapter(instance, assetsListAdapterProvider.get());
    injectErrorAdapter(instance, errorAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so imageLoaderFactory in AssetLibraryFragment cannot be private.
   * No null check is made here or in the setters below.
   */
  public static void injectImageLoaderFactory(AssetLibraryFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * Stored separately from the linear layout manager, which has its own provider and field.
   */
  public static void injectGridLayoutManager(AssetLibraryFragment instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectGridItemDecoration(AssetLibraryFragment instance,
      GridItemDecoration gridItemDecoration) {
    instance.gridItemDecoration = gridItemDecoration;
  }

  /**
   * Grid adapter. The list adapter and the error adapter are set by their own methods below.
   */
  public static void injectAssetsGridAdapter(AssetLibraryFragment instance,
      AssetsGridAdapter assetsGridAdapter) {
    instance.assetsGridAdapter = assetsGridAdapter;
  }

  public static void injectLinearLayoutManager(AssetLibraryFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAssetsListAdapter(AssetLibraryFragment instance,
      AssetsListAdapter assetsListAdapter) {
    instance.assetsListAdapter = assetsListAdapter;
  }

  /**
   * Stores the error adapter, the last assignment injectMembers makes.
   */
  public static void injectErrorAdapter(AssetLibraryFragment instance,
      AssetsErrorAdapter errorAdapter) {
    instance.errorAdapter = errorAdapter;
  }
}
