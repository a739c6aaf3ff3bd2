/*
 * Gives Room access to the tags table. Writes replace rows by id, and reads come back either as
 * one-time lists or as Flows that emit again when the table changes.
 */
package com.nordetia.android.tagging.v2.common.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.tagging.v2.common.repository.db.model.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsDao {

    /**
     * A tag whose id is already stored overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tags: List<TagEntity>)

    @Query("SELECT * FROM tags")
    fun tagsFlow(): Flow<List<TagEntity>>

    @Query("SELECT * FROM tags WHERE customer_id = :customerId")
    fun tagsFlow(customerId: Int): Flow<List<TagEntity>>

    @Query("SELECT * FROM tags WHERE customer_id = :customerId")
    suspend fun getTags(customerId: Int): List<TagEntity>

    @Query("DELETE FROM tags")
    suspend fun deleteAll()
}
