/*
 * Dagger module that supplies the inbox database and its two DAOs. The database is a singleton
 * built from the Application context, so the unscoped DAO providers both read from that one
 * instance.
 */
package com.nordetia.android.legacy.inbox.di

import android.app.Application

import com.nordetia.android.legacy.inbox.db.InboxDatabase
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object InboxModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideInboxDatabase(context: Application): InboxDatabase = InboxDatabase.get(context)

    @Provides
    @JvmStatic
    fun provideInboxConfigDao(db: InboxDatabase): InboxConfigDao = db.inboxConfigDao()

    @Provides
    @JvmStatic
    fun provideRecentSearchDao(db: InboxDatabase): InboxRecentSearchDao = db.inboxRecentSearchesDao()
}
