/*
 * Reads and writes the one filter configuration row stored for each customerId and groupId pair.
 * The same lookup comes in blocking, RxJava and LiveData forms, and the insert comes in blocking
 * and Completable forms.
 */
package com.nordetia.android.tasks.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.tasks.filter.repository.db.model.TaskConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
abstract class TaskConfigDao {

    /**
     * Returns null when no row exists for the pair, and runs on the calling thread.
     */
    @Query("SELECT * FROM task_config_table WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    abstract fun getConfig(customerId: Int, groupId: Int): TaskConfigEntity?

    @Query("SELECT * FROM task_config_table WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    abstract fun getConfigSingle(customerId: Int, groupId: Int): Single<TaskConfigEntity>

    /**
     * Emits null while no row exists, and emits again whenever Room sees the table change.
     */
    @Query("SELECT * FROM task_config_table WHERE customerId = :customerId AND groupId = :groupId LIMIT 1")
    abstract fun getConfigLiveData(customerId: Int, groupId: Int): LiveData<TaskConfigEntity?>

    /**
     * REPLACE overwrites any row with the same customerId and groupId, the entity's composite
     * primary key, so this insert also acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfig(config: TaskConfigEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertConfigCompletable(config: TaskConfigEntity): Completable

    @Query("DELETE FROM task_config_table")
    abstract fun deleteAllCompletable(): Completable
}
