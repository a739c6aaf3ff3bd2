/*
 * Supplies the inline-actions Retrofit service to Dagger, built from the Retrofit instance
 * qualified as DefaultRetrofit.
 */
package com.nordetia.android.core.inlineActions.data.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.core.inlineActions.data.source.network.InlineActionsService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class InlineActionsDataModule {

    /**
     * With no scope annotation, Dagger runs this provider, and so retrofit.create, each time the
     * service is injected.
     */
    @Provides
    fun provideInlineActionsService(
        @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit
    ): InlineActionsService = retrofit.create(InlineActionsService::class.java)
}
