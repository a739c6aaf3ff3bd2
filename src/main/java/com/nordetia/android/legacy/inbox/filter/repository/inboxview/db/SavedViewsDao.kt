/*
 * Room DAO for the saved_views table, reading rows either scoped by person_id and
 * accounts_group_id or across all rows, as LiveData, RxJava Single, suspend results or Flow. Every
 * list query orders by position ascending, and replaceSavedViews runs the scoped delete and the
 * insert inside one transaction.
 */
package com.nordetia.android.legacy.inbox.filter.repository.inboxview.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.nordetia.android.legacy.inbox.filter.repository.inboxview.db.model.SavedViewEntity

import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
abstract class SavedViewsDao {

    /**
     * The LiveData holds null when no row matches all three ids.
     */
    @Query("SELECT * FROM saved_views WHERE id = :savedViewId AND person_id = :customerId AND accounts_group_id = :groupId")
    abstract fun savedViewLiveData(customerId: Int, groupId: Int, savedViewId: Int): LiveData<SavedViewEntity>

    @Query("SELECT * FROM saved_views WHERE person_id = :customerId AND accounts_group_id = :groupId ORDER BY position ASC")
    abstract fun savedViewsSingle(customerId: Int, groupId: Int): Single<List<SavedViewEntity>>

    /**
     * Returns null instead of throwing when the id is not in this person's group.
     */
    @Query("SELECT * FROM saved_views WHERE id = :savedViewId AND person_id = :customerId AND accounts_group_id = :groupId")
    abstract suspend fun savedView(customerId: Int, groupId: Int, savedViewId: Int): SavedViewEntity?

    @Transaction
    @Query("SELECT * FROM saved_views WHERE person_id = :customerId AND accounts_group_id = :groupId ORDER BY position ASC")
    abstract fun savedViewsLiveData(customerId: Int, groupId: Int): LiveData<List<SavedViewEntity>>

    @Transaction
    @Query("SELECT * FROM saved_views ORDER BY position ASC")
    abstract suspend fun getSavedViews(): List<SavedViewEntity>

    @Transaction
    @Query("SELECT * FROM saved_views WHERE person_id = :customerId AND accounts_group_id = :groupId ORDER BY position ASC")
    abstract fun getSavedViewsFlow(customerId: Int, groupId: Int): Flow<List<SavedViewEntity>>

    /**
     * Unscoped: emits the views of every person and group, and emits again whenever the table
     * changes.
     */
    @Transaction
    @Query("SELECT * FROM saved_views ORDER BY position ASC")
    abstract fun getSavedViewsFlow(): Flow<List<SavedViewEntity>>

    /**
     * Uses Room's default abort strategy, so an id that already exists fails the whole insert.
     */
    @Insert
    abstract suspend fun insertSavedViews(savedViews: List<SavedViewEntity>)

    @Query("DELETE FROM saved_views WHERE person_id = :customerId AND accounts_group_id = :groupId")
    abstract suspend fun deleteAll(customerId: Int, groupId: Int)

    @Query("DELETE FROM saved_views")
    abstract suspend fun deleteAll()

    // Clears the group's saved views and inserts the new ones.
    @Transaction
    open suspend fun replaceSavedViews(
        customerId: Int,
        groupId: Int,
        savedViews: List<SavedViewEntity>
    ) {
        // The delete runs first so that reinserted ids do not collide, and both are rolled back
        // together if the insert fails.
        deleteAll(customerId, groupId)
        insertSavedViews(savedViews)
    }
}
