/*
 * Supplies GetTagCollectionsUseCase objects to Dagger from a TaggingRepository provider. The
 * constructor and create only store that provider. Each get() resolves the repository at that
 * moment and passes it to newInstance, which constructs a new use case each time.
 */
package com.nordetia.android.tagging.domain;

import com.nordetia.android.tagging.data.TaggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetTagCollectionsUseCase_Factory implements Factory<GetTagCollectionsUseCase> {
  private final Provider<TaggingRepository> repositoryProvider;

  public GetTagCollectionsUseCase_Factory(Provider<TaggingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTagCollectionsUseCase get() {
    // The repository is resolved here, not when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static GetTagCollectionsUseCase_Factory create(
      Provider<TaggingRepository> repositoryProvider) {
    return new GetTagCollectionsUseCase_Factory(repositoryProvider);
  }

  public static GetTagCollectionsUseCase newInstance(TaggingRepository repository) {
    return new GetTagCollectionsUseCase(repository);
  }
}
