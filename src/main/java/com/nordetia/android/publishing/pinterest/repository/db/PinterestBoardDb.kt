/*
 * Room database that holds only the board table at schema version 1, and DB_NAME is the file name
 * used to open it.
 */
package com.nordetia.android.publishing.pinterest.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = arrayOf(
        PinterestBoard::class
    ), version = 1, exportSchema = false
)
abstract class PinterestBoardDb : RoomDatabase() {

    abstract fun pinterestBoardDao(): PinterestBoardDao
}

const val DB_NAME = "pinterest_board.db"
