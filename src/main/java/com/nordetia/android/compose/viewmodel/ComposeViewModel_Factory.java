/*
 * Assembles a ComposeViewModel for Dagger from twelve dependencies held as providers. create
 * stores the providers. get() resolves eleven of them on the spot and forwards the request-data
 * provider itself. newInstance then passes everything to the view model constructor in one fixed
 * order. The parameter order in create, the constructor, newInstance and ComposeViewModel's own
 * constructor must stay aligned; since all twelve types differ, a misordering shows up as a
 * compile error.
 */
package com.nordetia.android.compose.viewmodel;

import com.nordetia.android.compose.media.MediaCapture;
import com.nordetia.android.compose.repository.ComposeTypeFactory;
import com.nordetia.android.compose.repository.HeaderActionItemFactory;
import com.nordetia.android.compose.util.CharacterCountUtility;
import com.nordetia.android.compose.util.MediaRuleSetFactory;
import com.nordetia.android.compose.util.validator.ComposeValidator;
import com.nordetia.android.publishing.repository.PublishingMessageManager;
import com.nordetia.android.publishing.repository.domain.ComposeRequestData;
import com.nordetia.android.publishing.util.LinkUtil;
import com.nordetia.android.util.FileUtil;
import com.nordetia.mediapicker.util.MediaUtils;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  private final Provider<PublishingMessageManager> messageManagerProvider;

  private final Provider<MediaCapture> mediaCaptureProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<LinkUtil> linkUtilProvider;

  private final Provider<MediaUtils> mediaUtilsProvider;

  private final Provider<ComposeValidator> composeValidatorProvider;

  private final Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider;

  /**
   * Extractor comes from the twitter-text library, which finds entities such as URLs, mentions and
   * hashtags in text.
   */
  private final Provider<Extractor> twitterExtractorProvider;

  private final Provider<ComposeTypeFactory> composeTypeFactoryProvider;

  private final Provider<HeaderActionItemFactory> headerActionItemFactoryProvider;

  private final Provider<CharacterCountUtility> characterCountUtilityProvider;

  /**
   * This provider is never resolved in this class. The view model receives it as it is and decides
   * itself when to call get() for request data.
   */
  private final Provider<ComposeRequestData> requestDataProvider;

  /**
   * Each provider is stored without being resolved, so no dependency is built until get() runs.
   */
  public ComposeViewModel_Factory(Provider<PublishingMessageManager> messageManagerProvider,
      Provider<MediaCapture> mediaCaptureProvider, Provider<FileUtil> fileUtilProvider,
      Provider<LinkUtil> linkUtilProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<ComposeValidator> composeValidatorProvider,
      Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider,
      Provider<Extractor> twitterExtractorProvider,
      Provider<ComposeTypeFactory> composeTypeFactoryProvider,
      Provider<HeaderActionItemFactory> headerActionItemFactoryProvider,
      Provider<CharacterCountUtility> characterCountUtilityProvider,
      Provider<ComposeRequestData> requestDataProvider) {
    this.messageManagerProvider = messageManagerProvider;
    this.mediaCaptureProvider = mediaCaptureProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.linkUtilProvider = linkUtilProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.composeValidatorProvider = composeValidatorProvider;
    this.mediaRuleSetFactoryProvider = mediaRuleSetFactoryProvider;
    this.twitterExtractorProvider = twitterExtractorProvider;
    this.composeTypeFactoryProvider = composeTypeFactoryProvider;
    this.headerActionItemFactoryProvider = headerActionItemFactoryProvider;
    this.characterCountUtilityProvider = characterCountUtilityProvider;
    this.requestDataProvider = requestDataProvider;
  }

  @Override
  public ComposeViewModel get() {
    // Eleven providers are resolved here in declaration order. The last argument is
    // requestDataProvider itself, which matches the Provider<ComposeRequestData> parameter of
    // newInstance. Every call resolves all eleven again, so whether two view models share, say,
    // the message manager depends on that binding's scope.
    return newInstance(messageManagerProvider.get(), mediaCaptureProvider.get(), fileUtilProvider.get(), linkUtilProvider.get(), mediaUtilsProvider.get(), composeValidatorProvider.get(), mediaRuleSetFactoryProvider.get(), twitterExtractorProvider.get(), composeTypeFactoryProvider.get(), headerActionItemFactoryProvider.get(), characterCountUtilityProvider.get(), requestDataProvider);
  }

  /**
   * Wraps the twelve providers in a new factory; nothing is resolved or built yet.
   */
  public static ComposeViewModel_Factory create(
      Provider<PublishingMessageManager> messageManagerProvider,
      Provider<MediaCapture> mediaCaptureProvider, Provider<FileUtil> fileUtilProvider,
      Provider<LinkUtil> linkUtilProvider, Provider<MediaUtils> mediaUtilsProvider,
      Provider<ComposeValidator> composeValidatorProvider,
      Provider<MediaRuleSetFactory> mediaRuleSetFactoryProvider,
      Provider<Extractor> twitterExtractorProvider,
      Provider<ComposeTypeFactory> composeTypeFactoryProvider,
      Provider<HeaderActionItemFactory> headerActionItemFactoryProvider,
      Provider<CharacterCountUtility> characterCountUtilityProvider,
      Provider<ComposeRequestData> requestDataProvider) {
    return new ComposeViewModel_Factory(messageManagerProvider, mediaCaptureProvider, fileUtilProvider, linkUtilProvider, mediaUtilsProvider, composeValidatorProvider, mediaRuleSetFactoryProvider, twitterExtractorProvider, composeTypeFactoryProvider, headerActionItemFactoryProvider, characterCountUtilityProvider, requestDataProvider);
  }

  /**
   * A plain constructor call on values that are already resolved. It works without a Dagger
   * component, for example in a test that passes fixed objects and a fixed provider for request
   * data.
   */
  public static ComposeViewModel newInstance(PublishingMessageManager messageManager,
      MediaCapture mediaCapture, FileUtil fileUtil, LinkUtil linkUtil, MediaUtils mediaUtils,
      ComposeValidator composeValidator, MediaRuleSetFactory mediaRuleSetFactory,
      Extractor twitterExtractor, ComposeTypeFactory composeTypeFactory,
      HeaderActionItemFactory headerActionItemFactory,
      CharacterCountUtility characterCountUtility, Provider<ComposeRequestData> requestData) {
    return new ComposeViewModel(messageManager, mediaCapture, fileUtil, linkUtil, mediaUtils, composeValidator, mediaRuleSetFactory, twitterExtractor, composeTypeFactory, headerActionItemFactory, characterCountUtility, requestData);
  }
}
