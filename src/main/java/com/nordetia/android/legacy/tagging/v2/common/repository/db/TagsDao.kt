/*
 * Room access to the tags table. Inserts overwrite existing rows, the suspend read returns a
 * one-off snapshot for one customer, and each Flow query emits again whenever the table changes.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsDao {
    /**
     * A tag whose id already exists is overwritten, even if it belongs to another customer,
     * because id alone is the primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(tags: List<TagEntity>)

    @Query("SELECT * FROM tags WHERE customerId = :customerId")
    suspend fun getTags(customerId: Int): List<TagEntity>

    @Query("SELECT * FROM tags WHERE customerId = :customerId")
    fun tagsFlow(customerId: Int): Flow<List<TagEntity>>

    @Query("SELECT * FROM tags")
    fun tagsFlow(): Flow<List<TagEntity>>

    @Query("DELETE FROM tags")
    suspend fun deleteAll()
}
