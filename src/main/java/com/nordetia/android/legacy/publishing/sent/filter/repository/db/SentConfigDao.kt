/*
 * Room data access for the sent_config table, which keeps at most one row per customerId and
 * groupId pair. Both inserts replace any row with the same pair, so saving works as an upsert.
 * Reads return that single row, either once or as observable LiveData.
 */
package com.nordetia.android.legacy.publishing.sent.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.publishing.sent.filter.repository.db.model.SentConfigEntity
import io.reactivex.Completable

@Dao
interface SentConfigDao {

    /**
     * RxJava variant of insertConfig with the same replace-on-conflict behaviour, for callers that
     * do not use coroutines.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: SentConfigEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: SentConfigEntity)

    @Query(
        value = """
            SELECT *
            FROM sent_config
            WHERE
                customerId==:customerId 
            AND 
                groupId==:groupId
            LIMIT 
                1
        """
    )
    /**
     * Blocking read that returns null when the pair has no row.
     */
    fun getConfig(customerId: Int, groupId: Int): SentConfigEntity?

    @Query(
        value = """
            SELECT *
            FROM sent_config
            WHERE
                customerId==:customerId 
            AND 
                groupId==:groupId
            LIMIT 
                1
        """
    )
    /**
     * Emits null while no row matches, and Room re-emits after writes to sent_config.
     */
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<SentConfigEntity?>

    @Query(value = "DELETE FROM sent_config")
    suspend fun deleteAll()
}
