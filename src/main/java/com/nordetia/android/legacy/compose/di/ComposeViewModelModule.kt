/*
 * Dagger bindings for compose: two MediaValidator implementations under separate qualifiers, plus
 * a singleton ComposeDataProvider. Both validators have the same MediaValidator type, so each
 * injection point must be marked @StoryValidator or @FeedValidator to pick one. This module has no
 * unqualified MediaValidator binding. The provides methods sit in the companion object because the
 * module class itself is abstract.
 */
package com.nordetia.android.legacy.compose.di

import android.content.Context
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.domain.ComposeDataProvider
import com.nordetia.android.legacy.compose.media.MediaCapture
import com.nordetia.android.legacy.compose.util.validator.ComposeMediaValidator
import com.nordetia.android.legacy.compose.util.validator.FeedMediaValidator
import com.nordetia.android.legacy.compose.util.validator.MediaValidator
import com.nordetia.android.legacy.compose.util.validator.StoryMediaValidator
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.util.FileUtil
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class ComposeViewModelModule {

    companion object {

        @Qualifier
        annotation class StoryValidator

        /**
         * Unscoped, so each injection gets a new StoryMediaValidator with no dependencies.
         */
        @StoryValidator
        @Provides
        fun provideStoryMediaValidator(): MediaValidator {
            return StoryMediaValidator()
        }

        @Qualifier
        annotation class FeedValidator

        /**
         * Also unscoped: each request builds a new FeedMediaValidator from the six injected
         * dependencies, passed in constructor order.
         */
        @FeedValidator
        @Provides
        fun provideFeedMediaValidator(
            publishingManager: PublishingManager,
            mediaUriValidator: ComposeMediaValidator,
            fileUtil: FileUtil,
            mediaUtils: MediaUtils,
            mediaCapture: MediaCapture,
            applicationContext: Context
        ): MediaValidator {
            return FeedMediaValidator(
                publishingManager,
                mediaUriValidator,
                fileUtil,
                mediaUtils,
                mediaCapture,
                applicationContext
            )
        }

        /**
         * Singleton scope shares one ComposeDataProvider across the component.
         */
        @Singleton
        @Provides
        fun provideComposeDataProvider(publishingManager: PublishingManager) =
            ComposeDataProvider(publishingManager)
    }
}
