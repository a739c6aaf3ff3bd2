/*
 * Room access to the pinterest_board table: a Flow of every row that emits again whenever the
 * table changes, bulk or single inserts, and a full clear.
 */
package com.nordetia.android.legacy.publishing.pinterest.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PinterestBoardDao {
    @Query("SELECT * FROM pinterest_board")
    fun getAll(): Flow<List<PinterestBoard>>

    /**
     * REPLACE means a board whose id is already stored overwrites that row, and the returned array
     * holds one row id per inserted board.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBoards(boards: List<PinterestBoard>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBoard(board: PinterestBoard): Long

    @Query("DELETE FROM pinterest_board")
    suspend fun deleteAll()
}
