/*
 * Builds an ApprovalFilterDigestAdapter from an item callback supplied by a provider. get pulls a
 * callback and forwards it to newInstance, which calls the adapter's constructor. newInstance can
 * also be called directly with a callback the caller already has.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterDigestAdapter_Factory implements Factory<ApprovalFilterDigestAdapter> {
  private final Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider;

  public ApprovalFilterDigestAdapter_Factory(
      Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterDigestAdapter get() {
    // The provider is consulted on every get, so each adapter receives the callback returned for
    // that call.
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterDigestAdapter_Factory create(
      Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider) {
    // Returns a fresh factory each time, tied to the given provider.
    return new ApprovalFilterDigestAdapter_Factory(itemCallbackProvider);
  }

  public static ApprovalFilterDigestAdapter newInstance(
      ApprovalFilterDigestItemCallback itemCallback) {
    return new ApprovalFilterDigestAdapter(itemCallback);
  }
}
