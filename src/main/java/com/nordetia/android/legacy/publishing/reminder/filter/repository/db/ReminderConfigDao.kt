/*
 * Room access to the reminder_config table, keyed by customer and group. It writes, clears, and
 * reads rows once or as LiveData.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.publishing.reminder.filter.repository.db.model.ReminderConfigEntity

@Dao
interface ReminderConfigDao {

    /**
     * A conflicting row is replaced instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: ReminderConfigEntity)

    @Query("DELETE FROM reminder_config")
    suspend fun deleteAll()

    /**
     * This is a blocking read that is not suspend, so callers must keep it off the main thread,
     * which Room rejects by default.
     */
    @Query("SELECT * from reminder_config WHERE customer_id = :customerId AND group_id = :groupId")
    fun getConfig(customerId: Int, groupId: Int): ReminderConfigEntity?

    @Query("SELECT * from reminder_config WHERE customer_id = :customerId AND group_id = :groupId")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<ReminderConfigEntity?>
}
