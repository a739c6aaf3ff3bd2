/*
 * Gives Dagger an EngagementDetailService whose implementation is built by the default Retrofit
 * from the service interface.
 */
package com.nordetia.android.legacy.engagementdetail.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.engagementdetail.repository.api.EngagementDetailService

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
abstract class EngagementDetailViewModelModule {

    companion object {
        @Provides
        @JvmStatic
        fun provideEngagementDetailService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): EngagementDetailService =
            retrofit.create(EngagementDetailService::class.java)
    }

}
