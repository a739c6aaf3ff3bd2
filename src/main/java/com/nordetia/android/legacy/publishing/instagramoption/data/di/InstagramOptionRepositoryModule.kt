/*
 * Supplies Dagger with an InstagramOptionService built from the Retrofit instance marked by the
 * DefaultRetrofit qualifier.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InstagramOptionRepositoryModule {

    @Provides
    fun provideInstagramOptionService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): InstagramOptionService {
        // Unscoped, so each request creates a new Retrofit proxy.
        return retrofit.create(InstagramOptionService::class.java)
    }
}
