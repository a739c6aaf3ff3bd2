/*
 * Supplies the TaggingService by passing a Retrofit, resolved from the held Provider, to
 * TagsModule.Companion.provideTagsService. The service therefore depends on which Retrofit
 * instance the graph supplies, and every get resolves that Provider again.
 */
package com.nordetia.android.legacy.tagging.v2.common.di;

import com.nordetia.android.tagging.data.source.network.TaggingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TagsModule_Companion_ProvideTagsServiceFactory implements Factory<TaggingService> {
  private final Provider<Retrofit> retrofitProvider;

  public TagsModule_Companion_ProvideTagsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaggingService get() {
    return provideTagsService(retrofitProvider.get());
  }

  public static TagsModule_Companion_ProvideTagsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TagsModule_Companion_ProvideTagsServiceFactory(retrofitProvider);
  }

  /**
   * A null from the module method raises a NullPointerException instead of reaching consumers such
   * as TagsRepositoryImpl.
   */
  public static TaggingService provideTagsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(TagsModule.Companion.provideTagsService(retrofit));
  }
}
