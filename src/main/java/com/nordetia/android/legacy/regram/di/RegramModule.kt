/*
 * Dagger module whose companion supplies the bindings: a SocialHTMLParserImpl serves as
 * SocialHTMLParser, and Dagger passes that parser into the InstagramMetaDataScraper it builds.
 */
package com.nordetia.android.legacy.regram.di

import com.nordetia.android.core.scraper.InstagramMetaDataScraper
import com.nordetia.android.core.scraper.SocialHTMLParser
import com.nordetia.android.core.scraper.SocialHTMLParserImpl
import dagger.Module
import dagger.Provides

@Module
abstract class RegramModule {

    companion object {
        @Provides
        fun provideSocialHTMLParser(): SocialHTMLParser {
            return SocialHTMLParserImpl()
        }

        /**
         * Neither provider is scoped, so each injection gets new instances.
         */
        @Provides
        fun provideInstagramMetaDataScraper(htmlParser: SocialHTMLParser): InstagramMetaDataScraper {
            return InstagramMetaDataScraper(htmlParser)
        }
    }

}
