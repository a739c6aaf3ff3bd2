/*
 * Creates S3VideoUploader instances from seven providers: dispatchers, media service, user and
 * group repositories, preview command, content resolver and MediaUtils. Construction and create
 * only keep the providers. get() resolves all of them at call time and passes the values straight
 * to newInstance. Unlike S3ImageUploader_Factory, the user repository comes before the group
 * repository here. Because both are plain object parameters, swapping them would still compile but
 * wire the wrong values, so this order must follow the S3VideoUploader constructor.
 */
package com.nordetia.android.legacy.media.upload;

import android.content.ContentResolver;

import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.data.repository.group.GroupRepository;
import com.nordetia.android.legacy.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class S3VideoUploader_Factory implements Factory<S3VideoUploader> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  /**
   * Stores the providers unresolved, so no dependency lookup happens until get().
   */
  public S3VideoUploader_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
  }

  @Override
  public S3VideoUploader get() {
    // Each call resolves all seven providers again in constructor order. Whether values are shared
    // between uploaders depends on each binding's scope.
    return newInstance(dispatchersProvider.get(), mediaServiceProvider.get(), userRepositoryProvider.get(), groupRepositoryProvider.get(), s3MediaPreviewCommandProvider.get(), contentResolverProvider.get(), mediaUtilsProvider.get());
  }

  public static S3VideoUploader_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<MediaUtils> mediaUtilsProvider) {
    return new S3VideoUploader_Factory(dispatchersProvider, mediaServiceProvider, userRepositoryProvider, groupRepositoryProvider, s3MediaPreviewCommandProvider, contentResolverProvider, mediaUtilsProvider);
  }

  /**
   * Builds an uploader directly from resolved values, skipping the providers. The user repository
   * precedes the group repository, and MediaUtils is the extra last argument the image uploader
   * lacks.
   */
  public static S3VideoUploader newInstance(CoroutineDispatchers dispatchers,
      MediaService mediaService, UserRepository userRepository,
      GroupRepository groupRepository, S3MediaPreviewCommand s3MediaPreviewCommand,
      ContentResolver contentResolver, MediaUtils mediaUtils) {
    return new S3VideoUploader(dispatchers, mediaService, userRepository, groupRepository, s3MediaPreviewCommand, contentResolver, mediaUtils);
  }
}
