/*
 * Fills the injected fields of TagSelectionBottomSheetFragment. The activity context and view
 * model factory are set first, through the bottom sheet base fragment's injector; then the list
 * adapter, layout manager and item decorator are assigned directly. injectMembers resolves each
 * provider once per call. The static inject methods let other code set a single field on its own.
 */
package com.nordetia.android.tagging.v2.selectable.view;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordetia.android.application.ViewModelFactory;
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.tagging.v2.selectable.view.recyclerview.TagSelectionAdapter;
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSelectionBottomSheetFragment_MembersInjector implements MembersInjector<TagSelectionBottomSheetFragment> {
  /**
   * Supplies the activity used as the fragment's context; it is written through the base
   * fragment's injector, not a field here.
   */
  private final Provider<Activity> activityContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TagSelectionAdapter> tagsAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TagSelectionBottomSheetFragment_MembersInjector(Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TagSelectionAdapter> tagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.activityContextProvider = activityContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagsAdapterProvider = tagsAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on the interface. No
   * provider is resolved at this point.
   */
  public static MembersInjector<TagSelectionBottomSheetFragment> create(
      Provider<Activity> activityContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TagSelectionAdapter> tagsAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TagSelectionBottomSheetFragment_MembersInjector(activityContextProvider, viewModelFactoryProvider, tagsAdapterProvider, linearLayoutManagerProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(TagSelectionBottomSheetFragment instance) {
    // The supertype's members are injected before this fragment's own fields, following
    // superclass-first injection order. Each call may receive a new adapter, layout manager or
    // decorator, depending on what the providers return.
    InjectableBottomSheetDialogFragment_MembersInjector.injectActivityContext(instance, activityContextProvider.get());
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTagsAdapter(instance, tagsAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes the field directly, so tagsAdapter must not be private and must be visible in this
   * package.
   */
  public static void injectTagsAdapter(TagSelectionBottomSheetFragment instance,
      TagSelectionAdapter tagsAdapter) {
    instance.tagsAdapter = tagsAdapter;
  }

  /**
   * Same direct field write as the adapter; it replaces any layout manager already stored in the
   * field.
   */
  public static void injectLinearLayoutManager(TagSelectionBottomSheetFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  /**
   * Can also be called on its own, to give the fragment a different decorator without touching the
   * other fields.
   */
  public static void injectItemDecorator(TagSelectionBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
