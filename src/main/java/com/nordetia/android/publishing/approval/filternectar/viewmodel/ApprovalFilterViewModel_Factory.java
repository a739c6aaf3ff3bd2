/*
 * Creates ApprovalFilterViewModel instances bound to an ApprovalConfigRepository. get() reads the
 * repository provider on every call and builds a new view model with it, so whether view models
 * share a repository depends on the provider's scoping. newInstance() builds one from a repository
 * already obtained.
 */
package com.nordetia.android.publishing.approval.filternectar.viewmodel;

import com.nordetia.android.publishing.approval.filternectar.repository.ApprovalConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalFilterViewModel_Factory implements Factory<ApprovalFilterViewModel> {
  private final Provider<ApprovalConfigRepository> repositoryProvider;

  public ApprovalFilterViewModel_Factory(
      Provider<ApprovalConfigRepository> repositoryProvider) {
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

  public static ApprovalFilterViewModel newInstance(ApprovalConfigRepository repository) {
    return new ApprovalFilterViewModel(repository);
  }
}
