/*
 * Builds the approval-filter authors list adapter for Dagger from two providers, an item callback
 * and a layout inflater. The constructor and create only store the providers; each get call
 * resolves both and passes them to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterAuthorsAdapter_Factory implements Factory<ApprovalFilterAuthorsAdapter> {
  private final Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterAuthorsAdapter_Factory(
      Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterAuthorsAdapter get() {
    // Both providers are asked again on every get, so each call produces a new adapter; whether
    // the callback or inflater inside it is shared depends on their own bindings.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ApprovalFilterAuthorsAdapter_Factory create(
      Provider<ApprovalFilterAuthorItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterAuthorsAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Static and provider-free, so callers that already hold a callback and inflater can build the
   * adapter directly.
   */
  public static ApprovalFilterAuthorsAdapter newInstance(
      ApprovalFilterAuthorItemCallback itemCallback, LayoutInflater inflator) {
    return new ApprovalFilterAuthorsAdapter(itemCallback, inflator);
  }
}
