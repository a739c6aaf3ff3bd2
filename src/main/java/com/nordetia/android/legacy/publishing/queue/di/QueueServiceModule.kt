/*
 * Supplies QueueService by letting the Retrofit qualified as DefaultRetrofit generate the
 * interface's implementation, with create running again for each injection.
 */
package com.nordetia.android.legacy.publishing.queue.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.queue.data.network.QueueService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class QueueServiceModule {
    
    @Provides
    fun providePubPostService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): QueueService =
        retrofit.create(QueueService::class.java)
}
