/*
 * Writes and clears option rows: insertAll overwrites rows with clashing keys, and delete removes
 * every option of one data frame.
 */
package com.nordetia.android.legacy.compose.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.legacy.compose.data.entity.OptionEntity

@Dao interface OptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<OptionEntity>)

    @Query("delete from options where dataFrameId=:id")
    suspend fun delete(id: String)

    /**
     * This method is not suspending, so Room rejects calls to it on the main thread.
     */
    @Query("DELETE FROM options")
    fun deleteAll()
}
