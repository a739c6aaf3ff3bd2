/*
 * Builds ReportFilterPostTypesViewModelImpl instances for Dagger. get() takes a
 * CoroutineDispatchers from the stored provider on each call and passes it to newInstance, so each
 * call constructs a new view model from whatever the provider returns.
 */
package com.nordetia.android.reports.detail.filters.posttypes.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterPostTypesViewModelImpl_Factory implements Factory<ReportFilterPostTypesViewModelImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterPostTypesViewModelImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterPostTypesViewModelImpl get() {
    // The provider is read here, not in the constructor, so the dispatchers are resolved only when
    // a view model is actually requested.
    return newInstance(dispatchersProvider.get());
  }

  public static ReportFilterPostTypesViewModelImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterPostTypesViewModelImpl_Factory(dispatchersProvider);
  }

  public static ReportFilterPostTypesViewModelImpl newInstance(
      CoroutineDispatchers dispatchers) {
    return new ReportFilterPostTypesViewModelImpl(dispatchers);
  }
}
