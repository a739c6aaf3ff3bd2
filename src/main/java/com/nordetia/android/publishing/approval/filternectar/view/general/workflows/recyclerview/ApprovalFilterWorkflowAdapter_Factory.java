/*
 * Builds ApprovalFilterWorkflowAdapter objects for Dagger from a provider of the workflow item
 * callback and a provider of the LayoutInflater. Each get() call resolves both providers afresh
 * and hands the values to newInstance, so every call returns a new adapter around whatever the
 * providers supply.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterWorkflowAdapter_Factory implements Factory<ApprovalFilterWorkflowAdapter> {
  private final Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterWorkflowAdapter_Factory(
      Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterWorkflowAdapter get() {
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  public static ApprovalFilterWorkflowAdapter_Factory create(
      Provider<ApprovalFilterWorkflowItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterWorkflowAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  /**
   * Constructs the adapter straight from resolved values, keeping the constructor's order of
   * callback then inflater.
   */
  public static ApprovalFilterWorkflowAdapter newInstance(
      ApprovalFilterWorkflowItemCallback itemCallback, LayoutInflater inflator) {
    return new ApprovalFilterWorkflowAdapter(itemCallback, inflator);
  }
}
