/*
 * Room access to the sprout_team table, scoped per customer: the same customer query comes as
 * LiveData, a suspend call and an RxJava Single, alongside Completable deletes and a bulk insert.
 */
package com.nordetia.android.data.repository.team.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.data.repository.team.db.model.SproutUserEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SproutUserDao {

    @Query("SELECT * FROM sprout_team WHERE customerId = :customerId")
    fun getTeamMembersLiveData(customerId: Int): LiveData<List<SproutUserEntity>>

    @Query("SELECT * FROM sprout_team WHERE customerId = :customerId")
    suspend fun getTeamMembers(customerId: Int): List<SproutUserEntity>

    @Query("SELECT * FROM sprout_team WHERE customerId = :customerId")
    fun getTeamMembersSingle(customerId: Int): Single<List<SproutUserEntity>>

    @Query("DELETE FROM sprout_team WHERE customerId = :customerId")
    fun deleteAllCompletable(customerId: Int): Completable

    /**
     * Unlike the overload above, this removes rows for every customer.
     */
    @Query("DELETE FROM sprout_team")
    fun deleteAllCompletable(): Completable

    /**
     * A row that shares both id and customerId with an existing row overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTeamMembersCompletable(teamMembers: List<SproutUserEntity>): Completable
}
