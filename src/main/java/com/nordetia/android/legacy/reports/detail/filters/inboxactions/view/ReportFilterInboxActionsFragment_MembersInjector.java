/*
 * Fills two fields of a ReportFilterInboxActionsFragment. injectMembers takes one adapter and one
 * item decorator from its providers and assigns them through the static inject methods, which
 * write the fragment's fields directly.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view;

import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview.ReportFilterInboxActionsAdapter;
import com.nordetia.android.legacy.views.list.ListItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFilterInboxActionsFragment_MembersInjector implements MembersInjector<ReportFilterInboxActionsFragment> {
  private final Provider<ReportFilterInboxActionsAdapter> inboxActionsAdapterProvider;

  private final Provider<ListItemDecorator> itemDecoratorProvider;

  public ReportFilterInboxActionsFragment_MembersInjector(
      Provider<ReportFilterInboxActionsAdapter> inboxActionsAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    this.inboxActionsAdapterProvider = inboxActionsAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ReportFilterInboxActionsFragment> create(
      Provider<ReportFilterInboxActionsAdapter> inboxActionsAdapterProvider,
      Provider<ListItemDecorator> itemDecoratorProvider) {
    return new ReportFilterInboxActionsFragment_MembersInjector(inboxActionsAdapterProvider, itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ReportFilterInboxActionsFragment instance) {
    // The adapter is assigned before the decorator. Each injectMembers call fetches both values
    // from the providers again and overwrites whatever the fields held.
    injectInboxActionsAdapter(instance, inboxActionsAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Public and static, so the field can be set without a provider, for example with a hand-built
   * adapter. It writes the field directly, so that field must be visible from this package.
   */
  public static void injectInboxActionsAdapter(ReportFilterInboxActionsFragment instance,
      ReportFilterInboxActionsAdapter inboxActionsAdapter) {
    instance.inboxActionsAdapter = inboxActionsAdapter;
  }

  public static void injectItemDecorator(ReportFilterInboxActionsFragment instance,
      ListItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
