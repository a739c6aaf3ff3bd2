/*
 * Creates ListFilterGeneralFilterViewModelImpl instances for Dagger by pulling a
 * ListConfigRepository from the stored provider on each get() and passing it to newInstance, which
 * calls the constructor.
 */
package com.nordetia.android.findcontent.list.filter.general.viewmodel;

import com.nordetia.android.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory creating {@link ListFilterGeneralFilterViewModelImpl}.
 */
public final class ListFilterGeneralFilterViewModelImpl_Factory implements Factory<ListFilterGeneralFilterViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterGeneralFilterViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterGeneralFilterViewModelImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a repository provider in a new factory without resolving it, so no repository is
   * requested until get() runs.
   */
  public static ListFilterGeneralFilterViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterGeneralFilterViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterGeneralFilterViewModelImpl newInstance(
      ListConfigRepository repository) {
    return new ListFilterGeneralFilterViewModelImpl(repository);
  }
}
