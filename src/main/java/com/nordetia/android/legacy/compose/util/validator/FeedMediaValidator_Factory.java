/*
 * Supplies FeedMediaValidator instances for Dagger. Six providers are kept from construction: the
 * publishing manager, a ComposeMediaValidator held as mediaUriValidator, the file utility, the
 * media utilities, media capture and an application Context. Each get() resolves them in that
 * order and passes the results to newInstance, which calls the constructor. The constructor,
 * create and newInstance all take the same six values in the same order.
 */
package com.nordetia.android.legacy.compose.util.validator;

import android.content.Context;

import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.compose.media.MediaCapture;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedMediaValidator_Factory implements Factory<FeedMediaValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;

  /**
   * The field type is the ComposeMediaValidator interface. The bound implementation is chosen
   * elsewhere in the graph.
   */
  private final Provider<ComposeMediaValidator> mediaUriValidatorProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<MediaCapture> mediaCaptureProvider;

  /**
   * The name refers to the application context, but the factory passes on whatever Context the
   * binding yields.
   */
  private final Provider<Context> applicationContextProvider;

  public FeedMediaValidator_Factory(Provider<PublishingManager> publishingManagerProvider,
      Provider<ComposeMediaValidator> mediaUriValidatorProvider,
      Provider<FileUtil> fileUtilProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<Context> applicationContextProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.mediaUriValidatorProvider = mediaUriValidatorProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FeedMediaValidator get() {
    // All six providers are resolved before construction starts. If any one of them throws, no
    // validator is built.
    return newInstance(publishingManagerProvider.get(), mediaUriValidatorProvider.get(), fileUtilProvider.get(), mediaUtilsProvider.get(), mediaCaptureProvider.get(), applicationContextProvider.get());
  }

  public static FeedMediaValidator_Factory create(
      Provider<PublishingManager> publishingManagerProvider,
      Provider<ComposeMediaValidator> mediaUriValidatorProvider,
      Provider<FileUtil> fileUtilProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<MediaCapture> mediaCaptureProvider,
      Provider<Context> applicationContextProvider) {
    return new FeedMediaValidator_Factory(publishingManagerProvider, mediaUriValidatorProvider, fileUtilProvider, mediaUtilsProvider, mediaCaptureProvider, applicationContextProvider);
  }

  /**
   * Builds the validator from ready dependencies without touching any provider.
   */
  public static FeedMediaValidator newInstance(PublishingManager publishingManager,
      ComposeMediaValidator mediaUriValidator, FileUtil fileUtil, MediaUtils mediaUtils,
      MediaCapture mediaCapture, Context applicationContext) {
    return new FeedMediaValidator(publishingManager, mediaUriValidator, fileUtil, mediaUtils, mediaCapture, applicationContext);
  }
}
