/*
 * Creates S3ImageUploader instances from six providers: dispatchers, media service, group and user
 * repositories, preview command and content resolver. create and the constructor only store the
 * providers. get() resolves them at call time and passes the values to newInstance, which calls
 * the uploader's constructor directly. This list puts the group repository before the user
 * repository, the reverse of S3VideoUploader_Factory. Each factory's parameter order must keep
 * matching its own uploader constructor when either changes.
 */
package com.nordetia.android.legacy.media.upload;

import android.content.ContentResolver;

import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class S3ImageUploader_Factory implements Factory<S3ImageUploader> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * Only stores the providers; none is resolved here, so every lookup waits until get().
   */
  public S3ImageUploader_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public S3ImageUploader get() {
    // Providers are resolved in constructor order on each call, and each yields a fresh or shared
    // value as its binding's scope decides.
    return newInstance(dispatchersProvider.get(), mediaServiceProvider.get(), groupRepositoryProvider.get(), userRepositoryProvider.get(), s3MediaPreviewCommandProvider.get(), contentResolverProvider.get());
  }

  public static S3ImageUploader_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new S3ImageUploader_Factory(dispatchersProvider, mediaServiceProvider, groupRepositoryProvider, userRepositoryProvider, s3MediaPreviewCommandProvider, contentResolverProvider);
  }

  /**
   * Builds an uploader from values already in hand, bypassing the providers; the argument order
   * must match the S3ImageUploader constructor.
   */
  public static S3ImageUploader newInstance(CoroutineDispatchers dispatchers,
      MediaService mediaService, GroupRepository groupRepository, UserRepository userRepository,
      S3MediaPreviewCommand s3MediaPreviewCommand, ContentResolver contentResolver) {
    return new S3ImageUploader(dispatchers, mediaService, groupRepository, userRepository, s3MediaPreviewCommand, contentResolver);
  }
}
