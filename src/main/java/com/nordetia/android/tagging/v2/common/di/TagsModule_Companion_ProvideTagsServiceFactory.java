/*
 * Provides TagsService by giving the Retrofit instance from its provider to
 * TagsModule.Companion.provideTagsService. get delegates to the static method, which rejects null.
 */
package com.nordetia.android.tagging.v2.common.di;

import com.nordetia.android.tagging.v2.common.repository.api.TagsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TagsModule_Companion_ProvideTagsServiceFactory implements Factory<TagsService> {
  private final Provider<Retrofit> retrofitProvider;

  public TagsModule_Companion_ProvideTagsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TagsService get() {
    // Retrofit is fetched from the provider on each call, so every get runs the module method
    // again.
    return provideTagsService(retrofitProvider.get());
  }

  public static TagsModule_Companion_ProvideTagsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TagsModule_Companion_ProvideTagsServiceFactory(retrofitProvider);
  }

  public static TagsService provideTagsService(Retrofit retrofit) {
    // A null service throws NullPointerException carrying this message, so no consumer is handed a
    // null TagsService.
    return Preconditions.checkNotNull(TagsModule.Companion.provideTagsService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
