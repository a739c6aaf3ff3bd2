/*
 * Builds ApprovalFilterMessageActivitiesAdapter objects for Dagger. get takes an
 * ApprovalFilterMessageActivityItemCallback from the stored provider and passes it to newInstance,
 * which calls the adapter constructor.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterMessageActivitiesAdapter_Factory implements Factory<ApprovalFilterMessageActivitiesAdapter> {
  /**
   * This provider is asked once per get call, so each adapter receives whatever callback the
   * provider returns at that moment, new or shared.
   */
  private final Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider;

  public ApprovalFilterMessageActivitiesAdapter_Factory(
      Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ApprovalFilterMessageActivitiesAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ApprovalFilterMessageActivitiesAdapter_Factory create(
      Provider<ApprovalFilterMessageActivityItemCallback> itemCallbackProvider) {
    return new ApprovalFilterMessageActivitiesAdapter_Factory(itemCallbackProvider);
  }

  /**
   * Static, so a caller that already holds a callback can build the adapter without going through
   * a provider.
   */
  public static ApprovalFilterMessageActivitiesAdapter newInstance(
      ApprovalFilterMessageActivityItemCallback itemCallback) {
    return new ApprovalFilterMessageActivitiesAdapter(itemCallback);
  }
}
