/*
 * Builds the feed MediaValidator from six dependencies: a PublishingManager, a
 * ComposeMediaValidator, FileUtil, MediaUtils, a MediaCapture and a Context. Each get() resolves
 * all six providers and hands them to ComposeViewModelModule.Companion.provideFeedMediaValidator,
 * then null-checks the result. The static create and provideFeedMediaValidator entry points let
 * callers either wrap providers for later or pass ready instances straight through.
 */
package com.nordetia.android.legacy.compose.di;

import android.content.Context;
import com.nordetia.android.core.photopicker.util.MediaUtils;
import com.nordetia.android.legacy.compose.media.MediaCapture;
import com.nordetia.android.legacy.compose.util.validator.ComposeMediaValidator;
import com.nordetia.android.legacy.compose.util.validator.MediaValidator;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeViewModelModule_Companion_ProvideFeedMediaValidatorFactory implements Factory<MediaValidator> {
  private final Provider<PublishingManager> publishingManagerProvider;
  // Named mediaUriValidator throughout and forwarded unchanged as the second argument.
  private final Provider<ComposeMediaValidator> mediaUriValidatorProvider;
  private final Provider<FileUtil> fileUtilProvider;
  private final Provider<MediaUtils> mediaUtilsProvider;
  private final Provider<MediaCapture> mediaCaptureProvider;
  private final Provider<Context> applicationContextProvider;

  public ComposeViewModelModule_Companion_ProvideFeedMediaValidatorFactory(Provider<PublishingManager> publishingManagerProvider, Provider<ComposeMediaValidator> mediaUriValidatorProvider, Provider<FileUtil> fileUtilProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<MediaCapture> mediaCaptureProvider, Provider<Context> applicationContextProvider) {
    this.publishingManagerProvider = publishingManagerProvider;
    this.mediaUriValidatorProvider = mediaUriValidatorProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MediaValidator get() {
    // The argument order must match provideFeedMediaValidator's parameter list. All six providers
    // are resolved on every call, even though the result is a single validator.
    return provideFeedMediaValidator(publishingManagerProvider.get(), mediaUriValidatorProvider.get(), fileUtilProvider.get(), mediaUtilsProvider.get(), mediaCaptureProvider.get(), applicationContextProvider.get());
  }

  // Takes the six providers in the same order as the constructor. It only wraps them, and nothing
  // is resolved until get() runs.
  public static ComposeViewModelModule_Companion_ProvideFeedMediaValidatorFactory create(Provider<PublishingManager> publishingManagerProvider, Provider<ComposeMediaValidator> mediaUriValidatorProvider, Provider<FileUtil> fileUtilProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<MediaCapture> mediaCaptureProvider, Provider<Context> applicationContextProvider) {
    return new ComposeViewModelModule_Companion_ProvideFeedMediaValidatorFactory(publishingManagerProvider, mediaUriValidatorProvider, fileUtilProvider, mediaUtilsProvider, mediaCaptureProvider, applicationContextProvider);
  }

  public static MediaValidator provideFeedMediaValidator(PublishingManager publishingManager, ComposeMediaValidator mediaUriValidator, FileUtil fileUtil, MediaUtils mediaUtils, MediaCapture mediaCapture, Context applicationContext) {
    // If the companion method returns null, this throws a NullPointerException rather than letting
    // null reach the caller.
    return Preconditions.checkNotNullFromProvides(ComposeViewModelModule.Companion.provideFeedMediaValidator(publishingManager, mediaUriValidator, fileUtil, mediaUtils, mediaCapture, applicationContext));
  }
}
