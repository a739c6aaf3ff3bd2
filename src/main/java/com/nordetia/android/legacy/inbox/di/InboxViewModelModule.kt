/*
 * Dagger bindings for inbox view models. Each repository implementation is bound to its
 * EngagementRepository interface under its own qualifier, so an injection site chooses between the
 * inbox and keyword rollup repository by annotation. The companion provides the paging
 * configuration under a third qualifier.
 */
package com.nordetia.android.legacy.inbox.di

import androidx.paging.PagedList

import com.nordetia.android.legacy.inbox.repository.EngagementRepository
import com.nordetia.android.legacy.inbox.repository.InboxRepositoryImpl
import com.nordetia.android.legacy.keywordrollup.KeywordRollupRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Qualifier

@Module
abstract class InboxViewModelModule {
    @Binds
    @InboxRepo
    abstract fun bindInboxRepository(inboxRepositoryImpl: InboxRepositoryImpl): EngagementRepository.EngagementBulkRepository

    @Binds
    @KeywordRollupRepo
    abstract fun bindKeywordRollupRepository(keywordRollupRepository: KeywordRollupRepositoryImpl): EngagementRepository.KeywordRollupRepository

    @Qualifier
    annotation class InboxRepo

    @Qualifier
    annotation class KeywordRollupRepo

    @Qualifier
    annotation class PagedListConfig

    companion object {
        /**
         * Pages hold 20 items and placeholders are off, so a list contains only loaded rows and
         * grows as each page arrives.
         */
        @PagedListConfig
        @Provides
        fun providePagedConfig() = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(20)
            .build()
    }
}
