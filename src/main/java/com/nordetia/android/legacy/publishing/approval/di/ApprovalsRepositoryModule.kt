/*
 * Dagger module that binds the approval repository abstraction to its concrete implementation,
 * built from the injected data source and coroutine dispatchers.
 */
package com.nordetia.android.legacy.publishing.approval.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.approval.data.repository.ApprovalRepositoryImpl
import com.nordetia.android.legacy.publishing.approval.data.source.ApprovalDataSource
import com.nordetia.android.legacy.publishing.approval.domain.repository.ApprovalRepository
import dagger.Module
import dagger.Provides

@Module
class ApprovalsRepositoryModule {

    /**
     * The provider has no scope annotation, so each injection request builds a new
     * ApprovalRepositoryImpl.
     */
    @Provides
    fun providesDraftsRepository(
        approvalDataSource: ApprovalDataSource,
        dispatchers: CoroutineDispatchers
    ): ApprovalRepository = ApprovalRepositoryImpl(approvalDataSource, dispatchers)
}
