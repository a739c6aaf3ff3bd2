/*
 * Adapts RegramModule.Companion.provideInstagramMetaDataScraper to Dagger's Factory interface,
 * building a scraper around a SocialHTMLParser taken from the provider. get fetches a parser on
 * each call and passes it to the static method, which hands the work to the module.
 */
package com.nordetia.android.legacy.regram.di;

import com.nordetia.android.core.scraper.InstagramMetaDataScraper;
import com.nordetia.android.core.scraper.SocialHTMLParser;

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

  public static RegramModule_Companion_ProvideInstagramMetaDataScraperFactory create(
      Provider<SocialHTMLParser> htmlParserProvider) {
    return new RegramModule_Companion_ProvideInstagramMetaDataScraperFactory(htmlParserProvider);
  }

  public static InstagramMetaDataScraper provideInstagramMetaDataScraper(SocialHTMLParser htmlParser) {
    // checkNotNullFromProvides throws if the module method returns null, so a null scraper fails
    // here instead of reaching the code that receives it.
    return Preconditions.checkNotNullFromProvides(RegramModule.Companion.provideInstagramMetaDataScraper(htmlParser));
  }
}
