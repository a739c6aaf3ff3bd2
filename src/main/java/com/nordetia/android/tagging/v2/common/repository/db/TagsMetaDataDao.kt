/*
 * Gives Room access to tags_meta_data, which holds one last_sync number per customer.
 */
package com.nordetia.android.tagging.v2.common.repository.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.nordetia.android.tagging.v2.common.repository.db.model.TagsMetaDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagsMetaDataDao {

    /**
     * customer_id is the primary key, so inserting again for the same customer replaces that
     * customer's earlier row.
     */
    @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
    suspend fun insert(metaData: TagsMetaDataEntity)

    @Query("DELETE FROM tags_meta_data")
    suspend fun deleteAll()

    /**
     * Emits every customer's row; with none it emits an empty list.
     */
    @Query("SELECT * FROM tags_meta_data")
    fun tagsMetaDataFlow(): Flow<List<TagsMetaDataEntity>>

    /**
     * Returns null when that customer has no row.
     */
    @Query("SELECT * FROM tags_meta_data WHERE customer_id = :customerId")
    suspend fun getMetaData(customerId: Int): TagsMetaDataEntity?
}
