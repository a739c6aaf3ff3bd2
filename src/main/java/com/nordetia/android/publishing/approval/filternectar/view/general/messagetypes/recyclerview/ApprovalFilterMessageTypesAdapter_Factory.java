/*
 * Builds ApprovalFilterMessageTypesAdapter objects for Dagger from two providers, one for the item
 * callback and one for the LayoutInflater. Each get() call asks both providers for a value and
 * passes them to newInstance, so every call yields a new adapter. Whether the callback or inflater
 * inside it is shared depends on what those providers return.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterMessageTypesAdapter_Factory implements Factory<ApprovalFilterMessageTypesAdapter> {
  private final Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterMessageTypesAdapter_Factory(
      Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterMessageTypesAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ApprovalFilterMessageTypesAdapter_Factory create(
      Provider<ApprovalFilterMessageTypeItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterMessageTypesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Builds the adapter from ready values rather than providers, passing the callback first and the
   * inflater second as the constructor expects.
   */
  public static ApprovalFilterMessageTypesAdapter newInstance(
      ApprovalFilterMessageTypeItemCallback itemCallback, LayoutInflater inflator) {
    return new ApprovalFilterMessageTypesAdapter(itemCallback, inflator);
  }
}
