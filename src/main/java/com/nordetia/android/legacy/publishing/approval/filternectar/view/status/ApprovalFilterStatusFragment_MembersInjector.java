/*
 * Fills the statusAdapter and itemDecorator fields of an ApprovalFilterStatusFragment from two
 * providers. The constructor or create stores the providers. injectMembers then asks each provider
 * for a value at that moment and writes it through the static setters, the adapter first and the
 * decorator second. The static setters can also be called directly to assign a value that is
 * already in hand, with no provider involved.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status;

import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview.ApprovalFilterStatusAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterStatusFragment_MembersInjector implements MembersInjector<ApprovalFilterStatusFragment> {
  private final Provider<ApprovalFilterStatusAdapter> statusAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterStatusFragment_MembersInjector(
      Provider<ApprovalFilterStatusAdapter> statusAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.statusAdapterProvider = statusAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterStatusFragment> create(
      Provider<ApprovalFilterStatusAdapter> statusAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterStatusFragment_MembersInjector(
        statusAdapterProvider,
        itemDecoratorProvider);
  }

  @Override
  public void injectMembers(ApprovalFilterStatusFragment instance) {
    // get() runs on every injection, so whether two fragments share one adapter is decided by the
    // provider's scoping, not by this class.
    injectStatusAdapter(instance, statusAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  public static void injectStatusAdapter(ApprovalFilterStatusFragment instance,
      ApprovalFilterStatusAdapter statusAdapter) {
    // The field is written directly, so the fragment's field must be visible from this package.
    instance.statusAdapter = statusAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterStatusFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
