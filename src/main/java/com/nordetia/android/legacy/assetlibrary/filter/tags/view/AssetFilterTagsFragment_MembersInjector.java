/*
 * Fills the injected fields of an AssetFilterTagsFragment with a view model factory, a tags
 * adapter and a list item decorator. injectMembers resolves each provider once per call and writes
 * the results straight into the fragment, with the view model factory set through the static
 * injectViewModelFactory of InjectableBottomSheetDialogFragment_MembersInjector. Because the
 * fields are assigned directly, they must stay visible to this package.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.view;

import com.nordetia.android.core.application.ViewModelFactory;
import com.nordetia.android.legacy.assetlibrary.filter.tags.view.recyclerview.AssetsFilterTagsAdapter;
import com.nordetia.android.legacy.common.di.InjectableBottomSheetDialogFragment_MembersInjector;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetFilterTagsFragment_MembersInjector implements MembersInjector<AssetFilterTagsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AssetsFilterTagsAdapter> tagsAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public AssetFilterTagsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTagsAdapter> tagsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagsAdapterProvider = tagsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<AssetFilterTagsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AssetsFilterTagsAdapter> tagsAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new AssetFilterTagsFragment_MembersInjector(viewModelFactoryProvider, tagsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(AssetFilterTagsFragment instance) {
    // The view model factory is assigned first, through the other injector's static method, before
    // the adapter and decorator.
    InjectableBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each call takes a fresh result from the provider, so unless the adapter binding is scoped,
    // every injected fragment gets its own adapter.
    injectTagsAdapter(instance, tagsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  // Writes the given value into the field as is, with no null check, so callers can also use it on
  // its own.
  public static void injectTagsAdapter(AssetFilterTagsFragment instance,
      AssetsFilterTagsAdapter tagsAdapter) {
    instance.tagsAdapter = tagsAdapter;
  }

  // Same direct assignment as injectTagsAdapter; any earlier decorator in the field is
  // overwritten.
  public static void injectItemDecorator(AssetFilterTagsFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
