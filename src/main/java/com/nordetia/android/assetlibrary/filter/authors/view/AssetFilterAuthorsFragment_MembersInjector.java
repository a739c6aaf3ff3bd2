package com.nordetia.android.assetlibrary.filter.authors.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.filter.authors.view.recyclerview.AssetsFilterAuthorsAdapter;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of an already constructed fragment; field injection needs those fields to be
 * non-private in the same package.
 */
public final class AssetFilterAuthorsFragment_MembersInjector implements MembersInjector<AssetFilterAuthorsFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterAuthorsFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authorsAdapterProvider = authorsAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterAuthorsFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterAuthorsAdapter> authorsAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterAuthorsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, authorsAdapterProvider, imageLoaderFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * The two base-class fields are set first through the bottom sheet injector, then the fragment's
   * own fields. Each provider is resolved once per call.
   */
  @Override
  public void injectMembers(AssetFilterAuthorsFragment instance) {
    // Activity context and view model factory belong to the injectable bottom sheet base, so they
    // are set by that class's injector.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new adapter instance is resolved here unless its binding is scoped; the same goes for the
    // layout manager and the decorator below.
    injectAuthorsAdapter(instance, authorsAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Static setters let other injectors or tests assign a single field without the full provider
   * set.
   */
  public static void injectAuthorsAdapter(AssetFilterAuthorsFragment instance,
      AssetsFilterAuthorsAdapter authorsAdapter) {
    instance.authorsAdapter = authorsAdapter;
  }

  public static void injectImageLoaderFactory(AssetFilterAuthorsFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectLinearLayoutManager(AssetFilterAuthorsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(AssetFilterAuthorsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
