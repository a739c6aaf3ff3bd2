/*
 * Dagger wiring that binds the use case to its implementation, provides a singleton Intercom
 * client and builds the service from the default Retrofit.
 */
package com.nordetia.android.intercom.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.intercom.api.IntercomService
import com.nordetia.android.intercom.usecase.IntercomUseCase
import com.nordetia.android.intercom.usecase.IntercomUseCaseImpl
import dagger.Binds
import dagger.Provides
import io.intercom.android.sdk.Intercom
import javax.inject.Singleton
import retrofit2.Retrofit

@dagger.Module(includes = [CoreNetworkingModule::class])
abstract class IntercomModule {
    /**
     * Callers injecting IntercomUseCase receive IntercomUseCaseImpl, which Dagger must be able to
     * construct.
     */
    @Binds
    abstract fun bindIntercomUseCase(useCase: IntercomUseCaseImpl): IntercomUseCase

    companion object {
        @Provides
        @Singleton
        fun provideIntercom(): Intercom = Intercom.client()

        /**
         * This is unscoped, so each injection calls create again on the Retrofit tagged
         * DefaultRetrofit.
         */
        @Provides
        fun provideIntercomService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): IntercomService =
            retrofit.create(IntercomService::class.java)
    }
}
