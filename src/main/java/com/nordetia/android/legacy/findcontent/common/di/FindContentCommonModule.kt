/*
 * Wires the find-content layer together for Dagger. It binds the two repository interfaces to
 * their implementations and builds one Room database per singleton component. Both DAOs are taken
 * from that same database instance. It also supplies a qualified paging configuration for article
 * lists.
 */
package com.nordetia.android.legacy.findcontent.common.di

import android.app.Application
import androidx.paging.PagedList
import androidx.room.Room
import com.nordetia.android.legacy.findcontent.common.filter.repository.db.ConfigDao
import com.nordetia.android.legacy.findcontent.common.repository.ArticlesRepository
import com.nordetia.android.legacy.findcontent.common.repository.ArticlesRepositoryImpl
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepositoryImpl
import com.nordetia.android.legacy.findcontent.common.repository.db.FindContentDatabase
import com.nordetia.android.legacy.findcontent.common.repository.db.dao.CategoriesDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class FindContentCommonModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ArticlesPagingConfig

    @Binds
    abstract fun bindArticlesRepository(repository: ArticlesRepositoryImpl): ArticlesRepository

    @Binds
    abstract fun bindCategoriesRepository(repository: CategoriesRepositoryImpl): CategoriesRepository

    companion object {

        @Provides
        @Singleton
        fun provideFindContentDatabase(application: Application): FindContentDatabase {
            // If the schema version changes and no migration exists, Room drops and recreates the
            // tables, so saved configs and categories are wiped instead of crashing.
            return Room
                .databaseBuilder(
                    application,
                    FindContentDatabase::class.java,
                    "find_content.db"
                )
                .fallbackToDestructiveMigration()
                .build()
        }

        @Provides
        @Singleton
        fun provideCategoriesDao(db: FindContentDatabase): CategoriesDao {
            return db.categoriesDao()
        }

        @Provides
        @Singleton
        fun provideConfigDao(db: FindContentDatabase): ConfigDao {
            return db.configDao()
        }

        /**
         * This binding is not scoped, so each injection gets a fresh config. The qualifier keeps
         * it apart from other PagedList.Config bindings. With a page size of 20 and a prefetch
         * distance of 30, the next load starts 30 items before the end, about 1.5 pages ahead.
         * Placeholders are off, so the list size equals the items loaded so far.
         */
        @Provides
        @ArticlesPagingConfig
        fun providePagedListConfig(): PagedList.Config {
            return PagedList.Config.Builder()
                .setPageSize(20)
                .setPrefetchDistance(30)
                .setEnablePlaceholders(false)
                .build()
        }
    }
}
