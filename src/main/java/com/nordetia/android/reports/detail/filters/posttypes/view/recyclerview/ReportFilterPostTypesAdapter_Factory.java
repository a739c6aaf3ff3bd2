/*
 * Produces ReportFilterPostTypesAdapter objects from two providers, one for a LayoutInflater and
 * one for a post-type item callback. get pulls a value from each provider on every call and passes
 * both to newInstance, which invokes the adapter constructor. Callers holding both values can call
 * newInstance without a factory.
 */
package com.nordetia.android.reports.detail.filters.posttypes.view.recyclerview;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPostTypesAdapter_Factory implements Factory<ReportFilterPostTypesAdapter> {
  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider;

  public ReportFilterPostTypesAdapter_Factory(Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider) {
    this.inflaterProvider = inflaterProvider;
    this.itemCallbackProvider = itemCallbackProvider;
  }

  @Override
  public ReportFilterPostTypesAdapter get() {
    // Each call fetches both values again, so two adapters share an inflater or callback only if
    // the providers return the same object.
    return newInstance(inflaterProvider.get(), itemCallbackProvider.get());
  }

  public static ReportFilterPostTypesAdapter_Factory create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<ReportFilterPostTypeItemCallback> itemCallbackProvider) {
    return new ReportFilterPostTypesAdapter_Factory(inflaterProvider, itemCallbackProvider);
  }

  public static ReportFilterPostTypesAdapter newInstance(LayoutInflater inflater,
      ReportFilterPostTypeItemCallback itemCallback) {
    return new ReportFilterPostTypesAdapter(inflater, itemCallback);
  }
}
