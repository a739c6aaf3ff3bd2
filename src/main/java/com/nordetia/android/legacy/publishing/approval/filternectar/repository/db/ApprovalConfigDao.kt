/*
 * Room data-access interface for the ApprovalConfig table, whose rows are found by a customer and
 * group id pair. The same lookup comes in three forms: a suspend call, a LiveData stream and an
 * RxJava Single. Both inserts overwrite any row that has the same key.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ApprovalConfigDao {

    /**
     * Returns null when no row matches this customer and group pair.
     */
    @Query("SELECT * FROM ApprovalConfig WHERE customer_id = :customerId AND group_id = :groupId")
    suspend fun getConfig(customerId: Int, groupId: Int): ApprovalConfigEntity?

    @Query("SELECT * FROM ApprovalConfig WHERE customer_id = :customerId AND group_id = :groupId")
    fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<ApprovalConfigEntity?>

    /**
     * Room reports an error through this Single when no row matches, unlike the suspend variant,
     * which returns null.
     */
    @Query("SELECT * FROM ApprovalConfig WHERE customer_id = :customerId AND group_id = :groupId")
    fun getConfigSingle(customerId: Int, groupId: Int): Single<ApprovalConfigEntity>

    /**
     * With REPLACE, saving a config for an existing customer and group pair overwrites that whole
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: ApprovalConfigEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: ApprovalConfigEntity)

    /**
     * Clears the rows of every customer and group, not just one pair.
     */
    @Query("DELETE FROM ApprovalConfig")
    suspend fun deleteAll()

}
