/*
 * Fills the three dependency fields of a ProfileActivity from providers stored at construction.
 * injectMembers pulls one value from each provider in a fixed order: image loader factory, then
 * auth repository, then publishing manager. It hands each value to a static setter that writes the
 * field directly. The static setters can also be called alone to set a single field without going
 * through any provider.
 */
package com.nordetia.android.legacy.profile.twitter.view;

import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  // Each provider is asked for a value on every injectMembers call, not once when the injector is
  // built.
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

  // Wraps the constructor so callers get the injector typed as the MembersInjector interface.
  public static MembersInjector<ProfileActivity> create(
      Provider<ImageLoaderFactory> imageLoaderFactoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<PublishingManager> publishingManagerProvider) {
    return new ProfileActivity_MembersInjector(imageLoaderFactoryProvider, authRepositoryProvider, publishingManagerProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectImageLoaderFactory(instance, imageLoaderFactoryProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectPublishingManager(instance, publishingManagerProvider.get());
  }

  public static void injectImageLoaderFactory(ProfileActivity instance,
      ImageLoaderFactory imageLoaderFactory) {
    // Writes the field directly, so the matching field in ProfileActivity must stay visible within
    // this package; making it private would break this line.
    instance.imageLoaderFactory = imageLoaderFactory;
  }

  public static void injectAuthRepository(ProfileActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectPublishingManager(ProfileActivity instance,
      PublishingManager publishingManager) {
    instance.publishingManager = publishingManager;
  }
}
