/*
 * Dagger module that supplies MobilePublishersService as a Retrofit-generated implementation. It
 * builds it from the Retrofit instance qualified as DefaultRetrofit, so every request uses that
 * instance's configuration.
 */
package com.nordetia.android.legacy.compose.userlist.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.compose.userlist.data.network.MobilePublishersService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MobilePublishersServiceModule {

    @Provides
    fun provideMobilePublishersService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): MobilePublishersService {
        return retrofit.create(MobilePublishersService::class.java)
    }
}
