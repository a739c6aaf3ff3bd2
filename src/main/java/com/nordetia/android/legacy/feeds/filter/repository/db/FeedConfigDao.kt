/*
 * Room DAO for the newest feed filter config per customer and device group, kept in three tables
 * for Twitter, RSS and Instagram. Each read selects matching rows, sorts them by timeCreatedMs
 * descending and takes one, so older rows stay in the table but are shadowed by the latest insert.
 * Reads come as LiveData, blocking, RxJava Single or suspend calls. Inserts replace on primary-key
 * conflict, and the delete calls wipe a whole table for every customer and group.
 */
package com.nordetia.android.legacy.feeds.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.db.model.FeedInstagramConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FeedConfigDao {

    /*
     * FeedTwitterConfigEntity
     */

    @Query("select * from feed_twitter_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    fun getTwitterConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedTwitterConfigEntity?>

    /**
     * Blocking variant: Room by default rejects queries on the main thread, so call this from a
     * background thread.
     */
    @Query("select * from feed_twitter_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    fun getTwitterConfig(customerId: Int, groupId: Int): FeedTwitterConfigEntity?

    @Query("select * from feed_twitter_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    fun getTwitterConfigSingle(customerId: Int, groupId: Int): Single<FeedTwitterConfigEntity?>

    /**
     * Removes the Twitter configs of every customer and group, not only the current pair.
     */
    @Query("DELETE FROM feed_twitter_config")
    suspend fun deleteAllTwitter()

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one written; the
     * Completable does nothing until it is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: FeedTwitterConfigEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: FeedTwitterConfigEntity)

    /*
     * FeedRssConfigEntity
     */

    @Query("select * from feed_rss_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    fun getRssConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedRssConfigEntity?>

    /**
     * Returns null when no row matches the customer and group pair.
     */
    @Query("select * from feed_rss_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    suspend fun getRssConfig(customerId: Int, groupId: Int): FeedRssConfigEntity?

    @Query("DELETE FROM feed_rss_config")
    suspend fun deleteAllRss()

    /**
     * Same insert as the suspend overload below, exposed as a Completable for RxJava callers.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: FeedRssConfigEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: FeedRssConfigEntity)


    /*
     * FeedInstagramConfigEntity
     */

    @Query("select * from feed_instagram_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    fun getInstagramConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedInstagramConfigEntity?>

    /**
     * Newest Instagram config for the pair, or null if none has been stored.
     */
    @Query("select * from feed_instagram_config where customerId = :customerId and deviceGroupId = :groupId order by timeCreatedMs desc limit 1 ")
    suspend fun getInstagramConfig(customerId: Int, groupId: Int): FeedInstagramConfigEntity?

    @Query("DELETE FROM feed_instagram_config")
    suspend fun deleteAllInstagram()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConfig(config: FeedInstagramConfigEntity)

}
