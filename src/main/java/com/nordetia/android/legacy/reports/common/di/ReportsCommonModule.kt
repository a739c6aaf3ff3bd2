/*
 * Dagger module that wires the reports data layer: it binds the repository interface to its
 * implementation, builds one Room database per component, exposes that database's cache DAO, and
 * creates the remote service from the shared default Retrofit instance.
 */
package com.nordetia.android.legacy.reports.common.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import android.app.Application
import androidx.room.Room
import com.nordetia.android.legacy.reports.common.repository.ReportsRepository
import com.nordetia.android.legacy.reports.common.repository.ReportsRepositoryImpl
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsCacheMetaDataDao
import com.nordetia.android.legacy.reports.common.repository.local.db.ReportsDatabase
import com.nordetia.android.legacy.reports.common.repository.remote.ReportsService
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
abstract class ReportsCommonModule {

    @Binds
    abstract fun bindReportsRepository(repository: ReportsRepositoryImpl): ReportsRepository

    companion object {

        /**
         * Singleton scope keeps a single Room instance for "reports.db"; MIGRATION_1_2 upgrades
         * version 1 data, and fallbackToDestructiveMigration recreates the database, losing cached
         * rows, when no migration path is registered.
         */
        @Provides
        @Singleton
        fun provideReportsDatabase(context: Application): ReportsDatabase =
            Room.databaseBuilder(
                context,
                ReportsDatabase::class.java,
                "reports.db",
            ).addMigrations(ReportsDatabase.MIGRATION_1_2).fallbackToDestructiveMigration().build()

        /**
         * Unscoped, so each injection asks the shared singleton database for its DAO.
         */
        @Provides
        fun provideReportsCacheDao(db: ReportsDatabase): ReportsCacheMetaDataDao = db.cacheDao()

        @Provides
        fun provideReportsService(
            @CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit
        ): ReportsService {
            return retrofit.create(ReportsService::class.java)
        }
    }
}
