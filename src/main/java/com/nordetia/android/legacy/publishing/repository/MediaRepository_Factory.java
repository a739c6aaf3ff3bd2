/*
 * Builds MediaRepository instances for Dagger from four providers: the global data repository, the
 * user and group repositories, and an S3 media preview command. get() resolves every provider on
 * each call and hands the values to newInstance, which calls the repository constructor. create()
 * wraps the constructor as a static factory method.
 */
package com.nordetia.android.legacy.publishing.repository;

import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.data.repository.GlobalDataRepository;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<GlobalDataRepository> dataRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  public MediaRepository_Factory(Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
  }

  @Override
  public MediaRepository get() {
    // No instance is cached here, so two get() calls give two repositories, even though the
    // providers may return the same dependency objects.
    return newInstance(dataRepositoryProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), s3MediaPreviewCommandProvider.get());
  }

  public static MediaRepository_Factory create(
      Provider<GlobalDataRepository> dataRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider) {
    return new MediaRepository_Factory(dataRepositoryProvider, userRepositoryProvider, groupRepositoryProvider, s3MediaPreviewCommandProvider);
  }

  /**
   * Lets code build the repository directly from resolved values, bypassing providers. Its
   * parameter order matches the constructor and get().
   */
  public static MediaRepository newInstance(GlobalDataRepository dataRepository,
      UserRepository userRepository, GroupRepository groupRepository,
      S3MediaPreviewCommand s3MediaPreviewCommand) {
    return new MediaRepository(dataRepository, userRepository, groupRepository, s3MediaPreviewCommand);
  }
}
