/*
 * Fills the sort filter fragment's two injected fields, the list adapter and the item decorator.
 * The constructor keeps one provider per dependency. injectMembers asks each provider for a value
 * and hands it to a static setter that writes the fragment field directly. The static setters can
 * also be called on their own to set a single field.
 */
package com.nordetia.android.legacy.reports.detail.filters.sort.view;

import com.nordetia.android.legacy.reports.detail.filters.sort.view.recyclerview.ReportFilterSortAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterSortFragment_MembersInjector implements MembersInjector<ReportFilterSortFragment> {
  private final Provider<ReportFilterSortAdapter> sortAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterSortFragment_MembersInjector(Provider<ReportFilterSortAdapter> sortAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.sortAdapterProvider = sortAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterSortFragment> create(
      Provider<ReportFilterSortAdapter> sortAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterSortFragment_MembersInjector(sortAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterSortFragment instance) {
    // The adapter is set before the decorator. Both providers are asked on every call, so whether
    // instances are shared depends on how those providers are scoped.
    injectSortAdapter(instance, sortAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectSortAdapter(ReportFilterSortFragment instance,
      ReportFilterSortAdapter sortAdapter) {
    // Direct assignment needs sortAdapter to be non-private and visible from this package.
    instance.sortAdapter = sortAdapter;
  }

  public static void injectItemDecorator(ReportFilterSortFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
