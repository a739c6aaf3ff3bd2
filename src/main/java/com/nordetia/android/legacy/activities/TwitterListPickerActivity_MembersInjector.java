/*
 * Fills three fields of the list picker activity, each from its own Provider: global data, an
 * image loader factory and auth. injectMembers fetches one value per provider and hands it to a
 * static setter. Each setter can also be used alone to set a single field.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterListPickerActivity_MembersInjector implements MembersInjector<TwitterListPickerActivity> {
  /**
   * Providers are stored rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public TwitterListPickerActivity_MembersInjector(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<TwitterListPickerActivity> create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    // This is equivalent to the constructor but is typed as MembersInjector.
    return new TwitterListPickerActivity_MembersInjector(globalDataRepositoryProvider, imageLoaderFactoryProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(TwitterListPickerActivity instance) {
    // The order is global data, then the image loader factory, then auth, so if one provider
    // throws, only the fields before it are filled.
    injectGlobalDataRepository(instance, globalDataRepositoryProvider.get());
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectGlobalDataRepository(TwitterListPickerActivity instance,
      GlobalDataRepository globalDataRepository) {
    instance.globalDataRepository = globalDataRepository;
  }

  public static void injectImageLoaderFactory(TwitterListPickerActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Each setter overwrites its field unconditionally, including with null.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(TwitterListPickerActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
