/*
 * Produces ApprovalFilterMessageActivitiesAdapter instances for Dagger by combining an item
 * callback and a LayoutInflater. The two providers are stored at creation and resolved only inside
 * get(), which forwards both results to newInstance(). newInstance() is the plain constructor
 * call, usable when the dependencies are already at hand.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterMessageActivitiesAdapter_Factory implements Factory<ApprovalFilterMessageActivitiesAdapter> {
  private final Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflatorProvider;

  public ApprovalFilterMessageActivitiesAdapter_Factory(
      Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflatorProvider = inflatorProvider;
  }

  @Override
  public ApprovalFilterMessageActivitiesAdapter get() {
    // The callback is resolved before the inflater, in constructor argument order, and both are
    // resolved again on each call.
    return newInstance(itemCallbackProvider.get(), inflatorProvider.get());
  }

  /**
   * Returns a new factory every time, unlike the item-callback factory's shared instance, because
   * this one carries providers.
   */
  public static ApprovalFilterMessageActivitiesAdapter_Factory create(
      Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflatorProvider) {
    return new ApprovalFilterMessageActivitiesAdapter_Factory(itemCallbackProvider, inflatorProvider);
  }

  public static ApprovalFilterMessageActivitiesAdapter newInstance(
      ApprovalFilterMessageActivityItemCallback itemCallback, LayoutInflater inflator) {
    return new ApprovalFilterMessageActivitiesAdapter(itemCallback, inflator);
  }
}
