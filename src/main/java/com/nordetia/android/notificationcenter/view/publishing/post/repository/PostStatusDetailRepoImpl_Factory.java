/*
 * Builds PostStatusDetailRepoImpl for Dagger through its constructor, from an S3 media preview
 * command factory, a group repository and a user repository. The component calls create with three
 * providers. Each get then resolves all three and passes them to newInstance, which is the single
 * place here that calls the constructor.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.repository;

import com.nordetia.android.api.commands.factories.S3MediaPreviewCommandFactory;
import com.nordetia.android.data.repository.group.GroupRepository;
import com.nordetia.android.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostStatusDetailRepoImpl_Factory implements Factory<PostStatusDetailRepoImpl> {
  private final Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PostStatusDetailRepoImpl_Factory(
      Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.s3CommandFactoryProvider = s3CommandFactoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostStatusDetailRepoImpl get() {
    // The providers are resolved on every call, and each call constructs a new repository, so any
    // sharing has to come from scoping applied above this factory.
    return newInstance(s3CommandFactoryProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PostStatusDetailRepoImpl_Factory create(
      Provider<S3MediaPreviewCommandFactory> s3CommandFactoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PostStatusDetailRepoImpl_Factory(s3CommandFactoryProvider, groupRepositoryProvider, userRepositoryProvider);
  }

  public static PostStatusDetailRepoImpl newInstance(S3MediaPreviewCommandFactory s3CommandFactory,
      GroupRepository groupRepository, UserRepository userRepository) {
    return new PostStatusDetailRepoImpl(s3CommandFactory, groupRepository, userRepository);
  }
}
