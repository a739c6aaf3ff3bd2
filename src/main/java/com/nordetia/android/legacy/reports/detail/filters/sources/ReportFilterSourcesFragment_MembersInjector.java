/*
 * Fills the source filter fragment's three injected fields: the list adapter, an image loader
 * factory and an item decorator. The constructor stores one provider per dependency. injectMembers
 * asks each provider once, in the order adapter, image loader, then decorator. It passes each
 * value to a static setter that writes the fragment field directly. The setters can also be called
 * alone to set a single field.
 */
package com.nordetia.android.legacy.reports.detail.filters.sources;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.reports.detail.filters.sources.view.recyclerview.ReportFilterSourcesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterSourcesFragment_MembersInjector implements MembersInjector<ReportFilterSourcesFragment> {
  private final Provider<ReportFilterSourcesAdapter> sourcesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterSourcesFragment_MembersInjector(
      Provider<ReportFilterSourcesAdapter> sourcesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.sourcesAdapterProvider = sourcesAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterSourcesFragment> create(
      Provider<ReportFilterSourcesAdapter> sourcesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterSourcesFragment_MembersInjector(sourcesAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterSourcesFragment instance) {
    // Every call fetches values from the providers again. Injecting the same fragment twice
    // therefore replaces all three fields with whatever the providers return at that time.
    injectSourcesAdapter(instance, sourcesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectSourcesAdapter(ReportFilterSourcesFragment instance,
      ReportFilterSourcesAdapter sourcesAdapter) {
    // Direct assignment needs these fields to be non-private and reachable from this package.
    instance.sourcesAdapter = sourcesAdapter;
  }

  public static void injectImageLoaderFactory(ReportFilterSourcesFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(ReportFilterSourcesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
