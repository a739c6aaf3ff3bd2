/*
 * Tells Dagger to build SocialHTMLParser as SocialHTMLParserImpl and to build
 * InstagramMetaDataScraper around whichever parser the graph supplies.
 */
package com.nordetia.android.regram.di

import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper
import com.nordetia.mobile.commons.scraper.SocialHTMLParser
import com.nordetia.mobile.commons.scraper.SocialHTMLParserImpl
import dagger.Module
import dagger.Provides

@Module
abstract class RegramModule {
    companion object {

        @Provides
        fun provideSocialHTMLParser() : SocialHTMLParser {
            return SocialHTMLParserImpl()
        }

        /**
         * Unscoped, so each injection of the scraper gets a new instance.
         */
        @Provides
        fun provideInstagramMetaDataScraper(htmlParser : SocialHTMLParser) : InstagramMetaDataScraper{
            return InstagramMetaDataScraper(htmlParser)
        }

    }
}
