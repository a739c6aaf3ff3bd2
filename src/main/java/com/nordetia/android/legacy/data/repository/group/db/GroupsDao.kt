/*
 * Room access to the groups table: a lookup by group_id, a full read, a Flow that re-emits the
 * list on every table change, and an atomic replaceAll.
 */
package com.nordetia.android.legacy.data.repository.group.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupsDao {
    @Query("SELECT * FROM groups WHERE group_id = :groupId")
    abstract suspend fun getGroup(groupId: Int): GroupEntity?

    @Query("SELECT * FROM groups")
    abstract suspend fun getGroups(): List<GroupEntity>

    @Query("SELECT * FROM groups")
    abstract fun getGroupsFlow(): Flow<List<GroupEntity>>

    /**
     * REPLACE overwrites any row with the same primary key, so when the list holds duplicates the
     * last one wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(groups: List<GroupEntity>)

    @Query("DELETE FROM groups")
    abstract suspend fun deleteAll()

    @Transaction
    open suspend fun replaceAll(groups: List<GroupEntity>) {
        deleteAll()
        insert(groups)
    }
}
