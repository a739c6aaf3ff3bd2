/*
 * Dagger Factory for PostStatusDetailRepoImpl. It keeps one Provider for each of the three
 * dependencies and resolves them only when get() is called. create wraps the providers into a
 * factory, and newInstance builds the repository straight from resolved values. Both get() and
 * newInstance pass the arguments as group repository, user repository and then media service,
 * which must match the repository constructor.
 */
package com.nordetia.android.legacy.notificationcenter.publishing.post.repository;

import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.media.upload.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStatusDetailRepoImpl_Factory implements Factory<PostStatusDetailRepoImpl> {
  /**
   * Providers are held unresolved, so no dependency is created until get() runs.
   */
  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaService> mediaServiceProvider;

  public PostStatusDetailRepoImpl_Factory(Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public PostStatusDetailRepoImpl get() {
    // Each call resolves all three providers and constructs a new repository, so whether instances
    // are shared depends on the providers' own scoping.
    return newInstance(groupRepositoryProvider.get(), userRepositoryProvider.get(), mediaServiceProvider.get());
  }

  public static PostStatusDetailRepoImpl_Factory create(
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaService> mediaServiceProvider) {
    return new PostStatusDetailRepoImpl_Factory(groupRepositoryProvider, userRepositoryProvider, mediaServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers.
   */
  public static PostStatusDetailRepoImpl newInstance(GroupRepository groupRepository,
      UserRepository userRepository, MediaService mediaService) {
    return new PostStatusDetailRepoImpl(groupRepository, userRepository, mediaService);
  }
}
