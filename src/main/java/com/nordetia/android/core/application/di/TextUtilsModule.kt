/*
 * Provides text helpers for injection. TextFormatter gets the application's base context and
 * DateTimeUtils, and NewLinkFinder is built on a Twitter-text Extractor.
 */
package com.nordetia.android.core.application.di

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
    fun provideTextFormatter(application: Application, dateTimeUtils: DateTimeUtils): TextFormatter {
        // This passes the Application's baseContext, not the application context.
        return TextFormatter(application.baseContext, dateTimeUtils)
    }

    @Provides
    fun provideTwitterExtractor(): Extractor {
        return Extractor()
    }

    /**
     * Since provideTwitterExtractor is unscoped, each NewLinkFinder gets a new Extractor of its
     * own.
     */
    @Provides
    fun provideLinkFinder(twitterExtractor: Extractor): NewLinkFinder {
        return NewLinkFinder(twitterExtractor)
    }
}
