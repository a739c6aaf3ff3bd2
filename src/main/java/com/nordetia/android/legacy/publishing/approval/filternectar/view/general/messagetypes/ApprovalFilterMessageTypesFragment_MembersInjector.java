/*
 * Fills the messageTypesAdapter and itemDecorator fields of an existing
 * ApprovalFilterMessageTypesFragment. injectMembers asks each stored provider for a value and
 * hands it to the matching static setter, which assigns the field directly. Those fields therefore
 * cannot be private. Nothing here constructs the fragment, so it must exist before injection.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes;

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview.ApprovalFilterMessageTypesAdapter;
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalFilterMessageTypesFragment_MembersInjector implements MembersInjector<ApprovalFilterMessageTypesFragment> {
  private final Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider;

  private final Provider<ListMenuItemDecorator> itemDecoratorProvider;

  public ApprovalFilterMessageTypesFragment_MembersInjector(
      Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    this.messageTypesAdapterProvider = messageTypesAdapterProvider;
    this.itemDecoratorProvider = itemDecoratorProvider;
  }

  public static MembersInjector<ApprovalFilterMessageTypesFragment> create(
      Provider<ApprovalFilterMessageTypesAdapter> messageTypesAdapterProvider,
      Provider<ListMenuItemDecorator> itemDecoratorProvider) {
    return new ApprovalFilterMessageTypesFragment_MembersInjector(messageTypesAdapterProvider, itemDecoratorProvider);
  }

  /**
   * Pulls from both providers on every call, adapter first and decorator second. Calling it twice
   * replaces both fields with the providers' new results.
   */
  @Override
  public void injectMembers(ApprovalFilterMessageTypesFragment instance) {
    injectMessageTypesAdapter(instance, messageTypesAdapterProvider.get());
    injectItemDecorator(instance, itemDecoratorProvider.get());
  }

  /**
   * Public and static, so a value can be assigned without a provider. There is no null check, so a
   * null argument is stored as is.
   */
  public static void injectMessageTypesAdapter(ApprovalFilterMessageTypesFragment instance,
      ApprovalFilterMessageTypesAdapter messageTypesAdapter) {
    instance.messageTypesAdapter = messageTypesAdapter;
  }

  public static void injectItemDecorator(ApprovalFilterMessageTypesFragment instance,
      ListMenuItemDecorator itemDecorator) {
    instance.itemDecorator = itemDecorator;
  }
}
