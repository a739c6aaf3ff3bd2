/*
 * Injects three fields of a ProfileActivity: an ImageLoaderFactory, an AuthRepository and a
 * PublishingManager. The injector holds one Provider per dependency. On injectMembers it asks each
 * provider for a value and assigns it through the static inject methods, which can also be called
 * alone to set a single field. The fields are written directly, so ProfileActivity must not
 * declare them private.
 */
package com.nordetia.android.legacy.profile.x.view;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ImageLoaderFactory> imageLoaderFactoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  public ProfileActivity_MembersInjector(Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    this.imageLoaderFactoryProvider = imageLoaderFactoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.publishingManagerProvider = publishingManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new ProfileActivity_MembersInjector(imageLoaderFactoryProvider, authRepositoryProvider, publishingManagerProvider);
  }

  /**
   * Every provider's get() is called on each injection, so whether the activity receives a shared
   * or a fresh object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPublishingManager(instance, publishingManagerProvider.get());
  }

  public static void injectImageLoaderFactory(ProfileActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(ProfileActivity instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPublishingManager(ProfileActivity instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }
}
