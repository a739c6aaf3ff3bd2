/*
 * Provides a singleton HostSelectionInterceptor and the qualified default Retrofit. The Retrofit's
 * client is derived from the injected OkHttpClient through newBuilder(), so it keeps that client's
 * settings. It adds three interceptors on top without changing the client that other consumers
 * receive.
 */
package com.nordetia.android.core.networking.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.core.networking.interceptor.ApiErrorInterceptor
import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor
import com.nordetia.android.core.networking.interceptor.UnauthorizedSessionInterceptor
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * The Retrofit that the data layer's services are made from: the API address setting
 * (SproutApiCommand.BASE_URL), the app's OkHttp client with its host, session and error
 * interceptors, and the app's ObjectMapper.
 */
@Module
object CoreNetworkingModule {

    /**
     * Qualifier that marks the Retrofit built below; an injection point must carry it to receive
     * this one.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DefaultRetrofit

    @Provides
    @Singleton
    fun provideHostSelectionInterceptor(): HostSelectionInterceptor = HostSelectionInterceptor()

    /**
     * On requests, the interceptors run in the order they are added: host selection first, then
     * session, then errors. On responses they run in reverse. BASE_URL is read once, when this
     * method runs, and the singleton keeps that value.
     */
    @Provides
    @Singleton
    @DefaultRetrofit
    fun provideDefaultRetrofit(
        okHttpClient: OkHttpClient,
        hostSelectionInterceptor: HostSelectionInterceptor,
        unauthorizedSessionInterceptor: UnauthorizedSessionInterceptor,
        apiErrorInterceptor: ApiErrorInterceptor,
        objectMapper: ObjectMapper,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(SproutApiCommand.BASE_URL)
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(hostSelectionInterceptor)
                    .addInterceptor(unauthorizedSessionInterceptor)
                    .addInterceptor(apiErrorInterceptor)
                    .build(),
            )
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .build()
}
