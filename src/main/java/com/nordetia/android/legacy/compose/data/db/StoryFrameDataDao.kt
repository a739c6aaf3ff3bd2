/*
 * Stores story frame data. The frame count and the full list are exposed as Flows that re-emit
 * when the table changes. upsert combines the ignoring insert and the update below.
 */
package com.nordetia.android.legacy.compose.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.nordetia.android.legacy.compose.data.entity.StoryFrameDataEntity

import kotlinx.coroutines.flow.Flow

@Dao interface StoryFrameDataDao {

    // Tries an insert first and falls back to an update when the frame already exists
    suspend fun upsert(data: StoryFrameDataEntity): Int {
        // Because insert ignores conflicts, an existing frame makes it return -1, and that is what
        // sends control to update.
        val rowId = insert(data)
        if (rowId != -1L) {
            return rowId.toInt()
        }
        // Here the result is the number of rows updated (1 when the frame matched), not a row id,
        // so callers get a different kind of number on each branch.
        return update(data)
    }

    @Query("SELECT count(frameId) FROM stories")
    fun count(): Flow<Int>

    @Query("SELECT * FROM stories")
    fun getAll(): Flow<List<StoryFrameDataEntity>>

    @Query("SELECT * FROM stories where frameId = :frameId")
    suspend fun get(frameId: String): StoryFrameDataEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(data: StoryFrameDataEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(frameData: List<StoryFrameDataEntity>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(data: StoryFrameDataEntity): Int
}
