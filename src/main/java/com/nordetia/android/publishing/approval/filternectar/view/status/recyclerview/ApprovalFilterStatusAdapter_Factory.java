/*
 * Builds ApprovalFilterStatusAdapter instances for dependency injection from two providers, an
 * item callback and a LayoutInflater. get() asks both providers for a value on every call and
 * passes them to newInstance, so each call yields a new adapter. create() only wraps the
 * providers, and newInstance() builds an adapter directly without them.
 */
package com.nordetia.android.publishing.approval.filternectar.view.status.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterStatusAdapter_Factory implements Factory<ApprovalFilterStatusAdapter> {
  private final Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterStatusAdapter_Factory(
      Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterStatusAdapter get() {
    // The callback is fetched before the inflater, matching the adapter constructor's parameter
    // order.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ApprovalFilterStatusAdapter_Factory create(
      Provider<ApprovalFilterStatusItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterStatusAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ApprovalFilterStatusAdapter newInstance(ApprovalFilterStatusItemCallback itemCallback,
      LayoutInflater inflator) {
    return new ApprovalFilterStatusAdapter(itemCallback, inflator);
  }
}
