/*
 * Builds InstagramNotifierViewModel objects for Dagger from providers of a PublishingManager, an
 * InstagramNotifierRepository and a UserRepository. create and the constructor only store the
 * providers. get takes one value from each provider and passes them to newInstance in the order
 * the view model constructor expects.
 */
package com.nordetia.android.legacy.compose.userlist.viewmodel;

import com.nordetia.android.legacy.compose.userlist.repository.InstagramNotifierRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstagramNotifierViewModel_Factory implements Factory<InstagramNotifierViewModel> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<InstagramNotifierRepository> instagramNotifierRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public InstagramNotifierViewModel_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<InstagramNotifierRepository> instagramNotifierRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.instagramNotifierRepositoryProvider = instagramNotifierRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public InstagramNotifierViewModel get() {
    // Each get constructs a new view model, because neither this method nor newInstance keeps one;
    // if an earlier provider throws, the later ones are not asked.
    return newInstance(publishingManagerProvider.get(), instagramNotifierRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static InstagramNotifierViewModel_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<InstagramNotifierRepository> instagramNotifierRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new InstagramNotifierViewModel_Factory(publishingManagerProvider, instagramNotifierRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The argument order must match the constructor: publishing manager, then notifier repository,
   * then user repository.
   */
  public static InstagramNotifierViewModel newInstance(PublishingManager publishingManager,
      InstagramNotifierRepository instagramNotifierRepository, UserRepository userRepository) {
    return new InstagramNotifierViewModel(publishingManager, instagramNotifierRepository, userRepository);
  }
}
