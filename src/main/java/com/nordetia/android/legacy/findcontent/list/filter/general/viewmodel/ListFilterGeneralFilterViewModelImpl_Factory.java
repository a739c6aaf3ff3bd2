/*
 * Supplies ListFilterGeneralFilterViewModelImpl objects to Dagger from a provider of
 * ListConfigRepository. create wraps the provider in a factory, and the constructor only stores
 * it. Each get() asks the provider for a repository and passes it to newInstance, which calls the
 * view model constructor.
 */
package com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel;

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListFilterGeneralFilterViewModelImpl_Factory implements Factory<ListFilterGeneralFilterViewModelImpl> {
  private final Provider<ListConfigRepository> repositoryProvider;

  public ListFilterGeneralFilterViewModelImpl_Factory(
      Provider<ListConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListFilterGeneralFilterViewModelImpl get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that repository binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ListFilterGeneralFilterViewModelImpl_Factory create(
      Provider<ListConfigRepository> repositoryProvider) {
    return new ListFilterGeneralFilterViewModelImpl_Factory(repositoryProvider);
  }

  public static ListFilterGeneralFilterViewModelImpl newInstance(
      ListConfigRepository repository) {
    return new ListFilterGeneralFilterViewModelImpl(repository);
  }
}
