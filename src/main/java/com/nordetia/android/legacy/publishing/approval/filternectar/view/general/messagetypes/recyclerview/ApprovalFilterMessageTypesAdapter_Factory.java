/*
 * Builds ApprovalFilterMessageTypesAdapter objects. get asks the stored provider for an
 * ApprovalFilterMessageTypeItemCallback and passes it to newInstance, which calls the adapter
 * constructor.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterMessageTypesAdapter_Factory implements Factory<ApprovalFilterMessageTypesAdapter> {
  /**
   * Queried once per get, so each adapter gets the callback that the provider returns at that
   * moment.
   */
  private final Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider;

  public ApprovalFilterMessageTypesAdapter_Factory(
      Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterMessageTypesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterMessageTypesAdapter_Factory create(
      Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider) {
    return new ApprovalFilterMessageTypesAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Usable directly by a caller that already has a callback, skipping the provider.
   */
  public static ApprovalFilterMessageTypesAdapter newInstance(
      ApprovalFilterMessageTypeItemCallback itemCallback) {
    return new ApprovalFilterMessageTypesAdapter(itemCallback);
  }
}
