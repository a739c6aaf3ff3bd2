/*
 * Declares the Room database that stores inbox filter configurations and recent searches, with one
 * DAO for each.
 */
package com.nordetia.android.legacy.inbox.db

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.nordetia.android.legacy.inbox.filter.repository.db.InboxConfigDao
import com.nordetia.android.legacy.inbox.filter.repository.db.InboxRecentSearchDao

import kotlin.jvm.JvmStatic

abstract class InboxDatabase : RoomDatabase() {

    abstract fun inboxConfigDao(): InboxConfigDao

    abstract fun inboxRecentSearchesDao(): InboxRecentSearchDao

    companion object {
        const val DATABASE_NAME = "inbox.db"

        /**
         * Each call builds a new instance. If the version changes and no migration exists, the
         * tables are dropped and recreated, so saved filters and searches are lost instead of the
         * open failing.
         */
        @JvmStatic
        fun get(context: Context): InboxDatabase =
            Room.databaseBuilder(context, InboxDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
