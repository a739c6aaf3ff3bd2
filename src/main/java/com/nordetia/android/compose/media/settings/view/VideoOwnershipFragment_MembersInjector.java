/*
 * Fills the injectable fields of a VideoOwnershipFragment from five providers that the injector
 * keeps from construction. Each injectMembers call takes one value from every provider. The
 * activity context and view model factory go to the shared bottom-sheet injector, which sets the
 * base-class fields. The layout manager, item decorator and ownership options adapter are then
 * written straight into the fragment. The static inject methods can set a single field without
 * building an injector, so those three fragment fields must be reachable from this package.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoOwnershipFragment_MembersInjector implements MembersInjector<VideoOwnershipFragment> {
  /**
   * Only providers are stored here, so values are fetched at injection time rather than when the
   * injector is built.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<VideoOptionListItemAdapter> ownershipOptionsAdapterProvider;

  public VideoOwnershipFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> ownershipOptionsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.ownershipOptionsAdapterProvider = ownershipOptionsAdapterProvider;
  }

  public static MembersInjector<VideoOwnershipFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> ownershipOptionsAdapterProvider) {
    // Does the same as the constructor but returns the injector typed as the MembersInjector
    // interface.
    return new VideoOwnershipFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, ownershipOptionsAdapterProvider);
  }

  @Override
  public void injectMembers(VideoOwnershipFragment instance) {
    // Base-class fields are set first, so the inherited context and factory are in place before
    // the fragment's own list fields.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectOwnershipOptionsAdapter(instance, ownershipOptionsAdapterProvider.get());
  }

  public static void injectLinearLayoutManager(VideoOwnershipFragment instance,
      LinearLayoutManager linearLayoutManager) {
    // Assigns the value as given with no null check, so a provider that yields null leaves the
    // field null.
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoOwnershipFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectOwnershipOptionsAdapter(VideoOwnershipFragment instance,
      VideoOptionListItemAdapter ownershipOptionsAdapter) {
    instance.ownershipOptionsAdapter = ownershipOptionsAdapter;
  }
}
