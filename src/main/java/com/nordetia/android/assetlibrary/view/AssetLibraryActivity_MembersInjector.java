/*
 * Fills the injectable fields of an AssetLibraryActivity that already exists, because the activity
 * is created by Android rather than through a constructor call. injectMembers first passes the
 * android injector and view model factory to the InjectableActivity injector, and the disposable
 * manager and global data repository to the SproutBaseActivity injector. It then assigns the
 * activity's own eight fields through this class's static inject methods. Each provider is asked
 * for a value once per injectMembers call. The static setters take the instance as a parameter, so
 * code holding an activity can set a single field without running the rest.
 */
package com.nordetia.android.assetlibrary.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.activities.SproutBaseActivity_MembersInjector;
import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsErrorAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsGridAdapter;
import com.nordetia.android.assetlibrary.view.recyclerview.AssetsListAdapter;
import com.nordetia.android.common.di.InjectableActivity_MembersInjector;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.rx.SproutDisposableManager;
import com.nordetia.android.views.components.recyclerview.GridItemDecoration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AssetLibraryActivity_MembersInjector implements MembersInjector<AssetLibraryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SproutDisposableManager> disposableManagerProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Typed as the activity class itself. Which instance the binding returns is decided where it is
   * bound; injectHostContext stores whatever it gets.
   */
  private final Provider<AssetLibraryActivity> hostContextProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Both the grid and the linear layout managers and adapters are injected on every call, so the
   * activity holds both sets regardless of which one it shows.
   */
  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  private final Provider<GridItemDecoration> gridItemDecorationProvider;

  private final Provider<AssetsGridAdapter> assetsGridAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<AssetsListAdapter> assetsListAdapterProvider;

  /**
   * Adapter for the error state, injected next to the grid and list adapters.
   */
  private final Provider<AssetsErrorAdapter> errorAdapterProvider;

  /**
   * Only stores the twelve providers. Nothing is resolved until injectMembers runs.
   */
  public AssetLibraryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetLibraryActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<AssetsGridAdapter> assetsGridAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AssetsListAdapter> assetsListAdapterProvider,
      Provider<AssetsErrorAdapter> errorAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.hostContextProvider = hostContextProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    this.gridItemDecorationProvider = gridItemDecorationProvider;
    this.assetsGridAdapterProvider = assetsGridAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.assetsListAdapterProvider = assetsListAdapterProvider;
    this.errorAdapterProvider = errorAdapterProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<AssetLibraryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SproutDisposableManager> disposableManagerProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<AssetLibraryActivity> hostContextProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider,
      Provider<GridItemDecoration> gridItemDecorationProvider,
      Provider<AssetsGridAdapter> assetsGridAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<AssetsListAdapter> assetsListAdapterProvider,
      Provider<AssetsErrorAdapter> errorAdapterProvider) {
    return new AssetLibraryActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, disposableManagerProvider, globalDataRepositoryProvider, hostContextProvider, imageLoaderFactoryProvider, gridLayoutManagerProvider, gridItemDecorationProvider, assetsGridAdapterProvider, linearLayoutManagerProvider, assetsListAdapterProvider, errorAdapterProvider);
  }

  @Override
  public void injectMembers(AssetLibraryActivity instance) {
    InjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SproutBaseActivity_MembersInjector.injectDisposableManager(instance, disposableManagerProvider.get());
    SproutBaseActivity_MembersInjector.injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectHostContext(instance, hostContextProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectGridLayoutManager(instance, gridLayoutManagerProvider.get());
    injectGridItemDecoration(instance, gridItemDecorationProvider.get());
    injectAssetsGridAdapter(instance, assetsGridAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectAssetsListAdapter(instance, assetsListAdapterProvider.get());
    injectErrorAdapter(instance, errorAdapterProvider.get());
  }

  /**
   * Writes the field directly, so hostContext in AssetLibraryActivity must be accessible from this
   * class and cannot be private. There is no null check: a null from the provider is stored as is.
   * The same holds for every setter below.
   */
  public static void injectHostContext(AssetLibraryActivity instance,
      AssetLibraryActivity hostContext) {
    instance.hostContext = hostContext;
  }

  public static void injectImageLoaderFactory(AssetLibraryActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  /**
   * The layout manager and its item decoration come from separate providers, and nothing here
   * connects them to each other or to a RecyclerView.
   */
  public static void injectGridLayoutManager(AssetLibraryActivity instance,
      GridLayoutManager gridLayoutManager) {
    instance.gridLayoutManager = gridLayoutManager;
  }

  public static void injectGridItemDecoration(AssetLibraryActivity instance,
      GridItemDecoration gridItemDecoration) {
    instance.gridItemDecoration = gridItemDecoration;
  }

  public static void injectAssetsGridAdapter(AssetLibraryActivity instance,
      AssetsGridAdapter assetsGridAdapter) {
    // Grid and list adapters are distinct types with their own providers and fields.
    instance.assetsGridAdapter = assetsGridAdapter;
  }

  public static void injectLinearLayoutManager(AssetLibraryActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectAssetsListAdapter(AssetLibraryActivity instance,
      AssetsListAdapter assetsListAdapter) {
    instance.assetsListAdapter = assetsListAdapter;
  }

  /**
   * Stores the error adapter last, matching its place at the end of injectMembers.
   */
  public static void injectErrorAdapter(AssetLibraryActivity instance,
      AssetsErrorAdapter errorAdapter) {
    instance.errorAdapter = errorAdapter;
  }
}
