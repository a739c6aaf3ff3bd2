/*
 * Dagger wiring that binds IntercomUseCaseImpl to its interface, provides one IntercomManager per
 * component and builds IntercomService from the Retrofit qualified as DefaultRetrofit.
 */
package com.nordetia.android.legacy.intercom.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.intercom.api.IntercomManager
import com.nordetia.android.legacy.intercom.api.IntercomService
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCase
import com.nordetia.android.legacy.intercom.usecase.IntercomUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
abstract class IntercomModule {
    @Binds
    abstract fun bindIntercomUseCase(useCase: IntercomUseCaseImpl): IntercomUseCase

    companion object {

        /**
         * The singleton scope lets every consumer share the client that initialize stores.
         */
        @Provides
        @Singleton
        fun provideIntercomManager(): IntercomManager {
            return IntercomManager()
        }

        /**
         * Unscoped, so each injection calls retrofit.create again and gets a new proxy over the
         * same Retrofit.
         */
        @Provides
        fun provideIntercomService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): IntercomService {
            return retrofit.create(IntercomService::class.java)
        }
    }
}
