/*
 * Room access to the sent_config table: writes return RxJava Completables, and reads are keyed by
 * customer and group ids, either observed as LiveData or fetched once.
 */
package com.nordetia.android.publishing.sent.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.publishing.sent.filter.repository.db.model.SentConfigEntity
import io.reactivex.Completable

@Dao
interface SentConfigDao {
    /**
     * A conflicting row is replaced, so saving a config overwrites the stored one instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: SentConfigEntity): Completable

    @Query("DELETE FROM sent_config")
    fun deleteAllCompletable(): Completable

    @Query("SELECT * FROM sent_config where customer_id = :customerId and group_id = :groupId")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<SentConfigEntity>

    /**
     * Blocking one-shot read that returns null when no row matches both ids.
     */
    @Query("SELECT * FROM sent_config where customer_id = :customerId and group_id = :groupId")
    fun getConfig(customerId: Int, groupId: Int): SentConfigEntity?
}
