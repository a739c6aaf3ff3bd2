/*
 * Builds a ComposeValidator from three providers: PublishingManager, FileUtil and MediaCapture.
 * The constructor and create only keep the providers, which are read when get is called. get
 * passes one value from each provider to newInstance, and newInstance hands them to the
 * ComposeValidator constructor.
 */
package com.nordetia.android.compose.util.validator;

import com.nordetia.android.compose.media.MediaCapture;
import com.nordetia.android.publishing.repository.PublishingManager;
import com.nordetia.android.util.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeValidator_Factory implements Factory<ComposeValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<MediaCapture> mediaCaptureProvider;

  public ComposeValidator_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<FileUtil> fileUtilProvider, Provider<MediaCapture> mediaCaptureProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
  }

  @Override
  public ComposeValidator get() {
    // The providers are read in the order publishing manager, file utility, media capture, which
    // matches the constructor's parameter list; each call produces a new validator.
    return newInstance(publishingManagerProvider.get(), fileUtilProvider.get(), mediaCaptureProvider.get());
  }

  public static ComposeValidator_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<FileUtil> fileUtilProvider, Provider<MediaCapture> mediaCaptureProvider) {
    return new ComposeValidator_Factory(publishingManagerProvider, fileUtilProvider, mediaCaptureProvider);
  }

  /**
   * Lets callers build the validator from objects they already hold, without any provider.
   */
  public static ComposeValidator newInstance(PublishingManager publishingManager,
      FileUtil fileUtil, MediaCapture mediaCapture) {
    return new ComposeValidator(publishingManager, fileUtil, mediaCapture);
  }
}
