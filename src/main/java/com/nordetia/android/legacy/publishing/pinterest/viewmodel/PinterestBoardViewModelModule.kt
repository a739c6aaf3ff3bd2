/*
 * Dagger module that supplies the Room database and its board DAO. Both are singletons, so the DAO
 * provider receives the one database instance and every caller shares a single DAO.
 */
package com.nordetia.android.legacy.publishing.pinterest.viewmodel

import android.app.Application

import androidx.room.Room

import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDao
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoardDb

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
abstract class PinterestBoardViewModelModule {

    companion object {
        @Singleton
        @Provides
        @JvmStatic
        fun providePinterestBoardDb(application: Application): PinterestBoardDb {
            // The name pinterest_board.db fixes the on-disk file, so changing it opens a new,
            // empty database.
            return Room.databaseBuilder(
                application,
                PinterestBoardDb::class.java,
                "pinterest_board.db"
            ).build()
        }

        @Singleton
        @Provides
        @JvmStatic
        fun providePinterestBoardDao(db: PinterestBoardDb): PinterestBoardDao {
            return db.pinterestBoardDao()
        }
    }
}
