/*
 * Room data access for feed config rows of three kinds: Twitter, Instagram and RSS. Each kind has
 * a replacing insert, a delete-all, and lookups keyed by customerId together with groupId. Lookups
 * return the entity directly or as LiveData, and Twitter also offers a Single.
 */
package com.nordetia.android.feeds.filter.repository.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.nordetia.android.feeds.filter.repository.network.instagram.db.model.FeedInstagramConfigEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity

import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface FeedConfigDao {

    /**
     * With REPLACE, a row that clashes on the primary key or a unique index is deleted and the new
     * row is written, so this insert also updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: FeedTwitterConfigEntity): Completable

    /**
     * Deletes every Twitter row for all customers and groups, not only the current pair; the
     * Instagram and RSS deletes below behave the same way.
     */
    @Query("DELETE FROM $FEED_TWITTER_TABLE")
    fun deleteAllTwitterCompletable(): Completable

    /**
     * This plain-return query runs on the calling thread and yields null when no row matches. Room
     * rejects main-thread queries unless the database is built to allow them.
     */
    @Query("SELECT * FROM $FEED_TWITTER_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getTwitterConfig(customerId: Int, groupId: Int): FeedTwitterConfigEntity?

    @Query("SELECT * FROM $FEED_TWITTER_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getTwitterConfigSingle(customerId: Int, groupId: Int): Single<FeedTwitterConfigEntity>?

    @Query("SELECT * FROM $FEED_TWITTER_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getTwitterConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedTwitterConfigEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: FeedInstagramConfigEntity): Completable

    @Query("DELETE FROM $FEED_INSTAGRAM_TABLE")
    fun deleteAllInstagramCompletable(): Completable

    @Query("SELECT * FROM $FEED_INSTAGRAM_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getInstagramConfig(customerId: Int, groupId: Int): FeedInstagramConfigEntity?

    @Query("SELECT * FROM $FEED_INSTAGRAM_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getInstagramConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedInstagramConfigEntity>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfigCompletable(config: FeedRssConfigEntity): Completable

    @Query("DELETE FROM $FEED_RSS_TABLE")
    fun deleteAllRssCompletable(): Completable

    @Query("SELECT * FROM $FEED_RSS_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getRssConfig(customerId: Int, groupId: Int): FeedRssConfigEntity?

    @Query("SELECT * FROM $FEED_RSS_TABLE WHERE customerId=:customerId AND groupId=:groupId")
    fun getRssConfigLiveData(customerId: Int, groupId: Int): LiveData<FeedRssConfigEntity>?
}
