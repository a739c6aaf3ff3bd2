/*
 * Room access to the cache_meta_data table, which holds one row per customer and group pair. It
 * offers a one-off suspend read, a Flow that re-emits when the table changes, and writes that
 * insert, update or clear every row.
 */
package com.nordetia.android.legacy.reports.common.repository.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordetia.android.legacy.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ReportsCacheMetaDataDao {

    /**
     * REPLACE overwrites the row of the same customer and group.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cacheEntity: ReportsCacheMetaDataEntity)

    @Update
    suspend fun update(cacheEntity: ReportsCacheMetaDataEntity)

    /**
     * Emits null while no row exists for the pair, and emits again after any later insert or
     * update.
     */
    @Query("SELECT * FROM cache_meta_data WHERE customer_id = :customerId AND group_id = :groupId")
    fun getCacheMetaDataFlow(customerId: Int, groupId: Int): Flow<ReportsCacheMetaDataEntity?>

    @Query("SELECT * FROM cache_meta_data WHERE customer_id = :customerId AND group_id = :groupId")
    suspend fun getCacheMetaData(customerId: Int, groupId: Int): ReportsCacheMetaDataEntity?

    @Query("DELETE FROM cache_meta_data")
    suspend fun deleteAll()
}
