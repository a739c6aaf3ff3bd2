/*
 * Fills the adapter and item decorator fields of a ReportFilterPostTypesFragment from two Dagger
 * providers. The constructor, or create, stores both providers. injectMembers then asks each
 * provider for a value and passes it to a static setter that assigns the fragment field directly,
 * so those fields must be visible from this package. The adapter is always set before the
 * decorator.
 */
package com.nordetia.android.legacy.reports.detail.filters.posttypes.view;

import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.recyclerview.ReportFilterPostTypesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterPostTypesFragment_MembersInjector implements MembersInjector<ReportFilterPostTypesFragment> {
  private final Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterPostTypesFragment_MembersInjector(
      Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.postTypesAdapterProvider = postTypesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterPostTypesFragment> create(
      Provider<ReportFilterPostTypesAdapter> postTypesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterPostTypesFragment_MembersInjector(postTypesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterPostTypesFragment instance) {
    // Every call to injectMembers calls get on both providers. Whether the fragment receives a new
    // or a shared instance therefore depends on how each provider is scoped.
    injectPostTypesAdapter(instance, postTypesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectPostTypesAdapter(ReportFilterPostTypesFragment instance,
      ReportFilterPostTypesAdapter postTypesAdapter) {
    instance.postTypesAdapter = postTypesAdapter;
  }

  public static void injectItemDecorator(ReportFilterPostTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
