/*
 * Wires the main screen's dependencies for Dagger. Four repository interfaces are bound to their
 * implementations, and one Room database is built once and used as the source of every
 * configuration and navigation DAO. When a DAO is requested, Dagger first obtains the shared
 * MainDatabase, so all DAOs work on the same database file.
 */
package com.nordetia.android.legacy.main2.di

import android.app.Application
import androidx.room.Room
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepositoryImpl
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.SavedViewsDao
import com.nordetia.android.legacy.main2.featuremodal.FeatureModalRepository
import com.nordetia.android.legacy.main2.featuremodal.FeatureModalRepositoryImpl
import com.nordetia.android.legacy.main2.firstuse.FirstUseRepository
import com.nordetia.android.legacy.main2.firstuse.FirstUseRepositoryImpl
import com.nordetia.android.legacy.main2.repository.db.MainDatabase
import com.nordetia.android.legacy.main2.repository.db.dao.MainNavigationDao
import com.nordetia.android.legacy.main2.repository.navigation.NavigationUIRepository
import com.nordetia.android.legacy.main2.repository.navigation.NavigationUIRepositoryImpl
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.ApprovalConfigDao
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.CalendarConfigDao
import com.nordetia.android.legacy.publishing.draft.filter.repository.db.DraftConfigDao
import com.nordetia.android.legacy.publishing.queue.filter.repository.db.QueueConfigDao
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.ReminderConfigDao
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.SentConfigDao
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class MainModule {

    @Binds
    abstract fun bindFeatureModalRepository(
        repository: FeatureModalRepositoryImpl
    ): FeatureModalRepository

    @Binds
    abstract fun bindFirstUseRepository(
        repository: FirstUseRepositoryImpl
    ): FirstUseRepository

    @Binds
    abstract fun bindFindContentConfigRepository(repository: FindContentConfigRepositoryImpl): FindContentConfigRepository

    @Binds
    abstract fun bindNavigationUIRepository(repository: NavigationUIRepositoryImpl): NavigationUIRepository

    companion object {
        @Provides
        @Singleton
        fun provideMainDatabase(context: Application?): MainDatabase {
            // The non-null assertion throws if a null Application is supplied. If the schema
            // version changes without a matching migration, destructive fallback drops and
            // recreates the tables. Saved configs, views and navigation data are then lost instead
            // of the app crashing on open.
            return Room.databaseBuilder(context!!, MainDatabase::class.java, "main.db")
                .fallbackToDestructiveMigration()
                .build()
        }

        @Provides
        @Singleton
        fun provideApprovalConfigDao(db: MainDatabase): ApprovalConfigDao {
            return db.approvalConfigDao()
        }

        @Provides
        @Singleton
        fun provideCalendarConfigDao(db: MainDatabase): CalendarConfigDao {
            return db.calendarConfigDao()
        }

        @Provides
        @Singleton
        fun provideConfigDraftsDao(db: MainDatabase): DraftConfigDao {
            return db.configDraftsDao()
        }

        @Provides
        @Singleton
        fun provideMainNavigationDao(db: MainDatabase): MainNavigationDao {
            return db.mainNavigationDao()
        }

        @Provides
        @Singleton
        fun provideSavedViewsDao(db: MainDatabase): SavedViewsDao {
            // SavedViewsDao comes from the inbox feature package, but its data lives in main.db
            // next to the publishing configs.
            return db.savedViewsDao()
        }

        @Provides
        @Singleton
        fun provideQueueConfigDao(db: MainDatabase): QueueConfigDao {
            return db.queueConfigDao()
        }

        @Provides
        @Singleton
        fun provideReminderConfigDao(db: MainDatabase): ReminderConfigDao {
            return db.reminderConfigDao()
        }

        @Provides
        @Singleton
        fun provideSentConfigDao(db: MainDatabase): SentConfigDao {
            return db.sentConfigDao()
        }
    }
}
