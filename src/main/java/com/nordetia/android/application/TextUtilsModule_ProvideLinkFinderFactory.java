/*
 * Dagger factory that builds a NewLinkFinder. Each get() asks the injected Provider for an
 * Extractor and passes it to TextUtilsModule.provideLinkFinder. The static provideLinkFinder turns
 * a null result into a NullPointerException carrying the @Provides message, so callers never
 * receive null.
 */
package com.nordetia.android.application;

import com.nordetia.android.util.NewLinkFinder;
import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextUtilsModule_ProvideLinkFinderFactory implements Factory<NewLinkFinder> {
  private final TextUtilsModule module;

  private final Provider<Extractor> twitterExtractorProvider;

  public TextUtilsModule_ProvideLinkFinderFactory(TextUtilsModule module,
      Provider<Extractor> twitterExtractorProvider) {
    this.module = module;
    this.twitterExtractorProvider = twitterExtractorProvider;
  }

  @Override
  public NewLinkFinder get() {
    // Nothing is cached here: every call fetches an Extractor from its provider and invokes the
    // module method again.
    return provideLinkFinder(module, twitterExtractorProvider.get());
  }

  public static TextUtilsModule_ProvideLinkFinderFactory create(TextUtilsModule module,
      Provider<Extractor> twitterExtractorProvider) {
    return new TextUtilsModule_ProvideLinkFinderFactory(module, twitterExtractorProvider);
  }

  public static NewLinkFinder provideLinkFinder(TextUtilsModule instance, Extractor extractor) {
    return Preconditions.checkNotNull(instance.provideLinkFinder(extractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
