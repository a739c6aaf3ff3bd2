/*
 * Room database holding only the PinterestBoard table, at schema version 1.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [PinterestBoard::class], version = 1)
abstract class PinterestBoardDb : RoomDatabase() {
    abstract fun pinterestBoardDao(): PinterestBoardDao
}
