/*
 * Dagger wiring for the inbox screen that contributes three ViewModels into the keyed ViewModel
 * map and binds two repository implementations to their interfaces. The two repositories are told
 * apart by qualifiers. A qualified PagedList configuration is also provided here, and the included
 * modules supply the rest of the graph.
 */
package com.nordetia.android.inbox.di

import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.inbox.filter.di.InboxFilterViewModelModule
import com.nordetia.android.inbox.filter.view.tags.viewmodel.InboxFilterTagsViewModel
import com.nordetia.android.inbox.repository.EngagementRepository
import com.nordetia.android.inbox.repository.InboxRepositoryImpl
import com.nordetia.android.inbox.viewmodel.InboxViewModel
import com.nordetia.android.keywordrollup.KeywordRollupRepositoryImpl
import com.nordetia.android.keywordrollup.KeywordRollupViewModel
import com.nordetia.android.recentsearch.di.RecentSearchViewModelModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier
import kotlin.jvm.JvmStatic

/**
 * Module for binding [InboxRepositoryImpl] and [InboxViewModel].
 */
@Module(
    includes = [
        InboxModule::class,
        InboxFilterViewModelModule::class,
        RecentSearchViewModelModule::class
    ]
)
abstract class InboxViewModelModule {

    @Module
    companion object {
        @JvmStatic
        @PagedListConfig
        @Provides
        fun providePagedConfig(): PagedList.Config {
            // Pages hold 20 items. Because placeholders are off, the list grows only as pages load
            // and does not reserve slots for unloaded items.
            return PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(20)
                .build()
        }
    }

    /**
     * The ViewModelKey places each binding in a map keyed by class, which a ViewModel factory can
     * look up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    internal abstract fun bindInboxViewModel(inboxViewModel: InboxViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(KeywordRollupViewModel::class)
    internal abstract fun bindKeywordRollupViewModel(keywordRollupViewModel: KeywordRollupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxFilterTagsViewModel::class)
    internal abstract fun bindInboxFilterTagsViewModel(tagsViewModel: InboxFilterTagsViewModel): ViewModel

    /**
     * Both repository interfaces live under EngagementRepository, so the qualifiers keep each
     * injection site tied to the implementation it asks for.
     */
    @Binds
    @InboxRepo
    abstract fun bindInboxRepository(inboxRepositoryImpl: InboxRepositoryImpl): EngagementRepository.EngagementBulkRepository

    @Binds
    @KeywordRollupRepo
    abstract fun bindKeywordRollupRepository(keywordRollupRepository: KeywordRollupRepositoryImpl): EngagementRepository.KeywordRollupRepository

    /**
     * A qualifier must be retained at runtime, and it must appear on both the binding and the
     * injection point.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class InboxRepo

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class KeywordRollupRepo

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PagedListConfig
}
