/*
 * Supplies ComposeViewModel instances to Dagger from sixteen providers held in final fields. The
 * constructor and the static create method only store the providers, so nothing is resolved until
 * get runs. Each get call asks every provider once, in field order, and hands the results to
 * newInstance. newInstance then calls the ComposeViewModel constructor with the same sixteen
 * values in the same order. newInstance can also be called directly with dependencies that are
 * already built, which bypasses the providers.
 */
package com.nordetia.android.legacy.compose.viewmodel;

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers;
import com.nordetia.android.legacy.common.photopicker.domain.DeleteUploadableUseCase;
import com.nordetia.android.legacy.compose.analytics.ComposeAnalyticsEventProvider;
import com.nordetia.android.legacy.compose.domain.ComposeApiRequestProvider;
import com.nordetia.android.legacy.compose.media.util.MediaFactory;
import com.nordetia.android.legacy.compose.repository.ComposeTypeFactory;
import com.nordetia.android.legacy.compose.repository.HeaderActionItemFactory;
import com.nordetia.android.legacy.compose.util.CharacterCountUtility;
import com.nordetia.android.legacy.compose.util.MediaRuleSetFactory;
import com.nordetia.android.legacy.compose.util.validator.ComposeValidator;
import com.nordetia.android.legacy.compose.util.validator.MediaValidator;
import com.nordetia.android.legacy.publishing.repository.PublishingManager;
import com.nordetia.android.legacy.publishing.util.LinkUtil;
import com.nordetia.android.legacy.util.BroadcastEventBus;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The provider is typed to a bus of ComposeViewModel.ViewEvent, so only a bus carrying that
   * event type can be wired in here.
   */
  private final Provider<BroadcastEventBus<ComposeViewModel.ViewEvent>> broadcastEventBusProvider;

  private final Provider<PublishingManager> publishingManagerProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  /**
   * storyMediaValidatorProvider and feedMediaValidatorProvider share the type MediaValidator, so
   * the compiler cannot tell them apart. Their positions in the constructor, create and
   * newInstance must stay aligned, or the view model would silently receive the story validator
   * where it expects the feed one, and the reverse.
   */
  private final Provider<MediaValidator> storyMediaValidatorProvider;

  private final Provider<MediaValidator> feedMediaValidatorProvider;

  private final Provider<ComposeValidator> composeValidatorProvider;

  private final Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider;

  private final Provider<MediaFactory> mediaFactoryProvider;

  /**
   * Extractor is the twitter-text class that pulls entities such as URLs, hashtags and mentions
   * out of a string; this provider only carries it through to the view model.
   */
  private final Provider<Extractor> xExtractorProvider;

  private final Provider<ComposeTypeFactory> composeTypeFactoryProvider;

  private final Provider<HeaderActionItemFactory> headerActionItemFactoryProvider;

  private final Provider<CharacterCountUtility> characterCountUtilityProvider;

  private final Provider<ComposeApiRequestProvider> apiRequestProvider;

  private final Provider<ComposeAnalyticsEventProvider> analyticsEventProvider;

  private final Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore never creates
   * a dependency, and a provider that fails does so only when get runs.
   */
  public ComposeViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BroadcastEventBus<ComposeViewModel.ViewEvent>> broadcastEventBusProvider,
      Provider<PublishingManager> publishingManagerProvider, Provider<LinkUtil> linkUtilProvider,
      Provider<MediaValidator> storyMediaValidatorProvider,
      Provider<MediaValidator> feedMediaValidatorProvider,
      Provider<ComposeValidator> composeValidatorProvider,
      Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider,
      Provider<MediaFactory> mediaFactoryProvider, Provider<Extractor> xExtractorProvider,
      Provider<ComposeTypeFactory> composeTypeFactoryProvider,
      Provider<HeaderActionItemFactory> headerActionItemFactoryProvider,
      Provider<CharacterCountUtility> characterCountUtilityProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.broadcastEventBusProvider = broadcastEventBusProvider;
    this.publishingManagerProvider = publishingManagerProvider;
    this.linkUtilProvider = linkUtilProvider;
    this.storyMediaValidatorProvider = storyMediaValidatorProvider;
    this.feedMediaValidatorProvider = feedMediaValidatorProvider;
    this.composeValidatorProvider = composeValidatorProvider;
    this.mediaRuleSetFactoryProvider = mediaRuleSetFactoryProvider;
    this.mediaFactoryProvider = mediaFactoryProvider;
    this.xExtractorProvider = xExtractorProvider;
    this.composeTypeFactoryProvider = composeTypeFactoryProvider;
    this.headerActionItemFactoryProvider = headerActionItemFactoryProvider;
    this.characterCountUtilityProvider = characterCountUtilityProvider;
    this.apiRequestProvider = apiRequestProvider;
    this.analyticsEventProvider = analyticsEventProvider;
    this.deleteUploadableUseCaseProvider = deleteUploadableUseCaseProvider;
  }

  @Override
  public ComposeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no ComposeViewModel is built. The factory caches
    // nothing, so every call yields a new view model. Whether the dependencies inside it are
    // shared depends on what each provider returns.
    return newInstance(dispatchersProvider.get(), broadcastEventBusProvider.get(), publishingManagerProvider.get(), linkUtilProvider.get(), storyMediaValidatorProvider.get(), feedMediaValidatorProvider.get(), composeValidatorProvider.get(), mediaRuleSetFactoryProvider.get(), mediaFactoryProvider.get(), xExtractorProvider.get(), composeTypeFactoryProvider.get(), headerActionItemFactoryProvider.get(), characterCountUtilityProvider.get(), apiRequestProvider.get(), analyticsEventProvider.get(), deleteUploadableUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It takes the sixteen providers in the same order, and
   * the two MediaValidator providers keep their story-then-feed order.
   */
  public static ComposeViewModel_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<BroadcastEventBus<ComposeViewModel.ViewEvent>> broadcastEventBusProvider,
      Provider<PublishingManager> publishingManagerProvider, Provider<LinkUtil> linkUtilProvider,
      Provider<MediaValidator> storyMediaValidatorProvider,
      Provider<MediaValidator> feedMediaValidatorProvider,
      Provider<ComposeValidator> composeValidatorProvider,
      Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider,
      Provider<MediaFactory> mediaFactoryProvider, Provider<Extractor> xExtractorProvider,
      Provider<ComposeTypeFactory> composeTypeFactoryProvider,
      Provider<HeaderActionItemFactory> headerActionItemFactoryProvider,
      Provider<CharacterCountUtility> characterCountUtilityProvider,
      Provider<ComposeApiRequestProvider> apiRequestProvider,
      Provider<ComposeAnalyticsEventProvider> analyticsEventProvider,
      Provider<DeleteUploadableUseCase> deleteUploadableUseCaseProvider) {
    return new ComposeViewModel_Factory(dispatchersProvider, broadcastEventBusProvider, publishingManagerProvider, linkUtilProvider, storyMediaValidatorProvider, feedMediaValidatorProvider, composeValidatorProvider, mediaRuleSetFactoryProvider, mediaFactoryProvider, xExtractorProvider, composeTypeFactoryProvider, headerActionItemFactoryProvider, characterCountUtilityProvider, apiRequestProvider, analyticsEventProvider, deleteUploadableUseCaseProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without touching any provider.
   * Parameter order matches the ComposeViewModel constructor one for one, which get relies on when
   * it forwards its results.
   */
  public static ComposeViewModel newInstance(CoroutineDispatchers dispatchers,
      BroadcastEventBus<ComposeViewModel.ViewEvent> broadcastEventBus,
      PublishingManager publishingManager, LinkUtil linkUtil, MediaValidator storyMediaValidator,
      MediaValidator feedMediaValidator, ComposeValidator composeValidator,
      MediaRuleSetFactory mediaRuleSetFactory, MediaFactory mediaFactory, Extractor xExtractor,
      ComposeTypeFactory composeTypeFactory, HeaderActionItemFactory headerActionItemFactory,
      CharacterCountUtility characterCountUtility, ComposeApiRequestProvider apiRequestProvider,
      ComposeAnalyticsEventProvider analyticsEventProvider,
      DeleteUploadableUseCase deleteUploadableUseCase) {
    // Passes each argument straight through in its original position. Any change to the
    // ComposeViewModel constructor signature has to be mirrored here and in the fields,
    // constructor, create and get above.
    return new ComposeViewModel(dispatchers, broadcastEventBus, publishingManager, linkUtil, storyMediaValidator, feedMediaValidator, composeValidator, mediaRuleSetFactory, mediaFactory, xExtractor, composeTypeFactory, headerActionItemFactory, characterCountUtility, apiRequestProvider, analyticsEventProvider, deleteUploadableUseCase);
  }
}
