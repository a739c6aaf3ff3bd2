/*
 * Supplies an InstagramMetaDataScraper for Dagger by resolving a SocialHTMLParser provider and
 * passing the parser to the provider method on RegramModule's Companion.
 */
package com.nordetia.android.regram.di;

import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper;
import com.nordetia.mobile.commons.scraper.SocialHTMLParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegramModule_Companion_ProvideInstagramMetaDataScraperFactory implements Factory<InstagramMetaDataScraper> {
  private final Provider<SocialHTMLParser> htmlParserProvider;

  public RegramModule_Companion_ProvideInstagramMetaDataScraperFactory(
      Provider<SocialHTMLParser> htmlParserProvider) {
    this.htmlParserProvider = htmlParserProvider;
  }

  @Override
  public InstagramMetaDataScraper get() {
    return provideInstagramMetaDataScraper(htmlParserProvider.get());
  }

  /**
   * This only stores the parser provider, and nothing is resolved until get is called.
   */
  public static RegramModule_Companion_ProvideInstagramMetaDataScraperFactory create(
      Provider<SocialHTMLParser> htmlParserProvider) {
    return new RegramModule_Companion_ProvideInstagramMetaDataScraperFactory(htmlParserProvider);
  }

  /**
   * The module call is wrapped in checkNotNull, so a null result throws a NullPointerException
   * with the given message instead of reaching the injection site.
   */
  public static InstagramMetaDataScraper provideInstagramMetaDataScraper(SocialHTMLParser htmlParser) {
    return Preconditions.checkNotNull(RegramModule.Companion.provideInstagramMetaDataScraper(htmlParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
