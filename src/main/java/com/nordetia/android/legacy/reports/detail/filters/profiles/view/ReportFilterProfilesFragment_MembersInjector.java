/*
 * Fills three fields of a ReportFilterProfilesFragment: the adapter, the image loader factory and
 * the item decorator. injectMembers reads one value from each provider and hands it to a static
 * setter that writes straight into the fragment's field, so those fields cannot be private. The
 * static setters can also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.reports.detail.filters.profiles.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.recyclerview.ReportFilterProfilesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterProfilesFragment_MembersInjector implements MembersInjector<ReportFilterProfilesFragment> {
  private final Provider<ReportFilterProfilesAdapter> profilesAdapterProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterProfilesFragment_MembersInjector(
      Provider<ReportFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * The injector is returned as a MembersInjector, so callers rely only on injectMembers.
   */
  public static MembersInjector<ReportFilterProfilesFragment> create(
      Provider<ReportFilterProfilesAdapter> profilesAdapterProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterProfilesFragment_MembersInjector(profilesAdapterProvider, imageLoaderFactoryProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterProfilesFragment instance) {
    // Fields are set in a fixed order: adapter, then image loader factory, then decorator. Each
    // provider is read once per call, so a second injection overwrites all three fields with
    // whatever the providers return at that point.
    injectProfilesAdapter(instance, profilesAdapterProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectProfilesAdapter(ReportFilterProfilesFragment instance,
      ReportFilterProfilesAdapter profilesAdapter) {
    // The value is stored as given; nothing here checks it for null.
    instance.profilesAdapter = profilesAdapter;
  }

  public static void injectImageLoaderFactory(ReportFilterProfilesFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectItemDecorator(ReportFilterProfilesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
