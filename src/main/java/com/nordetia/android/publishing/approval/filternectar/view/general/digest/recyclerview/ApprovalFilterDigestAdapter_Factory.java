/*
 * Builds ApprovalFilterDigestAdapter instances for Dagger from two providers, an item callback and
 * a LayoutInflater. create() captures the providers once. Each get() asks both providers again and
 * passes the results to newInstance(), which calls the adapter's constructor directly and also
 * works without providers.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.digest.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterDigestAdapter_Factory implements Factory<ApprovalFilterDigestAdapter> {
  private final Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterDigestAdapter_Factory(
      Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterDigestAdapter get() {
    // Both providers are queried on every call, so whether adapters share a callback or an
    // inflater depends on how those bindings are scoped, not on this factory.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ApprovalFilterDigestAdapter_Factory create(
      Provider<ApprovalFilterDigestItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterDigestAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ApprovalFilterDigestAdapter newInstance(
      ApprovalFilterDigestItemCallback itemCallback, LayoutInflater inflator) {
    return new ApprovalFilterDigestAdapter(itemCallback, inflator);
  }
}
