/*
 * Builds PostStatusDetailRepoImpl objects from four providers: an S3 media preview command
 * factory, group and user repositories, and a media service. The constructor and create only store
 * the providers. get pulls one value from each provider and passes them to newInstance, which
 * calls the repository constructor in that argument order.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.repository;

import com.nordetia.android.legacy.api.commands.factories.S3MediaPreviewCommandFactory;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;
import com.nordetia.android.legacy.media.upload.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStatusDetailRepoImpl_Factory implements Factory<PostStatusDetailRepoImpl> {
  private final Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MediaService> mediaServiceProvider;

  /**
   * Stores the providers without calling them, so constructing the factory builds none of the
   * repository's dependencies.
   */
  public PostStatusDetailRepoImpl_Factory(
      Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaService> mediaServiceProvider) {
    this.s3CommandFactoryProvider = s3CommandFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mediaServiceProvider = mediaServiceProvider;
  }

  /**
   * Returns a new repository on every call, since newInstance always uses new; the four
   * dependencies are whatever the providers yield at that moment.
   */
  @Override
  public PostStatusDetailRepoImpl get() {
    return newInstance(s3CommandFactoryProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), mediaServiceProvider.get());
  }

  public static PostStatusDetailRepoImpl_Factory create(
      Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MediaService> mediaServiceProvider) {
    return new PostStatusDetailRepoImpl_Factory(s3CommandFactoryProvider, groupRepositoryProvider, userRepositoryProvider, mediaServiceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the repository directly, bypassing
   * the providers.
   */
  public static PostStatusDetailRepoImpl newInstance(
      S3MediaPreviewCommandFactory s3CommandFactory, GroupRepository groupRepository,
      UserRepository userRepository, MediaService mediaService) {
    return new PostStatusDetailRepoImpl(s3CommandFactory, groupRepository, userRepository, mediaService);
  }
}
