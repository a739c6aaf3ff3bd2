/*
 * Room access to the sync bookkeeping, one lastSync row per customer. getMetaData returns null
 * until that customer's first insert, and deleteAll clears the rows of every customer.
 */
package com.nordetia.android.legacy.tagging.v2.common.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.tagging.v2.common.repository.db.model.TagsMetaDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsMetaDataDao {
    /**
     * customerId is the key, so inserting again replaces that customer's previous lastSync.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(metaData: TagsMetaDataEntity)

    @Query("SELECT * FROM tags_meta_data WHERE customerId = :customerId")
    suspend fun getMetaData(customerId: Int): TagsMetaDataEntity?

    @Query("SELECT * FROM tags_meta_data")
    fun tagsMetaDataFlow(): Flow<List<TagsMetaDataEntity>>

    @Query("DELETE FROM tags_meta_data")
    suspend fun deleteAll()
}
