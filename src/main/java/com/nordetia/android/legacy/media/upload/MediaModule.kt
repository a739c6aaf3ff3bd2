package com.nordetia.android.legacy.media.upload

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the media upload service.
 */
@Module
class MediaModule {

    @Provides
    fun provideMediaService(retrofit: Retrofit): MediaService = retrofit.create(MediaService::class.java)
}
