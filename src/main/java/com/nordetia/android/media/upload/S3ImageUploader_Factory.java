/*
 * Builds S3ImageUploader instances for Dagger. The constructor and create only store the eight
 * providers. Each get call resolves all eight and passes the values by position to newInstance,
 * which calls the S3ImageUploader constructor. The same order of dependencies runs through the
 * fields, both parameter lists and the get call, so adding or removing a dependency means changing
 * all of them together.
 */
package com.nordetia.android.media.upload;

import android.content.ContentResolver;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.nordetia.android.api.commands.S3MediaPreviewCommand;
import com.nordetia.android.api.commands.UploadImagePolicyCommand;
import com.nordetia.android.data.repository.GlobalDataRepository;
import com.nordetia.android.media.DocumentFileProvider;
import com.nordetia.android.media.SproutMediaManager;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class S3ImageUploader_Factory implements Factory<S3ImageUploader> {
  private final Provider<GlobalDataRepository> globalDataRepositoryProvider;

  /**
   * Policy command for image uploads; the video factory takes an UploadVideoPolicyCommand in this
   * place.
   */
  private final Provider<UploadImagePolicyCommand> imageUploadPolicyCommandProvider;

  private final Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider;

  /**
   * Supplies a TransferUtility builder rather than a built TransferUtility, which leaves finishing
   * the builder to the uploader.
   */
  private final Provider<TransferUtility.Builder> transferUtilityBuilderProvider;

  private final Provider<DocumentFileProvider> documentFileProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SproutMediaManager> sproutMediaManagerProvider;

  /**
   * The binding behind this provider decides which Scheduler arrives; this factory does not.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public S3ImageUploader_Factory(Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UploadImagePolicyCommand> imageUploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<TransferUtility.Builder> transferUtilityBuilderProvider,
      Provider<DocumentFileProvider> documentFileProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SproutMediaManager> sproutMediaManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.globalDataRepositoryProvider = globalDataRepositoryProvider;
    this.imageUploadPolicyCommandProvider = imageUploadPolicyCommandProvider;
    this.s3MediaPreviewCommandProvider = s3MediaPreviewCommandProvider;
    this.transferUtilityBuilderProvider = transferUtilityBuilderProvider;
    this.documentFileProvider = documentFileProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.sproutMediaManagerProvider = sproutMediaManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  /**
   * Resolves each provider again on every call, so each S3ImageUploader gets whatever instances
   * those providers yield at that moment; the factory keeps no uploader of its own.
   */
  @Override
  public S3ImageUploader get() {
    return newInstance(globalDataRepositoryProvider.get(), imageUploadPolicyCommandProvider.get(), s3MediaPreviewCommandProvider.get(), transferUtilityBuilderProvider.get(), documentFileProvider.get(), contentResolverProvider.get(), sproutMediaManagerProvider.get(), ioSchedulerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them, so no dependency is
   * created until get runs.
   */
  public static S3ImageUploader_Factory create(
      Provider<GlobalDataRepository> globalDataRepositoryProvider,
      Provider<UploadImagePolicyCommand> imageUploadPolicyCommandProvider,
      Provider<S3MediaPreviewCommand> s3MediaPreviewCommandProvider,
      Provider<TransferUtility.Builder> transferUtilityBuilderProvider,
      Provider<DocumentFileProvider> documentFileProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SproutMediaManager> sproutMediaManagerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new S3ImageUploader_Factory(globalDataRepositoryProvider, imageUploadPolicyCommandProvider, s3MediaPreviewCommandProvider, transferUtilityBuilderProvider, documentFileProvider, contentResolverProvider, sproutMediaManagerProvider, ioSchedulerProvider);
  }

  /**
   * Constructs the uploader directly from resolved values; values are passed by position, so the
   * parameter order must match the S3ImageUploader constructor.
   */
  public static S3ImageUploader newInstance(GlobalDataRepository globalDataRepository,
      UploadImagePolicyCommand imageUploadPolicyCommand,
      S3MediaPreviewCommand s3MediaPreviewCommand,
      TransferUtility.Builder transferUtilityBuilder, DocumentFileProvider documentFileProvider,
      ContentResolver contentResolver, SproutMediaManager sproutMediaManager,
      Scheduler ioScheduler) {
    return new S3ImageUploader(globalDataRepository, imageUploadPolicyCommand, s3MediaPreviewCommand, transferUtilityBuilder, documentFileProvider, contentResolver, sproutMediaManager, ioScheduler);
  }
}
