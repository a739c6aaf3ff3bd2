/*
 * Room DAO for the FeedTwitterListEntity table. Reads come back in two forms: LiveData, which
 * emits again whenever the table changes, or a one-shot RxJava Single. Writes return Completables
 * that run only when subscribed.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TwitterListDao {

    @Query("SELECT * FROM FeedTwitterListEntity")
    fun getTwitterListsLiveData(): LiveData<List<FeedTwitterListEntity>>

    @Query("SELECT * FROM FeedTwitterListEntity WHERE customerId = :customerId AND groupId = :groupId AND networkId = :networkId")
    fun getTwitterListsLiveData(customerId: Int, groupId: Int, networkId: Int): LiveData<List<FeedTwitterListEntity>>

    @Query("SELECT * FROM FeedTwitterListEntity")
    fun getTwitterListsSingle(): Single<List<FeedTwitterListEntity>>

    /**
     * Matches on id alone, so the result can hold several rows that share this id under different
     * networkId values.
     */
    @Query("SELECT * FROM FeedTwitterListEntity WHERE id = :listId")
    fun getTwitterListsSingle(listId: String): Single<List<FeedTwitterListEntity>>

    /**
     * Rows whose key (id and networkId) already exists are skipped rather than overwritten, so
     * changed data needs deleteAllCompletable first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTwitterListsCompletable(twitterLists: List<FeedTwitterListEntity>): Completable

    @Query("DELETE FROM FeedTwitterListEntity")
    fun deleteAllCompletable(): Completable
}
