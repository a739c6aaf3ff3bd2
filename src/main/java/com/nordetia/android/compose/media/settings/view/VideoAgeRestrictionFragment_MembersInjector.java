/*
 * Fills the injectable fields of VideoAgeRestrictionFragment. injectMembers first sets the
 * activity context and ViewModelFactory through the bottom-sheet base class's injector. It then
 * sets the fragment's own LinearLayoutManager, list item decorator and option adapter through the
 * static inject methods here. Each value comes from a provider at injection time, and the fields
 * are assigned directly, so they must stay non-private and visible from this package.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAgeRestrictionFragment_MembersInjector implements MembersInjector<VideoAgeRestrictionFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<VideoOptionListItemAdapter> ageRestrictionOptionsAdapterProvider;

  public VideoAgeRestrictionFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> ageRestrictionOptionsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.ageRestrictionOptionsAdapterProvider = ageRestrictionOptionsAdapterProvider;
  }

  public static MembersInjector<VideoAgeRestrictionFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> ageRestrictionOptionsAdapterProvider) {
    return new VideoAgeRestrictionFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, ageRestrictionOptionsAdapterProvider);
  }

  /**
   * Superclass members are set before the fragment's own. Nothing here is assigned until this call
   * runs, so the fragment has to be injected before it uses any of these five fields.
   */
  @Override
  public void injectMembers(VideoAgeRestrictionFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    // The adapter is the same VideoOptionListItemAdapter type used by the audience and category
    // fragments. Its selection behaviour is fixed at construction from an allow-no-selection flag
    // and a default selected position, so whichever binding feeds this provider decides how the
    // age-restriction list selects.
    injectAgeRestrictionOptionsAdapter(instance, ageRestrictionOptionsAdapterProvider.get());
  }

  /**
   * Static single-field setter, so a caller can set one member without running the full injection.
   */
  public static void injectLinearLayoutManager(VideoAgeRestrictionFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoAgeRestrictionFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  public static void injectAgeRestrictionOptionsAdapter(VideoAgeRestrictionFragment instance,
      VideoOptionListItemAdapter ageRestrictionOptionsAdapter) {
    instance.ageRestrictionOptionsAdapter = ageRestrictionOptionsAdapter;
  }
}
