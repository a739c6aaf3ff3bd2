/*
 * Assembles SentMessageDetailsViewModel for Dagger from nine Providers: the detail, metrics and
 * analytics use cases, a SavedStateHandle, the data state mapper, the publishing manager, the
 * video and image downloaders, and the coroutine dispatchers. The constructor keeps the providers.
 * get queries each provider once, in declaration order, and passes the results to newInstance,
 * which forwards them unchanged to the view-model constructor. create is the static entry point
 * that builds a factory from the same nine providers in the same order.
 */
package com.nordetia.android.legacy.publishing.sent.ui.details;

import androidx.lifecycle.SavedStateHandle;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.media.image.ImageDownloader;
import com.nordetia.android.legacy.media.video.VideoDownloaderManager;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.sent.domain.SentDataStateMapper;
import com.nordetia.android.legacy.publishing.sent.domain.SentDetailsAnalyticsUseCase;
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageDetailUseCase;
import com.nordetia.android.legacy.publishing.sent.domain.SentMessageMetricsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SentMessageDetailsViewModel_Factory implements Factory<SentMessageDetailsViewModel> {
  private final Provider<SentMessageDetailUseCase> sentMessageDetailUseCaseProvider;

  private final Provider<SentMessageMetricsUseCase> sentMessageMetricsUseCaseProvider;

  private final Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider;

  /**
   * Supplies the SavedStateHandle passed fourth. Like the other dependencies it comes through a
   * Provider, so get asks for it again each time a view model is built.
   */
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<SentDataStateMapper> uiStateMapperProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<VideoDownloaderManager> videoDownloadManagerProvider;

  /**
   * Supplies the ImageDownloader given as the eighth argument. Its name mirrors the video field,
   * but the two types differ.
   */
  private final Provider<ImageDownloader> imageDownloadManagerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned. get relies on
   * newInstance's order, and create forwards its arguments by position to this constructor.
   */
  public SentMessageDetailsViewModel_Factory(
      Provider<SentMessageDetailUseCase> sentMessageDetailUseCaseProvider,
      Provider<SentMessageMetricsUseCase> sentMessageMetricsUseCaseProvider,
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<SentDataStateMapper> uiStateMapperProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<VideoDownloaderManager> videoDownloadManagerProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.sentMessageDetailUseCaseProvider = sentMessageDetailUseCaseProvider;
    this.sentMessageMetricsUseCaseProvider = sentMessageMetricsUseCaseProvider;
    this.sentDetailsAnalyticsUseCaseProvider = sentDetailsAnalyticsUseCaseProvider;
    this.savedStateProvider = savedStateProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.videoDownloadManagerProvider = videoDownloadManagerProvider;
    this.imageDownloadManagerProvider = imageDownloadManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public SentMessageDetailsViewModel get() {
    // Java evaluates these arguments left to right. If any provider throws, no view model is
    // returned and the providers after it in the list are not queried.
    return newInstance(sentMessageDetailUseCaseProvider.get(), sentMessageMetricsUseCaseProvider.get(), sentDetailsAnalyticsUseCaseProvider.get(), savedStateProvider.get(), uiStateMapperProvider.get(), publishingManagerProvider.get(), videoDownloadManagerProvider.get(), imageDownloadManagerProvider.get(), coroutineDispatchersProvider.get());
  }

  public static SentMessageDetailsViewModel_Factory create(
      Provider<SentMessageDetailUseCase> sentMessageDetailUseCaseProvider,
      Provider<SentMessageMetricsUseCase> sentMessageMetricsUseCaseProvider,
      Provider<SentDetailsAnalyticsUseCase> sentDetailsAnalyticsUseCaseProvider,
      Provider<SavedStateHandle> savedStateProvider,
      Provider<SentDataStateMapper> uiStateMapperProvider,
      Provider<PublishingManager> publishingManagerProvider,
      Provider<VideoDownloaderManager> videoDownloadManagerProvider,
      Provider<ImageDownloader> imageDownloadManagerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SentMessageDetailsViewModel_Factory(sentMessageDetailUseCaseProvider, sentMessageMetricsUseCaseProvider, sentDetailsAnalyticsUseCaseProvider, savedStateProvider, uiStateMapperProvider, publishingManagerProvider, videoDownloadManagerProvider, imageDownloadManagerProvider, coroutineDispatchersProvider);
  }

  /**
   * Takes already-built dependencies, so it performs no provider lookups and simply forwards the
   * nine values in the same order.
   */
  public static SentMessageDetailsViewModel newInstance(
      SentMessageDetailUseCase sentMessageDetailUseCase,
      SentMessageMetricsUseCase sentMessageMetricsUseCase,
      SentDetailsAnalyticsUseCase sentDetailsAnalyticsUseCase, SavedStateHandle savedState,
      SentDataStateMapper uiStateMapper, PublishingManager publishingManager,
      VideoDownloaderManager videoDownloadManager, ImageDownloader imageDownloadManager,
      CoroutineDispatchers coroutineDispatchers) {
    return new SentMessageDetailsViewModel(sentMessageDetailUseCase, sentMessageMetricsUseCase, sentDetailsAnalyticsUseCase, savedState, uiStateMapper, publishingManager, videoDownloadManager, imageDownloadManager, coroutineDispatchers);
  }
}
