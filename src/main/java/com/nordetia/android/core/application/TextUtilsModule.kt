/*
 * Dagger module for text helpers: the formatter takes the application's base context plus the date
 * utilities, and the link finder is built on a Twitter-text Extractor.
 */
package com.nordetia.android.core.application

import android.app.Application

import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.util.NewLinkFinder
import com.nordetia.android.legacy.util.TextFormatter
import com.twitter.twittertext.Extractor

import dagger.Module
import dagger.Provides

@Module
class TextUtilsModule {
    @Provides
    fun provideTextFormatter(application: Application, dateTimeUtils: DateTimeUtils): TextFormatter
            = TextFormatter(application.baseContext, dateTimeUtils)

    @Provides
    fun provideTwitterExtractor(): Extractor {
        return Extractor()
    }

    /**
     * Receives the Extractor from provideTwitterExtractor; that provider is unscoped, so each link
     * finder gets its own Extractor.
     */
    @Provides
    fun provideLinkFinder(twitterExtractor: Extractor): NewLinkFinder {
        return NewLinkFinder(twitterExtractor)
    }
}
