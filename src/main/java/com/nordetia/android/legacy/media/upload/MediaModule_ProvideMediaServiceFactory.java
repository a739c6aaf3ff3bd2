/*
 * Supplies MediaService by passing the Retrofit value, resolved at each get() call, to
 * MediaModule.provideMediaService.
 */
package com.nordetia.android.legacy.media.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaModule_ProvideMediaServiceFactory implements Factory<MediaService> {
  private final MediaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MediaModule_ProvideMediaServiceFactory(MediaModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    return provideMediaService(module, retrofitProvider.get());
  }

  public static MediaModule_ProvideMediaServiceFactory create(MediaModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MediaModule_ProvideMediaServiceFactory(module, retrofitProvider);
  }

  public static MediaService provideMediaService(MediaModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null MediaService is never handed out from here.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaService(retrofit));
  }
}
