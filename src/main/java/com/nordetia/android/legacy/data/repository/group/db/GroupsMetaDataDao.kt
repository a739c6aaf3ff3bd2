/*
 * Reads, replaces and clears rows of the groups_meta_data table through Room; the flow re-emits on
 * each change, and no method here wraps delete and insert in one transaction.
 */
package com.nordetia.android.legacy.data.repository.group.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GroupsMetaDataDao {
    /**
     * Emits null while no metadata row exists, and again after deleteAll.
     */
    @Query("SELECT * FROM groups_meta_data")
    fun getMetaDataFlow(): Flow<GroupsMetaDataEntity?>

    /**
     * Returns null while the table is empty.
     */
    @Query("SELECT * FROM groups_meta_data")
    suspend fun getMetaData(): GroupsMetaDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(metaData: GroupsMetaDataEntity)

    /**
     * Afterwards getMetaDataFlow collectors receive null.
     */
    @Query("DELETE FROM groups_meta_data")
    suspend fun deleteAll()
}
