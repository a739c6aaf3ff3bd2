/*
 * Room database declaration for the inbox that exposes the DAOs for recent searches and filter
 * config, with a factory that builds it under a fixed file name.
 */
package com.nordetia.android.inbox.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.nordetia.android.inbox.filter.repository.db.InboxConfigDao
import com.nordetia.android.inbox.filter.repository.db.InboxRecentSearchDao
import kotlin.jvm.JvmStatic

abstract class InboxDatabase : RoomDatabase() {
    abstract fun inboxRecentSearchesDao(): InboxRecentSearchDao
    abstract fun inboxConfigDao(): InboxConfigDao

    companion object {
        const val DATABASE_NAME = "inbox.db"

        @JvmStatic
        fun get(context: Context): InboxDatabase {
            // Each call builds a new Room instance, so callers must keep one. If the schema
            // version changes and no migration is given, the tables are dropped and recreated, and
            // all stored data is lost.
            return Room.databaseBuilder(
                context,
                InboxDatabase::class.java,
                DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
