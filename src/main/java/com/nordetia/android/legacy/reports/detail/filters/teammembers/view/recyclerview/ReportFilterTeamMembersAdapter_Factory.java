/*
 * Builds ReportFilterTeamMembersAdapter from one dependency, the team member item callback, which
 * arrives through a Provider. create wraps the provider, get fetches a callback from it and passes
 * it to newInstance, and newInstance is the plain constructor call for callers that already hold a
 * callback.
 */
package com.nordetia.android.legacy.reports.detail.filters.teammembers.view.recyclerview;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersAdapter_Factory implements Factory<ReportFilterTeamMembersAdapter> {
  private final Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider;

  public ReportFilterTeamMembersAdapter_Factory(
      Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterTeamMembersAdapter get() {
    return newInstance(itemCallbackProvider.get());
  }

  public static ReportFilterTeamMembersAdapter_Factory create(
      Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider) {
    return new ReportFilterTeamMembersAdapter_Factory(itemCallbackProvider);
  }

  public static ReportFilterTeamMembersAdapter newInstance(
      ReportFilterTeamMemberItemCallback itemCallback) {
    return new ReportFilterTeamMembersAdapter(itemCallback);
  }
}
