/*
 * Dagger factory for NewLinkFinder: get() pulls an Extractor from the provider and builds a new
 * NewLinkFinder on every call; create wraps a provider, and newInstance builds one directly from
 * an Extractor.
 */
package com.nordetia.android.util;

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
