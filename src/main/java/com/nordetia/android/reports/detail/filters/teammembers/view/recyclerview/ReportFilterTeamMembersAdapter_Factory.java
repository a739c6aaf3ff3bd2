/*
 * Builds ReportFilterTeamMembersAdapter objects from two providers: the list item callback and a
 * LayoutInflater. create only wraps the providers and resolves nothing; get() pulls one value from
 * each and passes them to newInstance, which calls the adapter constructor.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterTeamMembersAdapter_Factory implements Factory<ReportFilterTeamMembersAdapter> {
  private final Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  public ReportFilterTeamMembersAdapter_Factory(Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    this.itemCallbackProvider = itemCallbackProvider;
    this.inflaterProvider = inflaterProvider;
  }

  @Override
  public ReportFilterTeamMembersAdapter get() {
    // The providers are resolved here on every call, callback first and then inflater. Whether
    // they return shared or new objects depends on their own bindings, not on this factory.
    return newInstance(itemCallbackProvider.get(), inflaterProvider.get());
  }

  public static ReportFilterTeamMembersAdapter_Factory create(
      Provider<ReportFilterTeamMemberItemCallback> itemCallbackProvider,
      Provider<LayoutInflater> inflaterProvider) {
    return new ReportFilterTeamMembersAdapter_Factory(itemCallbackProvider, inflaterProvider);
  }

  public static ReportFilterTeamMembersAdapter newInstance(
      ReportFilterTeamMemberItemCallback itemCallback, LayoutInflater inflater) {
    return new ReportFilterTeamMembersAdapter(itemCallback, inflater);
  }
}
