/*
 * Room DAO for the task_configs table, with rows looked up by customer and group id. The same
 * lookup is offered as an RxJava Single, as LiveData that re-emits when the table changes, and as
 * a blocking call. Both inserts replace an existing row that conflicts.
 */
package com.nordetia.android.legacy.tasks.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.legacy.tasks.filter.repository.db.model.TaskConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class TaskConfigDao {

    /**
     * Room makes this Single fail with EmptyResultSetException when no row matches.
     */
    @Query("SELECT * FROM task_configs WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigSingle(customerId: Int, groupId: Int): Single<TaskConfigEntity>

    /**
     * Room emits null here when no row matches, despite the non-null type argument.
     */
    @Query("SELECT * FROM task_configs WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<TaskConfigEntity>

    @Query("SELECT * FROM task_configs WHERE customer_id = :customerId AND group_id = :groupId")
    abstract fun getConfig(customerId: Int, groupId: Int): TaskConfigEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @JvmSuppressWildcards
    abstract fun insertConfigCompletable(config: TaskConfigEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertConfig(config: TaskConfigEntity)

    /**
     * Clears rows for every customer and group, not just one.
     */
    @Query("DELETE FROM task_configs")
    abstract suspend fun deleteAll()
}
