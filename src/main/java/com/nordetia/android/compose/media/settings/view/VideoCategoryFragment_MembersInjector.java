/*
 * Injects VideoCategoryFragment. injectMembers pulls one value from each of five providers and
 * writes them into the fragment. The activity context and ViewModelFactory go through the
 * bottom-sheet base class's injector, and the layout manager, item decorator and category adapter
 * go through the static methods below. Because the fields are assigned directly, renaming one or
 * making it private in the fragment requires changing the matching setter here.
 */
package com.nordetia.android.compose.media.settings.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCategoryFragment_MembersInjector implements MembersInjector<VideoCategoryFragment> {
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  private final Provider<VideoOptionListItemAdapter> categoryItemsAdapterProvider;

  public VideoCategoryFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> categoryItemsAdapterProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
    this.categoryItemsAdapterProvider = categoryItemsAdapterProvider;
  }

  public static MembersInjector<VideoCategoryFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider,
      Provider<VideoOptionListItemAdapter> categoryItemsAdapterProvider) {
    return new VideoCategoryFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, linearLayoutManagerProvider, itemDecoratorProvider, categoryItemsAdapterProvider);
  }

  /**
   * Superclass members are injected before the fragment's own. Nothing is assigned before this
   * runs, so the fragment has to be injected before it touches any of the five fields.
   */
  @Override
  public void injectMembers(VideoCategoryFragment instance) {
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
    // The category list uses the same VideoOptionListItemAdapter type as the audience and
    // age-restriction fragments. Whether the list may have no selected item, and which position
    // starts selected, are fixed when the adapter is constructed.
    injectCategoryItemsAdapter(instance, categoryItemsAdapterProvider.get());
  }

  public static void injectLinearLayoutManager(VideoCategoryFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectItemDecorator(VideoCategoryFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }

  /**
   * Public and static, so a caller can replace just this adapter, and nothing else, on an existing
   * fragment.
   */
  public static void injectCategoryItemsAdapter(VideoCategoryFragment instance,
      VideoOptionListItemAdapter categoryItemsAdapter) {
    instance.categoryItemsAdapter = categoryItemsAdapter;
  }
}
