package com.nordetia.android.legacy.inbox.filter.repository.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.legacy.inbox.filter.repository.db.model.InboxRecentSearchEntity

import kotlinx.coroutines.flow.Flow

/**
 * The inbox's recent searches per customer and group, newest first.
 */
@Dao
abstract class InboxRecentSearchDao {

    @Query("SELECT * FROM recent_searches WHERE customer_id = :customerId AND group_id = :groupId ORDER BY rowid DESC")
    abstract fun getRecentSearchesFlow(customerId: Int, groupId: Int): Flow<List<InboxRecentSearchEntity>>

    /**
     * REPLACE drops an equal search first, so a repeated search moves to the top.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(entity: InboxRecentSearchEntity)

    @Delete
    abstract suspend fun delete(entity: InboxRecentSearchEntity)

    @Query("DELETE FROM recent_searches")
    abstract suspend fun deleteAll()

    @Query(
        "DELETE FROM recent_searches WHERE customer_id = :customerId AND group_id = :groupId AND rowid NOT IN " +
            "(SELECT rowid FROM recent_searches WHERE customer_id = :customerId AND group_id = :groupId ORDER BY rowid DESC LIMIT :limit)"
    )
    abstract suspend fun trim(customerId: Int, groupId: Int, limit: Int)

    /**
     * Adds [entity] as the newest search and keeps at most [limit] searches of its customer and group.
     */
    open suspend fun offer(entity: InboxRecentSearchEntity, limit: Int) {
        insert(entity)
        trim(entity.customerId, entity.groupId, limit)
    }
}
