/*
 * Builds the GlobalPauseService Retrofit interface from the qualified default Retrofit instance.
 * It is scoped as a singleton, so each Singleton-scoped component creates one service object.
 */
package com.nordetia.android.legacy.settings.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.settings.repository.api.GlobalPauseService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class GlobalPauseRepositoryModule {

    @Provides
    @Singleton
    fun provideGlobalPauseService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): GlobalPauseService {
        return retrofit.create(GlobalPauseService::class.java)
    }
}
