/*
 * Room access to the queue_configuration table, which holds one row per customer and group pair.
 * Writes and the full wipe return RxJava Completables. Reads come either as a one-off nullable
 * lookup or as LiveData that emits again when the table changes.
 */
package com.nordetia.android.publishing.queue.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.publishing.queue.filter.repository.db.model.QueueConfigEntity
import io.reactivex.Completable

@Dao
interface QueueConfigDao {
	/**
	 * group_id and customer_id form the primary key, so saving a config for an existing pair
	 * overwrites that row instead of failing.
	 */
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertConfigCompletable(config: QueueConfigEntity): Completable
	/**
	 * Returns null when the pair has no row.
	 */
	@Query("SELECT * FROM queue_configuration where group_id = :groupId and customer_id = :customerId")
	fun getConfig(customerId: Int, groupId: Int): QueueConfigEntity?
	@Query("SELECT * FROM queue_configuration where group_id = :groupId and customer_id = :customerId")
	fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<QueueConfigEntity?>
	@Query("DELETE FROM queue_configuration")
	fun deleteAllCompletable(): Completable
}
