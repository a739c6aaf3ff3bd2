package com.nordetia.android.reports.common.repository.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordetia.android.reports.common.repository.local.db.model.ReportsCacheMetaDataEntity

import kotlinx.coroutines.flow.Flow

@Dao
internal interface ReportsCacheMetaDataDao {

    /**
     * ABORT makes a second insert for the same key throw; use update for an existing row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(cacheEntity: ReportsCacheMetaDataEntity)

    @Update
    suspend fun update(cacheEntity: ReportsCacheMetaDataEntity)

    /**
     * Emits null while no metadata row exists for this customer and group.
     */
    @Query("SELECT * FROM ReportsCacheMetaDataEntity WHERE customerId = :customerId AND groupId = :groupId")
    fun getCacheMetaDataFlow(customerId: Int, groupId: Int): Flow<ReportsCacheMetaDataEntity?>

    /**
     * Returns null when no metadata row exists, so the first write must go through insert.
     */
    @Query("SELECT * FROM ReportsCacheMetaDataEntity WHERE customerId = :customerId AND groupId = :groupId")
    suspend fun getCacheMetaData(customerId: Int, groupId: Int): ReportsCacheMetaDataEntity?

    @Query("DELETE FROM ReportsCacheMetaDataEntity")
    suspend fun deleteAll()
}
