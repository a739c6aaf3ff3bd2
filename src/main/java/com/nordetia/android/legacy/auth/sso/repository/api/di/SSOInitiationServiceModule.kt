/*
 * Provides SSOInitiationService to the singleton component, built by Retrofit from the interface's
 * annotations on the instance that carries the DefaultRetrofit qualifier.
 */
package com.nordetia.android.legacy.auth.sso.repository.api.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.auth.sso.repository.api.SSOInitiationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The SSO initiation service, over the app's Retrofit instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class SSOInitiationServiceModule {

    /**
     * Unscoped, so Dagger calls this method again each time the service is requested.
     */
    @Provides
    fun provide(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): SSOInitiationService = retrofit.create(SSOInitiationService::class.java)
}
