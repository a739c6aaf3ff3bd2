/*
 * Provides an ImageLoader and a ScrollableMediaAdapter built on it. Both are PerFragment-scoped,
 * so each component instance hands out one shared pair.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.util.ImageLoader
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter

import dagger.Module
import dagger.Provides

@Module
class FeedFragmentModule {
    @PerFragment
    @Provides
    fun provideImageLoader(): ImageLoader {
        return ImageLoader()
    }

    @PerFragment
    @Provides
    fun provideScrollableMediaAdapter(imageLoader: ImageLoader): ScrollableMediaAdapter {
        return ScrollableMediaAdapter(imageLoader)
    }
}
