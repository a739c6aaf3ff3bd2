/*
 * Gives Room access to the sprout_user table, with reads and deletes scoped by customerId. The
 * same queries come as suspend, LiveData, RxJava Single and Completable variants, so coroutine,
 * observer and Rx callers share one table.
 */
package com.nordetia.android.legacy.data.repository.team.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.data.repository.team.db.model.SproutUserEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Data access object for Room database to use with SproutUserEntity
 */
@Dao
interface SproutUserDao {

    /**
     * Returns an empty list when no row has this customerId.
     */
    @Query("SELECT * from sprout_user WHERE customerId = :customerId")
    suspend fun getTeamMembers(customerId: Int): List<SproutUserEntity>

    /**
     * Room re-emits this LiveData whenever sprout_user changes.
     */
    @Query("SELECT * from sprout_user WHERE customerId = :customerId")
    fun getTeamMembersLiveData(customerId: Int): LiveData<List<SproutUserEntity>>

    @Query("SELECT * from sprout_user WHERE customerId = :customerId")
    fun getTeamMembersSingle(customerId: Int): Single<List<SproutUserEntity>>

    /**
     * Insert team members into the table, replacing them on conflict
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeamMembers(teamMembers: List<SproutUserEntity>)

    /**
     * Removes only the rows of this customer, while the overload without arguments empties the
     * whole table.
     */
    @Query("DELETE from sprout_user WHERE customerId = :customerId")
    suspend fun deleteAll(customerId: Int)

    @Query("DELETE from sprout_user WHERE customerId = :customerId")
    fun deleteAllCompletable(customerId: Int): Completable

    @Query("DELETE from sprout_user")
    suspend fun deleteAll()
}
