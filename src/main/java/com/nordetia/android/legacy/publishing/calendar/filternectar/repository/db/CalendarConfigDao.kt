/*
 * Room data access for calendar filter settings kept per customer and group: reads come as an
 * observable LiveData or a blocking lookup, writes replace any row with the same key, and one
 * delete clears every customer's rows.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.db.model.CalendarConfigEntity
import io.reactivex.Completable

@Dao
interface CalendarConfigDao {
    /**
     * Room re-runs this query and emits again whenever calendar_config changes, emitting null
     * while no row matches.
     */
    @Query("SELECT * FROM calendar_config WHERE group_id = :groupId AND customer_id = :customerId LIMIT 1")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<CalendarConfigEntity?>

    /**
     * Blocking, non-suspending read that returns null when no row matches; Room rejects it on the
     * main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM calendar_config WHERE group_id = :groupId AND customer_id = :customerId LIMIT 1")
    fun getConfig(customerId: Int, groupId: Int): CalendarConfigEntity?

    @Query("DELETE FROM calendar_config")
    suspend fun deleteAll()

    /**
     * REPLACE overwrites any existing row with the same customerId and groupId pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: CalendarConfigEntity)

    /**
     * Same replace-on-conflict insert, but nothing is written until the returned Completable is
     * subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: CalendarConfigEntity): Completable
}
