/*
 * Supplies NewLinkFinder instances for dependency injection. Each get() asks the provider for an
 * Extractor and builds a separate finder with it, while newInstance builds one from an Extractor
 * it is given.
 */
package com.nordetia.android.legacy.util;

import com.twitter.twittertext.Extractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLinkFinder_Factory implements Factory<NewLinkFinder> {
   private final Provider<Extractor> twitterExtractorProvider;

  public NewLinkFinder_Factory(Provider<Extractor> twitterExtractorProvider) {
    this.twitterExtractorProvider = twitterExtractorProvider;
  }

  @Override
  public NewLinkFinder get() {
    return newInstance(twitterExtractorProvider.get());
  }

  public static NewLinkFinder_Factory create(Provider<Extractor> twitterExtractorProvider) {
    return new NewLinkFinder_Factory(twitterExtractorProvider);
  }

  public static NewLinkFinder newInstance(Extractor twitterExtractor) {
    return new NewLinkFinder(twitterExtractor);
  }
}
