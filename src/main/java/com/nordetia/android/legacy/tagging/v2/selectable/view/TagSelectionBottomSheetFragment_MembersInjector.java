/*
 * Fills the injected fields of a TagSelectionBottomSheetFragment after it has been created.
 * injectMembers takes one value from each provider and writes them in order: first the view model
 * factory through the base fragment's injector, then the tags adapter and item decorator through
 * the static helpers here. The static helpers let other injectors set a single field without going
 * through a provider.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.view;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.legacy.tagging.v2.selectable.view.recyclerview.TagSelectionAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagSelectionBottomSheetFragment_MembersInjector implements MembersInjector<TagSelectionBottomSheetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TagSelectionAdapter> tagsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public TagSelectionBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TagSelectionAdapter> tagsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagsAdapterProvider = tagsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<TagSelectionBottomSheetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TagSelectionAdapter> tagsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new TagSelectionBottomSheetFragment_MembersInjector(viewModelFactoryProvider, tagsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(TagSelectionBottomSheetFragment instance) {
    // The view model factory field belongs to the base bottom-sheet class, so that class's
    // injector sets it, and base fields are set before this fragment's own fields.
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTagsAdapter(instance, tagsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectTagsAdapter(TagSelectionBottomSheetFragment instance,
      TagSelectionAdapter tagsAdapter) {
    // The field is written directly, so tagsAdapter cannot be private in the fragment.
    instance.tagsAdapter = tagsAdapter;
  }

  public static void injectItemDecorator(TagSelectionBottomSheetFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
