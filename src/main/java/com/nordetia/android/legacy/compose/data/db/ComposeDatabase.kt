/*
 * Defines the Room database for compose media, story frames and options, and hands out one shared
 * instance per process. Callers reach each table through its DAO accessor. The registered
 * converters let Room store error lists, media states, sources, URIs and MIME types as columns.
 */
package com.nordetia.android.legacy.compose.data.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.nordetia.android.legacy.compose.data.entity.MediaEntity
import com.nordetia.android.legacy.compose.data.entity.OptionEntity
import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity

@Database(
    entities = [MediaEntity::class, StoryFrameDataEntity::class, OptionEntity::class],
    version=8,
    exportSchema = false)
@TypeConverters(ErrorConverters::class, MediaEntityConverters::class)
abstract class ComposeDatabase: RoomDatabase() {

    abstract fun mediaDataDao(): MediaDao
    abstract fun storyFrameDataDao(): StoryFrameDataDao
    abstract fun optionDao(): OptionDao

    companion object {

        private const val DATABASE_NAME = "compose.db"

        private val lock = Any()
        private var instance: ComposeDatabase? = null

        @JvmStatic
        fun get(context: Context): ComposeDatabase {
            // The null check and the assignment both run under the lock, so concurrent first calls
            // build only one database.
            return synchronized(lock) {
                // With no migration defined, a version mismatch makes Room drop and recreate every
                // table, which loses all saved rows.
                instance ?: Room.databaseBuilder(
                    context,
                    ComposeDatabase::class.java,
                    DATABASE_NAME
                ).fallbackToDestructiveMigration()
                    .build()
                    .also { instance = it }
            }
        }
    }
}
