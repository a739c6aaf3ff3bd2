/*
 * Dagger module that creates the two message-details Retrofit service interfaces from the default
 * Retrofit instance, so both share its configuration.
 */
package com.nordetia.android.legacy.publishing.messagedetails.activitylayer.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageDetailsCommentService
import com.nordetia.android.legacy.publishing.messagedetails.activitylayer.repository.domain.MessageHistoryService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MessageEventRepositoryModule {

    @Provides
    fun provideMessageHistoryService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): MessageHistoryService {
        // No scope annotation is present, so each injection calls retrofit.create again and gets a
        // new service proxy.
        return retrofit.create(MessageHistoryService::class.java)
    }

    @Provides
    fun provideMessageDetailsCommentService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): MessageDetailsCommentService {
        return retrofit.create(MessageDetailsCommentService::class.java)
    }
}
