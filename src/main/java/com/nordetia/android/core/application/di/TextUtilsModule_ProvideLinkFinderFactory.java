/*
 * Builds a NewLinkFinder by handing a twitter-text Extractor to TextUtilsModule.provideLinkFinder,
 * and throws NullPointerException on a null result.
 */
package com.nordetia.android.core.application.di;

import com.nordetia.android.legacy.util.NewLinkFinder;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextUtilsModule_ProvideLinkFinderFactory implements Factory<NewLinkFinder> {
  private final TextUtilsModule module;
  // The Extractor is resolved from this provider on every get(); whether finders share one
  // Extractor depends on what the provider returns.
  private final Provider<Extractor> twitterExtractorProvider;

  public TextUtilsModule_ProvideLinkFinderFactory(TextUtilsModule module, Provider<Extractor> twitterExtractorProvider) {
    this.module = module;
    this.twitterExtractorProvider = twitterExtractorProvider;
  }

  @Override
  public NewLinkFinder get() {
    // No finder is cached; each call resolves an Extractor and asks the module again.
    return provideLinkFinder(module, twitterExtractorProvider.get());
  }

  public static TextUtilsModule_ProvideLinkFinderFactory create(TextUtilsModule module, Provider<Extractor> twitterExtractorProvider) {
    return new TextUtilsModule_ProvideLinkFinderFactory(module, twitterExtractorProvider);
  }

  // Static form used by get(), for callers that already hold an Extractor.
  public static NewLinkFinder provideLinkFinder(TextUtilsModule instance, Extractor twitterExtractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideLinkFinder(twitterExtractor));
  }
}
