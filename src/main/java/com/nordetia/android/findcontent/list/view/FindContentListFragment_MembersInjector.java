/*
 * Fills the injectable fields of a FindContentListFragment from eight providers. injectMembers
 * first sets the three fields owned by the base injectable fragment: the Android injector,
 * activity context and view-model factory. It does this through
 * InjectableFragment_MembersInjector. It then sets the fragment's own image loader factory,
 * articles adapter, empty-state adapter, linear layout manager and divider decoration through the
 * static inject methods below. Each value is taken from its provider once per injection and
 * written straight into a field, so these fields stay unset until injectMembers has run and must
 * remain visible from this package.
 */
package com.nordetia.android.findcontent.list.view;

import android.app.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableFragment_MembersInjector;
import com.nordetia.android.findcontent.list.view.recyclerview.ArticlesAdapter;
import com.nordetia.android.findcontent.list.view.recyclerview.ArticlesEmptyStateAdapter;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FindContentListFragment_MembersInjector implements MembersInjector<FindContentListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ArticlesAdapter> articlesAdapterProvider;

  private final Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<DividerItemDecoration> itemDecorationProvider;

  public FindContentListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ArticlesAdapter> articlesAdapterProvider,
      Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.articlesAdapterProvider = articlesAdapterProvider;
    this.emptyStateAdapterProvider = emptyStateAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  public static MembersInjector<FindContentListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ArticlesAdapter> articlesAdapterProvider,
      Provider<ArticlesEmptyStateAdapter> emptyStateAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<DividerItemDecoration> itemDecorationProvider) {
    return new FindContentListFragment_MembersInjector(androidInjectorProvider, activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, articlesAdapterProvider, emptyStateAdapterProvider, linearLayoutManagerProvider, itemDecorationProvider);
  }

  @Override
  public void injectMembers(FindContentListFragment instance) {
    // Base-class fields are assigned first through the shared InjectableFragment injector, which
    // keeps their assignment logic out of this class.
    InjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    InjectableFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    // The articles adapter and the empty-state adapter come from separate providers and are
    // assigned independently, so a fragment injected again receives whatever instances the
    // providers hand out then.
    injectArticlesAdapter(instance, articlesAdapterProvider.get());
    injectEmptyStateAdapter(instance, emptyStateAdapterProvider.get());
    // The layout manager is resolved per injection, which matters because a LinearLayoutManager
    // can only be attached to one RecyclerView at a time.
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecoration(instance, itemDecorationProvider.get());
  }

  /**
   * Like the other static setters below, this assigns the field without a null check and without
   * needing an injector instance, so a caller holding a ready instance can set the field directly.
   */
  public static void injectImageLoaderFactory(FindContentListFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectArticlesAdapter(FindContentListFragment instance,
      ArticlesAdapter articlesAdapter) {
    instance.articlesAdapter = articlesAdapter;
  }

  public static void injectEmptyStateAdapter(FindContentListFragment instance,
      ArticlesEmptyStateAdapter emptyStateAdapter) {
    instance.emptyStateAdapter = emptyStateAdapter;
  }

  public static void injectLinearLayoutManager(FindContentListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecoration(FindContentListFragment instance,
      DividerItemDecoration itemDecoration) {
    instance.itemDecoration = itemDecoration;
  }
}
