/*
 * Room data-access object for the main navigation selection table, keyed by customer. Inserts
 * replace any existing row, lookups return one row or null, and a Flow variant re-emits as the
 * table changes.
 */
package com.nordetia.android.main2.repository.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import io.reactivex.Completable
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MainNavigationDao {
    /**
     * REPLACE on the customerId primary key means saving a new selection overwrites the customer's
     * previous row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(navItem: MainNavigationItemDTO)

    /**
     * Same replace-on-conflict insert as above, exposed as an RxJava Completable for callers not
     * using coroutines.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCompletable(navItem: MainNavigationItemDTO): Completable

    /**
     * The groupId argument is matched against the customerId column, the primary key, so at most
     * one row comes back; null when none is stored.
     */
    @Query("SELECT * from main_navigation_item WHERE customerId = :groupId")
    abstract suspend fun selectedNavigationItem(groupId: Int): MainNavigationItemDTO?

    @Query("SELECT * from main_navigation_item WHERE customerId = :groupId")
    abstract fun selectedNavigationItemFlow(groupId: Int): Flow<MainNavigationItemDTO?>

    /**
     * Clears the selection for every customer at once.
     */
    @Query("DELETE FROM main_navigation_item")
    abstract suspend fun deleteAll()
}
