/*
 * Builds S3VideoUploader instances for Dagger from nine providers. The constructor and create only
 * store them. Each get call resolves all nine and hands the values by position to newInstance,
 * which calls the S3VideoUploader constructor. The dependencies mirror those of
 * S3ImageUploader_Factory with three differences: the policy command is UploadVideoPolicyCommand,
 * a SproutImageUploader is added, and DocumentFileProvider comes first in every list.
 */
package com.nordetia.android.media.upload;

import android.content.ContentResolver;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.compose.media.upload.model.network.UploadVideoPolicyCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.DocumentFileProvider;
import com.nordetia.android.media.SproutMediaManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class S3VideoUploader_Factory implements Factory<S3VideoUploader> {
  private final Provider<DocumentFileProvider> documentFileProvider;

  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Policy command for video uploads, imported from a different package than
   * UploadImagePolicyCommand.
   */
  private final Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  /**
   * Provides a builder and leaves construction of the TransferUtility to the video uploader.
   */
  private final Provider<TransferUtility.Builder> transferUtilityBuilderProvider;

  /**
   * The video uploader depends on an image uploader through the SproutImageUploader type; the
   * binding for that type decides which implementation arrives, not this factory.
   */
  private final Provider<SproutImageUploader> imageUploaderProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SproutMediaManager> sproutMediaManagerProvider;

  /**
   * The binding behind this provider decides which Scheduler is supplied.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public S3VideoUploader_Factory(Provider<DocumentFileProvider> documentFileProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<TransferUtility.Builder> transferUtilityBuilderProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SproutMediaManager> sproutMediaManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.documentFileProvider = documentFileProvider;
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.uploadPolicyCommandProvider = uploadPolicyCommandProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.transferUtilityBuilderProvider = transferUtilityBuilderProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.sproutMediaManagerProvider = sproutMediaManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Resolves all nine providers on each call, including the image uploader, so each
   * S3VideoUploader receives whatever SproutImageUploader instance that provider yields at that
   * moment; nothing is cached here.
   */
  @Override
  public S3VideoUploader get() {
    return newInstance(documentFileProvider.get(), globalDataRepositoryProvider.get(), uploadPolicyCommandProvider.get(), s3MediaPreviewCommandProvider.get(), transferUtilityBuilderProvider.get(), imageUploaderProvider.get(), contentResolverProvider.get(), sproutMediaManagerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them, so no dependency is built until get is
   * called.
   */
  public static S3VideoUploader_Factory create(
      Provider<DocumentFileProvider> documentFileProvider,
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UploadVideoPolicyCommand> uploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<TransferUtility.Builder> transferUtilityBuilderProvider,
      Provider<SproutImageUploader> imageUploaderProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SproutMediaManager> sproutMediaManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new S3VideoUploader_Factory(documentFileProvider, globalDataRepositoryProvider, uploadPolicyCommandProvider, s3MediaPreviewCommandProvider, transferUtilityBuilderProvider, imageUploaderProvider, contentResolverProvider, sproutMediaManagerProvider, ioSchedulerProvider);
  }

  /**
   * Direct construction from resolved values; arguments go by position and must follow the order
   * of the S3VideoUploader constructor, which starts with the DocumentFileProvider.
   */
  public static S3VideoUploader newInstance(DocumentFileProvider documentFileProvider,
      GlobalDataRepository globalDataRepository,
      UploadVideoPolicyCommand uploadPolicyCommand,
      S3MediaPreviewCommand s3MediaPreviewCommand,
      TransferUtility.Builder transferUtilityBuilder, SproutImageUploader imageUploader,
      ContentResolver contentResolver, SproutMediaManager sproutMediaManager, Scheduler ioScheduler) {
    return new S3VideoUploader(documentFileProvider, globalDataRepository, uploadPolicyCommand, s3MediaPreviewCommand, transferUtilityBuilder, imageUploader, contentResolver, sproutMediaManager, ioScheduler);
  }
}
