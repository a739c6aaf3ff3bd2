/*
 * Builds the content-types filter view model from a coroutine dispatchers provider. get() fetches
 * the dispatchers at call time and hands them to newInstance, which calls the constructor. Each
 * call returns a new view model.
 */
package com.nordetia.android.reports.detail.filters.contenttypes.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterContentTypesViewModelImpl_Factory
    implements Factory<ReportFilterContentTypesViewModelImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterContentTypesViewModelImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterContentTypesViewModelImpl get() {
    // The provider is asked on every get(), so the view model receives whatever dispatchers
    // instance that binding yields at that moment.
    return newInstance(dispatchersProvider.get());
  }

  public static ReportFilterContentTypesViewModelImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterContentTypesViewModelImpl_Factory(dispatchersProvider);
  }

  /**
   * Static path for building the view model when a dispatchers value is already at hand.
   */
  public static ReportFilterContentTypesViewModelImpl newInstance(
      CoroutineDispatchers dispatchers) {
    return new ReportFilterContentTypesViewModelImpl(dispatchers);
  }
}
