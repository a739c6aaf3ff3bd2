/*
 * Fills the adapter and item decorator fields of a ReportFilterMessageTypesFragment from two
 * Dagger providers. The constructor, or create, stores both providers. injectMembers then asks
 * each provider for a value and passes it to a static setter that writes the fragment field
 * directly, so those fields must be visible from this package. The adapter is always assigned
 * before the decorator.
 */
package com.nordetia.android.legacy.reports.detail.filters.messagetypes.view;

import com.nordetia.android.legacy.reports.detail.filters.messagetypes.view.recyclerview.ReportFilterMessageTypesAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterMessageTypesFragment_MembersInjector implements MembersInjector<ReportFilterMessageTypesFragment> {
  private final Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterMessageTypesFragment_MembersInjector(
      Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterMessageTypesFragment> create(
      Provider<ReportFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterMessageTypesFragment_MembersInjector(messageTypesAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterMessageTypesFragment instance) {
    // Every call to injectMembers calls get on both providers. Whether the fragment receives a new
    // or a shared instance therefore depends on how each provider is scoped.
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectMessageTypesAdapter(ReportFilterMessageTypesFragment instance,
      ReportFilterMessageTypesAdapter messageTypesAdapter) {
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  public static void injectItemDecorator(ReportFilterMessageTypesFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
