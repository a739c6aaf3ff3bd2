/*
 * Fills three injectable fields of a DraftFilterProfileFragment. create or the constructor
 * captures one provider per field; injectMembers then pulls a value from each provider and writes
 * it through the static inject methods, which assign the fragment fields directly. The static
 * methods can also be called on their own to set a single field, for example when a test supplies
 * its own adapter.
 */
package com.nordetia.android.legacy.publishing.draft.filter.view.profiles;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.recyclerview.DraftFilterNetworksAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftFilterProfileFragment_MembersInjector implements MembersInjector<DraftFilterProfileFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<DraftFilterNetworksAdapter> profilesAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public DraftFilterProfileFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DraftFilterNetworksAdapter> profilesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<DraftFilterProfileFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<DraftFilterNetworksAdapter> profilesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new DraftFilterProfileFragment_MembersInjector(imageLoaderFactoryProvider, profilesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(DraftFilterProfileFragment instance) {
    // Fields are set in this order, image loader factory first, and each provider is asked anew
    // for every fragment injected; direct assignment means these fields cannot be private.
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Writes straight to the fragment field, replacing any value it already held; a null argument is
   * stored as is.
   */
  public static void injectImageLoaderFactory(DraftFilterProfileFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectProfilesAdapter(DraftFilterProfileFragment instance,
      DraftFilterNetworksAdapter profilesAdapter) {
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectItemDecorator(DraftFilterProfileFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
