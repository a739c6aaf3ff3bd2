/*
 * Puts the published-status adapter and the list item decorator into a
 * ReportFilterPublishedStatusFragment's fields. injectMembers asks each stored Provider for a
 * value and hands it to a static setter, and callers that already hold the objects can use those
 * setters directly. The fragment fields must not be private, and must sit in this package, for the
 * direct assignments here to compile.
 */
package com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view;

import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.recyclerview.ReportFilterPublishedStatusAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterPublishedStatusFragment_MembersInjector implements MembersInjector<ReportFilterPublishedStatusFragment> {
  private final Provider<ReportFilterPublishedStatusAdapter> publishedStatusAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterPublishedStatusFragment_MembersInjector(
      Provider<ReportFilterPublishedStatusAdapter> publishedStatusAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.publishedStatusAdapterProvider = publishedStatusAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterPublishedStatusFragment> create(
      Provider<ReportFilterPublishedStatusAdapter> publishedStatusAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterPublishedStatusFragment_MembersInjector(publishedStatusAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterPublishedStatusFragment instance) {
    // The adapter is fetched and assigned before the decorator. Each call to injectMembers asks
    // both providers again, so whether the fragment gets a fresh or a reused object depends on how
    // each provider is bound.
    injectPublishedStatusAdapter(instance, publishedStatusAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectPublishedStatusAdapter(ReportFilterPublishedStatusFragment instance,
      ReportFilterPublishedStatusAdapter publishedStatusAdapter) {
    instance.publishedStatusAdapter = publishedStatusAdapter;
  }

  public static void injectItemDecorator(ReportFilterPublishedStatusFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
