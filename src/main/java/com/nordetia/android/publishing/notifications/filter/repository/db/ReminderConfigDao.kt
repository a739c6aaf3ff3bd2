/*
 * Stores reminder filter configs keyed by customer and group, letting callers observe or read one
 * row, replace it, or clear the table.
 */
package com.nordetia.android.publishing.notifications.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import io.reactivex.Completable

@Dao
interface ReminderConfigDao {

    /**
     * Emits null while the pair has no row.
     */
    @Query("SELECT * FROM ReminderConfigEntity WHERE customerId = :customerId AND groupId = :groupId")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<ReminderConfigEntity?>

    @Query("SELECT * FROM ReminderConfigEntity WHERE customerId = :customerId AND groupId = :groupId")
    fun getConfig(customerId: Int, groupId: Int): ReminderConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: ReminderConfigEntity): Completable

    /**
     * Clears the configs of every customer and group, and only once the Completable is subscribed.
     */
    @Query("DELETE FROM ReminderConfigEntity")
    fun deleteAllCompletable(): Completable
}
