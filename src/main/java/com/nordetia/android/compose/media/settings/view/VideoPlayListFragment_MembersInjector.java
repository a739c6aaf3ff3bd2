/*
 * Sets up a VideoPlayListFragment by pulling one value from each of five stored providers whenever
 * injectMembers runs. The activity context and view model factory are passed to the shared
 * bottom-sheet injector for the inherited fields. The layout manager, item decorator and playlist
 * items adapter are assigned directly to the fragment's own fields, which therefore must be
 * visible within this package. The adapter is typed as VideoOptionListItemAdapter, the same
 * adapter type the ownership and privacy injectors supply.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayListFragment_MembersInjector implements MembersInjector<VideoPlayListFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  /**
   * Kept as a provider, so get() is called on every injectMembers call rather than once when the
   * injector is built.
   */
  private final Provider<VideoOptionListItemAdapter> playlistItemsAdapterProvider;

  public VideoPlayListFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> playlistItemsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.playlistItemsAdapterProvider = playlistItemsAdapterProvider;
  }

  public static MembersInjector<VideoPlayListFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> playlistItemsAdapterProvider) {
    // Static factory with the same effect as the constructor, returning the interface type.
    return new VideoPlayListFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, playlistItemsAdapterProvider);
  }

  @Override
  public void injectMembers(VideoPlayListFragment instance) {
    // Inherited fields are filled before the playlist-specific ones, following the base-first
    // order used by the other fragment injectors here.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectPlaylistItemsAdapter(instance, playlistItemsAdapterProvider.get());
  }

  public static void injectLinearLayoutManager(VideoPlayListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoPlayListFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectPlaylistItemsAdapter(VideoPlayListFragment instance,
      VideoOptionListItemAdapter playlistItemsAdapter) {
    // Plain field write with no checks, so a null adapter is stored as is.
    instance.playlistItemsAdapter = playlistItemsAdapter;
  }
}
