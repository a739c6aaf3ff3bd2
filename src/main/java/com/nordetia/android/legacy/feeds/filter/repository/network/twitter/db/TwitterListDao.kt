/*
 * Room access to cached Twitter lists, with coroutine, RxJava and LiveData variants. Inserts
 * replace any row with the same customer, group, network and list id key, and the LiveData queries
 * emit again whenever the table changes.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterListEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface TwitterListDao {

    /**
     * Clears lists for every customer, group and network, not just one scope.
     */
    @Query("DELETE FROM FeedTwitterListEntity")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTwitterLists(twitterLists: List<FeedTwitterListEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTwitterListsCompletable(twitterLists: List<FeedTwitterListEntity>): Completable

    /**
     * This is the only query that limits rows to one customer, group and network.
     */
    @Query("SELECT * FROM FeedTwitterListEntity WHERE customerId = :customerId and groupId = :groupId and networkId = :networkId")
    fun getTwitterListsLiveData(customerId: Int, groupId: Int, networkId: Int): LiveData<List<FeedTwitterListEntity>>

    @Query("SELECT * FROM FeedTwitterListEntity")
    fun getTwitterListsLiveData(): LiveData<List<FeedTwitterListEntity>>

    /**
     * The id is only part of the key, so this can return one row for each scope holding that list.
     */
    @Query("SELECT * FROM FeedTwitterListEntity WHERE id = :listId")
    fun getTwitterListsSingle(listId: String): Single<List<FeedTwitterListEntity>>

    @Query("SELECT * FROM FeedTwitterListEntity")
    fun getTwitterListsSingle(): Single<List<FeedTwitterListEntity>>
}
