/*
 * Room access to the board table. Boards are read per network sorted by name, or by a list of ids,
 * and both reads return LiveData that emits again when the table changes.
 */
package com.nordetia.android.publishing.pinterest.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PinterestBoardDao {
    @Query("SELECT * FROM PinterestBoard WHERE networkId = :networkId ORDER BY name ASC")
    fun loadAllBoards(networkId: Int): LiveData<List<PinterestBoard>>

    /**
     * Rows whose id already exists are skipped and report -1 in the returned array.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAllBoards(boards: List<PinterestBoard>): LongArray

    /**
     * A board with an id that already exists makes this insert fail with a constraint exception.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertBoard(board: PinterestBoard): Long

    @Query("SELECT * FROM PinterestBoard WHERE id IN (:ids)")
    fun loadBoards(ids: List<String>): LiveData<List<PinterestBoard>>

    @Query("DELETE FROM PinterestBoard")
    fun deleteAll()
}
