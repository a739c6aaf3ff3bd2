/*
 * Supplies GetTagsUseCase objects to Dagger from a TaggingRepository provider. The constructor and
 * create only store that provider. Each get() resolves the repository on demand and passes it to
 * newInstance, which builds a new use case every call.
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
public final class GetTagsUseCase_Factory implements Factory<GetTagsUseCase> {
  private final Provider<TaggingRepository> taggingRepositoryProvider;

  public GetTagsUseCase_Factory(Provider<TaggingRepository> taggingRepositoryProvider) {
    this.taggingRepositoryProvider = taggingRepositoryProvider;
  }

  @Override
  public GetTagsUseCase get() {
    // The repository is fetched only at this point.
    return newInstance(taggingRepositoryProvider.get());
  }

  public static GetTagsUseCase_Factory create(
      Provider<TaggingRepository> taggingRepositoryProvider) {
    return new GetTagsUseCase_Factory(taggingRepositoryProvider);
  }

  public static GetTagsUseCase newInstance(TaggingRepository taggingRepository) {
    return new GetTagsUseCase(taggingRepository);
  }
}
