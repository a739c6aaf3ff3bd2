/*
 * Fills three fields of ReportFilterTeamMembersFragment from Dagger providers: an image loader
 * factory, the team members adapter and a list item decorator. injectMembers takes one value from
 * each provider and hands it to a static setter that writes straight into the fragment's field, so
 * those fields cannot be private to the fragment. Because the setters are static and public, a
 * single field can be set without going through the providers.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view;

import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview.ReportFilterTeamMembersAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterTeamMembersFragment_MembersInjector implements MembersInjector<ReportFilterTeamMembersFragment> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ReportFilterTeamMembersFragment_MembersInjector(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.teamMembersAdapterProvider = teamMembersAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers do not depend on the
   * concrete class.
   */
  public static MembersInjector<ReportFilterTeamMembersFragment> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<ReportFilterTeamMembersAdapter> teamMembersAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ReportFilterTeamMembersFragment_MembersInjector(imageLoaderFactoryProvider, teamMembersAdapterProvider, itemDecoratorProvider);
  }

  /**
   * Each assignment writes a separate field, so their order does not matter. Every call takes
   * fresh values from the providers, so injecting the same fragment again replaces all three.
   */
  @Override
  public void injectMembers(ReportFilterTeamMembersFragment instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectTeamMembersAdapter(instance, teamMembersAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectImageLoaderFactory(ReportFilterTeamMembersFragment instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectTeamMembersAdapter(ReportFilterTeamMembersFragment instance,
      ReportFilterTeamMembersAdapter teamMembersAdapter) {
    instance.teamMembersAdapter = teamMembersAdapter;
  }

  public static void injectItemDecorator(ReportFilterTeamMembersFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
