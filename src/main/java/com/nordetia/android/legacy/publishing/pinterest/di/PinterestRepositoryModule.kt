/*
 * Supplies the Pinterest Retrofit service to Dagger, building it from the app's default Retrofit
 * instance rather than from a separate client.
 */
package com.nordetia.android.legacy.publishing.pinterest.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.pinterest.repository.api.PinterestService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PinterestRepositoryModule {

    @Provides
    fun providePinterestService(
        @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit
    ): PinterestService = retrofit.create(PinterestService::class.java)

}
