/*
 * Dagger module that builds ComposeService from the Retrofit instance qualified as
 * DefaultRetrofit, so the service uses that instance's configuration.
 */
package com.nordetia.android.legacy.compose.data.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.compose.api.ComposeService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ComposeRepositoryModule {

    @Provides
    fun provideComposeService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ComposeService {
        return retrofit.create(ComposeService::class.java)
    }
}
