/*
 * Room data access for savedViewsTable, offering saved-view reads as Flow, Single, LiveData or
 * suspend calls, mostly scoped by customer and group. Writes go through bulk insert, scoped or
 * global deletes, and a transactional replace that swaps one customer and group's views for a new
 * list.
 */
package com.nordetia.android.inbox.filter.repository.inboxview.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.inbox.filter.repository.inboxview.db.model.SavedViewEntity
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
internal abstract class SavedViewsDao {

    /**
     * Room re-runs this query and emits a new list whenever the table changes, for this customer
     * and group only.
     */
    @Query("SELECT * FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun getSavedViewsFlow(customerId: Int, groupId: Int): Flow<List<SavedViewEntity>>

    /**
     * Unscoped, so it emits rows for every customer and group.
     */
    @Query("SELECT * FROM savedViewsTable")
    abstract fun getSavedViewsFlow(): Flow<List<SavedViewEntity>>

    /**
     * Emits the current rows once rather than observing later changes.
     */
    @Query("SELECT * FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun savedViewsSingle(customerId: Int, groupId: Int): Single<List<SavedViewEntity>>

    @Query("SELECT * FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun savedViewsLiveData(customerId: Int, groupId: Int): LiveData<List<SavedViewEntity>>

    /**
     * Matches all three primary-key columns, so at most one row can match.
     */
    @Query("SELECT * FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId AND id = :savedViewId")
    abstract suspend fun savedView(customerId: Int, groupId: Int, savedViewId: Int): SavedViewEntity

    @Query("SELECT * FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId AND id = :savedViewId")
    abstract fun savedViewLiveData(customerId: Int, groupId: Int, savedViewId: Int): LiveData<SavedViewEntity>

    /**
     * One-shot read of every row regardless of customer or group.
     */
    @Query("SELECT * FROM savedViewsTable")
    abstract suspend fun getSavedViews(): List<SavedViewEntity>

    @Query("DELETE FROM savedViewsTable WHERE customerId = :customerId AND groupId = :groupId")
    abstract suspend fun deleteAll(customerId: Int, groupId: Int)

    /**
     * Clears every customer's and group's views, unlike the scoped overload.
     */
    @Query("DELETE FROM savedViewsTable")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM savedViewsTable")
    abstract fun deleteAllCompletable(): Completable

    /**
     * A row with the same id, customerId and groupId overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSavedViews(savedViews: List<SavedViewEntity>)

    /**
     * Runs the delete and insert in one transaction, so a failed insert also rolls back the
     * delete.
     */
    @Transaction
    open suspend fun replaceSavedViews(customerId: Int, groupId: Int, savedViews: List<SavedViewEntity>) {
        // Deleting first removes views that are absent from the new list, which REPLACE alone
        // would keep.
        deleteAll(customerId, groupId)
        insertSavedViews(savedViews)
    }
}
