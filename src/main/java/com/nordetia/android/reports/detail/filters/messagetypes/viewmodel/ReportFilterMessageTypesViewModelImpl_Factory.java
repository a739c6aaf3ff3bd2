/*
 * Builds ReportFilterMessageTypesViewModelImpl objects, whose only constructor argument is a
 * CoroutineDispatchers value. get asks the stored provider for dispatchers each time and hands
 * them to newInstance, so each call yields a new view model, while whether the dispatchers are
 * shared depends on the provider.
 */
package com.nordetia.android.reports.detail.filters.messagetypes.viewmodel;

import com.nordetia.android.common.coroutines.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFilterMessageTypesViewModelImpl_Factory implements Factory<ReportFilterMessageTypesViewModelImpl> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ReportFilterMessageTypesViewModelImpl_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReportFilterMessageTypesViewModelImpl get() {
    return newInstance(dispatchersProvider.get());
  }

  public static ReportFilterMessageTypesViewModelImpl_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ReportFilterMessageTypesViewModelImpl_Factory(dispatchersProvider);
  }

  public static ReportFilterMessageTypesViewModelImpl newInstance(
      CoroutineDispatchers dispatchers) {
    return new ReportFilterMessageTypesViewModelImpl(dispatchers);
  }
}
