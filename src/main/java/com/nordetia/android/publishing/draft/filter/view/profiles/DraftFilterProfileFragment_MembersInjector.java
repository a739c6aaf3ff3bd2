/*
 * Fills a DraftFilterProfileFragment's fields with Dagger dependencies. Six providers are captured
 * at construction, and each injectMembers call resolves them and assigns the results to the
 * fragment. The activity context and view model factory go through
 * InjectableBottomSheetDialogFragment_MembersInjector first. The fragment's own image loader
 * factory, networks adapter, layout manager and list item decorator are then set by this class's
 * static inject methods, which can also be called alone to set one field.
 */
package com.nordetia.android.publishing.draft.filter.view.profiles;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.publishing.draft.filter.view.profiles.recyclerview.DraftFilterNetworksAdapter;
import com.nordetia.babylon.components.view.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFilterProfileFragment_MembersInjector implements MembersInjector<DraftFilterProfileFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  /**
   * Supplies a DraftFilterNetworksAdapter, which is stored in the fragment's profilesAdapter
   * field.
   */
  private final Provider<DraftFilterNetworksAdapter> profilesAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public DraftFilterProfileFragment_MembersInjector(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DraftFilterNetworksAdapter> profilesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the injector as a
   * MembersInjector, so callers rely only on the interface.
   */
  public static MembersInjector<DraftFilterProfileFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DraftFilterNetworksAdapter> profilesAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new DraftFilterProfileFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, imageLoaderFactoryProvider, profilesAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  /**
   * Calls get() on every provider once per call, so whether the fragment receives a new or a
   * shared object depends on how each provider is bound. No null checks are made, so a null from a
   * provider is stored as it is.
   */
  @Override
  public void injectMembers(DraftFilterProfileFragment instance) {
    // Inherited fields are filled first. Here the image loader factory is set before the adapter,
    // the reverse of the authors injector.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so imageLoaderFactory must be reachable from this package; the same
   * holds for the other static inject methods below.
   */
  public static void injectImageLoaderFactory(DraftFilterProfileFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectProfilesAdapter(DraftFilterProfileFragment instance,
      DraftFilterNetworksAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectLinearLayoutManager(DraftFilterProfileFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(DraftFilterProfileFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
