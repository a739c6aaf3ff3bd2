/*
 * Builds ApprovalFilterViewModel objects from an ApprovalConfigRepository supplied by the held
 * provider. get() fetches the repository at call time and hands it to newInstance, which calls the
 * view model's constructor. create wraps a provider in a new factory.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.viewmodel;

import com.nordetia.android.legacy.publishing.approval.filternectar.repository.ApprovalConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterViewModel_Factory implements Factory<ApprovalFilterViewModel> {
  private final Provider<ApprovalConfigRepository> repositoryProvider;

  public ApprovalFilterViewModel_Factory(Provider<ApprovalConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApprovalFilterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ApprovalFilterViewModel_Factory create(
      Provider<ApprovalConfigRepository> repositoryProvider) {
    return new ApprovalFilterViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider when the repository is already available.
   */
  public static ApprovalFilterViewModel newInstance(ApprovalConfigRepository repository) {
    return new ApprovalFilterViewModel(repository);
  }
}
