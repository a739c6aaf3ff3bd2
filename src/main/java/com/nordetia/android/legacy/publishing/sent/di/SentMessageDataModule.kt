/*
 * Provides the sent-message Retrofit service to Dagger, created from the app's default Retrofit
 * instance so it uses that instance's base URL and converters.
 */
package com.nordetia.android.legacy.publishing.sent.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.sent.data.SentService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides data-layer bindings for sent messages.
 */
@Module
class SentMessageDataModule {

    @Provides
    fun provideSentService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): SentService {
        return retrofit.create(SentService::class.java)
    }
}
