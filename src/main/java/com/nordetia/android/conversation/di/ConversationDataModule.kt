/*
 * Supplies ConversationService to Dagger.
 */
package com.nordetia.android.conversation.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.conversation.data.source.network.ConversationService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ConversationDataModule {

    /**
     * Retrofit generates the implementation from the interface. It uses the
     * DefaultRetrofit-qualified instance, so the service shares that instance's base URL and
     * converters.
     */
    @Provides
    fun provideConversationService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ConversationService = retrofit.create(ConversationService::class.java)

}
