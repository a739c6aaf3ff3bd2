/*
 * Injects a VideoPrivacyFragment with an activity context, view model factory, layout manager,
 * item decorator and privacy options adapter, each read from its own provider. injectMembers
 * fetches every value at call time and delegates the first two to the shared bottom-sheet injector
 * for the base-class fields. It then writes the remaining three directly into the fragment, so
 * those fields must be accessible from this package. Each static inject method can also set one
 * field on its own, apart from a full injection pass.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPrivacyFragment_MembersInjector implements MembersInjector<VideoPrivacyFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  /**
   * Read only inside injectMembers, so a fresh get() happens on every injection pass.
   */
  private final Provider<VideoOptionListItemAdapter> privacyOptionsAdapterProvider;

  public VideoPrivacyFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> privacyOptionsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.privacyOptionsAdapterProvider = privacyOptionsAdapterProvider;
  }

  public static MembersInjector<VideoPrivacyFragment> create(
      Provider<Activity> activityContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> privacyOptionsAdapterProvider) {
    // Equivalent to calling the constructor, but the result is exposed only as a MembersInjector.
    return new VideoPrivacyFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, privacyOptionsAdapterProvider);
  }

  @Override
  public void injectMembers(VideoPrivacyFragment instance) {
    // The shared bottom-sheet injector sets the inherited fields before this class writes the
    // fragment-specific ones.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    injectPrivacyOptionsAdapter(instance, privacyOptionsAdapterProvider.get());
  }

  public static void injectLinearLayoutManager(VideoPrivacyFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoPrivacyFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectPrivacyOptionsAdapter(VideoPrivacyFragment instance,
      VideoOptionListItemAdapter privacyOptionsAdapter) {
    // Assigns without checking for null, so whatever the provider returns ends up in the field.
    instance.privacyOptionsAdapter = privacyOptionsAdapter;
  }
}
