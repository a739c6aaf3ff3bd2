/*
 * Dagger module that builds MediaService from the Retrofit instance qualified as DefaultRetrofit;
 * each call to provideMediaService creates a new service proxy.
 */
package com.nordetia.android.legacy.media.upload

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides the media upload service.
 */
@Module
class MediaModule {

    @Provides
    fun provideMediaService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): MediaService = retrofit.create(MediaService::class.java)
}
