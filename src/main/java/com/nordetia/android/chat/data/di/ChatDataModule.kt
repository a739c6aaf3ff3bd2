/*
 * Dagger module that turns the default Retrofit instance into the chat network service interface
 * for injection.
 */
package com.nordetia.android.chat.data.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.chat.data.source.network.ChatService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Provides dependencies for the chat network layer.
 */
@Module
class ChatDataModule {
    /**
     * With no scope annotation, Dagger calls this on every request, so each injection gets a new
     * proxy built by that Retrofit.
     */
    @Provides
    fun provideChatService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ChatService = retrofit.create(ChatService::class.java)
}
