/*
 * Builds ApprovalFilterStatusAdapter objects, each wrapping an ApprovalFilterStatusItemCallback
 * taken from the held provider. On every call, get() pulls a callback from the provider and passes
 * it to newInstance, which runs the adapter's constructor. create is a static shortcut for the
 * constructor.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.status.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterStatusAdapter_Factory implements Factory<ApprovalFilterStatusAdapter> {
  private final Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider;

  public ApprovalFilterStatusAdapter_Factory(
      Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterStatusAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterStatusAdapter_Factory create(
      Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider) {
    return new ApprovalFilterStatusAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Builds the adapter without a provider when the callback is already at hand.
   */
  public static ApprovalFilterStatusAdapter newInstance(
      ApprovalFilterStatusItemCallback itemCallback) {
    return new ApprovalFilterStatusAdapter(itemCallback);
  }
}
