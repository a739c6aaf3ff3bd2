/*
 * Sets the injectable fields of VideoAudienceFragment in two steps. The activity context and
 * ViewModelFactory go through InjectableBottomSheetDialogFragment_MembersInjector, the base
 * class's injector. The layout manager, item decorator and audience option adapter go through this
 * class's static setters. Values are taken from the providers only inside injectMembers, and each
 * assignment writes the field directly, which relies on those fields being accessible within the
 * package.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAudienceFragment_MembersInjector implements MembersInjector<VideoAudienceFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<VideoOptionListItemAdapter> audienceOptionsAdapterProvider;

  public VideoAudienceFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> audienceOptionsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.audienceOptionsAdapterProvider = audienceOptionsAdapterProvider;
  }

  public static MembersInjector<VideoAudienceFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> audienceOptionsAdapterProvider) {
    return new VideoAudienceFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, audienceOptionsAdapterProvider);
  }

  /**
   * Order is superclass first, then subclass. Every provider is called once per injected fragment,
   * so two fragments get distinct objects unless a provider hands back a shared one.
   */
  @Override
  public void injectMembers(VideoAudienceFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    // The audience adapter is the same VideoOptionListItemAdapter type used by the age-restriction
    // and category fragments. It is built from an allow-no-selection flag and a default selected
    // position.
    injectAudienceOptionsAdapter(instance, audienceOptionsAdapterProvider.get());
  }

  public static void injectLinearLayoutManager(VideoAudienceFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoAudienceFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  /**
   * Each setter writes one field and nothing else, so calling it alone leaves the other members
   * untouched.
   */
  public static void injectAudienceOptionsAdapter(VideoAudienceFragment instance,
      VideoOptionListItemAdapter audienceOptionsAdapter) {
    instance.audienceOptionsAdapter = audienceOptionsAdapter;
  }
}
