/*
 * Fills the injected fields of InboxFilterNetworksFragment from three providers: the list adapter,
 * an image loader factory and an item decorator. injectMembers takes one value from each provider
 * and passes it to the matching static setter, which assigns the fragment's field directly. The
 * setters are public and static, so a single field can be set without running the full injection.
 */
package com.nordetia.android.legacy.inbox.filter.view.networks;

import com.nordetia.android.legacy.inbox.filter.view.networks.recyclerview.InboxFilterNetworksAdapter;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxFilterNetworksFragment_MembersInjector
    implements MembersInjector<InboxFilterNetworksFragment> {
  private final Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public InboxFilterNetworksFragment_MembersInjector(
      Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.inboxFilterAdapterProvider = inboxFilterAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<InboxFilterNetworksFragment> create(
      Provider<InboxFilterNetworksAdapter> inboxFilterAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new InboxFilterNetworksFragment_MembersInjector(inboxFilterAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(InboxFilterNetworksFragment instance) {
    // The fields are filled in a fixed order: adapter, image loader factory, then decorator. Each
    // provider is called once per fragment, so that provider's scope decides whether instances are
    // shared across fragments.
    injectInboxFilterAdapter(instance, inboxFilterAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectInboxFilterAdapter(InboxFilterNetworksFragment instance,
      InboxFilterNetworksAdapter inboxFilterAdapter) {
    instance.inboxFilterAdapter = inboxFilterAdapter;
  }

  public static void injectImageLoaderFactory(InboxFilterNetworksFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Plain field write with no null check, so the field must be reachable from this package and a
    // null value is stored unchanged.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(InboxFilterNetworksFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
