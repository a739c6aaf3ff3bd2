/*
 * Dagger module that supplies the approval network service by having the qualified default
 * Retrofit instance generate an implementation of the ApprovalService interface.
 */
package com.nordetia.android.legacy.publishing.approval.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.approval.data.network.ApprovalService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApprovalServiceModule {

    @Provides
    fun provideApprovalMessageService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ApprovalService {
        return retrofit.create(ApprovalService::class.java)
    }
}
