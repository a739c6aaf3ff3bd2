/*
 * Fills the injectable fields of an AssetFilterTagsFragment that already exists, instead of
 * building it. create stores five providers. injectMembers then takes one value from each provider
 * and writes it into the fragment. The two members of the InjectableBottomSheetDialogFragment base
 * are set first, through that class's own injector. The adapter, layout manager and item decorator
 * are set next, through the static helpers below. Because the helpers assign the fields directly,
 * those fields must be visible from this package and cannot be private.
 */
package com.nordetia.android.assetlibrary.filter.tags.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.assetlibrary.filter.tags.view.recyclerview.AssetsFilterTagsAdapter;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterTagsFragment_MembersInjector implements MembersInjector<AssetFilterTagsFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AssetsFilterTagsAdapter> tagsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterTagsFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTagsAdapter> tagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagsAdapterProvider = tagsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterTagsFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTagsAdapter> tagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterTagsFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, tagsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(AssetFilterTagsFragment instance) {
    // The base-class members are written before the fragment's own ones. The providers are asked
    // again on every injection, so each fragment gets whatever instance each provider returns,
    // fresh or shared.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTagsAdapter(instance, tagsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * This helper is static so a component can inject a value it already holds without building the
   * injector. It is a plain field write with no null check, so a null argument is stored as is.
   */
  public static void injectTagsAdapter(AssetFilterTagsFragment instance,
      AssetsFilterTagsAdapter tagsAdapter) {
    instance.tagsAdapter = tagsAdapter;
  }

  /**
   * In RecyclerView a LinearLayoutManager can be attached to only one RecyclerView at a time.
   * Fragments that share a provider therefore depend on it returning a separate instance each
   * time.
   */
  public static void injectLinearLayoutManager(AssetFilterTagsFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * This is the same direct field write as the other helpers. It replaces any decorator the
   * fragment already held.
   */
  public static void injectItemDecorator(AssetFilterTagsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
