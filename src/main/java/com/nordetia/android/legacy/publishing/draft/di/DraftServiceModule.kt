/*
 * Gives Dagger a DraftService by letting the Retrofit instance tagged DefaultRetrofit build an
 * implementation of the interface.
 */
package com.nordetia.android.legacy.publishing.draft.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.draft.data.network.DraftService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DraftServiceModule {
    @Provides
    fun provideDraftMessageService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): DraftService =
        retrofit.create(DraftService::class.java)
}
