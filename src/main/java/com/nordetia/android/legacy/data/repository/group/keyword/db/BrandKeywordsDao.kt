/*
 * Gives Room access to the BrandKeywordEntity table: bulk and per customer-and-group replacement,
 * inserts that overwrite rows with a colliding key, and reads as suspend calls, LiveData, RxJava
 * types and Flow. The ranked reads order rows by type (happy, neutral, sad, then keyword) and then
 * by name. getKeywordsFlow and getKeywords sort by the stored type string instead.
 */
package com.nordetia.android.legacy.data.repository.group.keyword.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BrandKeywordsDao {

    /**
     * Clears every customer and group before inserting, so the table holds only the given keywords
     * afterwards. One transaction, so the insert runs on the transaction's thread too.
     */
    @Transaction
    open suspend fun replaceAll(keywords: List<BrandKeywordEntity>) {
        deleteAll()
        insertBrandKeywords(keywords)
    }

    /**
     * Deletes only this customer and group's rows; the list is inserted as given, so rows of other
     * pairs are untouched.
     */
    open fun replaceAll(customerId: Int, groupId: Int, keywords: List<BrandKeywordEntity>) {
        deleteAll(customerId, groupId)
        insertBrandKeywords(keywords)
    }

    /**
     * Same insert, deferred until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandKeywordsCompletable(keywords: List<BrandKeywordEntity>): Completable

    @Query("delete from BrandKeywordEntity")
    abstract suspend fun deleteAll()

    @Query("delete from BrandKeywordEntity where customerId = :customerId and groupId = :groupId")
    abstract fun deleteAll(customerId: Int, groupId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandKeywords(keywords: List<BrandKeywordEntity>)

    /**
     * Rank example: a sad row named B sorts before a keyword row named A, since 3 < 4; a type key
     * matching no branch yields NULL, which SQLite sorts first.
     */
    @Query(
        """select * from BrandKeywordEntity where customerId = :customerId and groupId = :groupId order by
            case type
              when 'sentiment_happy' then 1
              when 'sentiment_neutral' then 2
              when 'sentiment_sad' then 3
              when 'keyword' then 4
            end, name"""
    )
    abstract suspend fun getBrandKeywords(
        customerId: Int,
        groupId: Int
    ): List<BrandKeywordEntity>

    /**
     * Same filter and order, but observers get a fresh list whenever the table changes.
     */
    @Query("select * from BrandKeywordEntity where customerId = :customerId and groupId = :groupId order by  case type    when 'sentiment_happy' then 1    when 'sentiment_neutral' then 2    when 'sentiment_sad' then 3    when 'keyword' then 4  end, name")
    abstract fun brandKeywordsLiveData(
        customerId: Int,
        groupId: Int
    ): LiveData<List<BrandKeywordEntity>>

    @Query(
        """select * from BrandKeywordEntity where customerId = :customerId and groupId = :groupId and type = :type order by case type when 'sentiment_happy' then 1 when 'sentiment_neutral'
 	then 2 when 'sentiment_sad' then 3 when 'keyword' then 4 end, name"""
    )
    /**
     * Every row shares the requested type, so the rank is constant and rows come out by name.
     */
    abstract fun brandKeywordsLiveData(customerId: Int, groupId: Int, type: BrandKeywordEntity.Type): LiveData<List<BrandKeywordEntity>>

    @Query(
        """select * from BrandKeywordEntity where customerId = :customerId and groupId = :groupId and id in (:keywordIds) order by case type when 'sentiment_happy' then 1 when 'sentiment_neutral'
 	then 2 when 'sentiment_sad' then 3 when 'keyword' then 4 end, name"""
    )
    /**
     * Ids missing from this customer and group are absent from the result; a repeated id does not
     * repeat its row.
     */
    abstract fun brandKeywordsLiveData(customerId: Int, groupId: Int, keywordIds: List<Int>): LiveData<List<BrandKeywordEntity>>

    @Query(
        """select * from BrandKeywordEntity where customerId = :customerId
            and groupId = :groupId
            order by case type
              when 'sentiment_happy' then 1
              when 'sentiment_neutral' then 2
              when 'sentiment_sad' then 3
              when 'keyword' then 4
            end, name"""
    )
    abstract fun brandKeywordsSingle(customerId: Int, groupId: Int): Single<List<BrandKeywordEntity>>

    /**
     * Covers all customers and groups; sorting by the raw type string puts keyword rows before
     * sentiment ones.
     */
    @Query("select * from BrandKeywordEntity order by type, name")
    abstract fun getKeywordsFlow(): Flow<List<BrandKeywordEntity>>

    @Query("select * from BrandKeywordEntity order by type, name")
    abstract suspend fun getKeywords(): List<BrandKeywordEntity>

    /**
     * Completes empty when no row matches.
     */
    @Query("select * from BrandKeywordEntity where id = :keywordId and customerId = :customerId and groupId = :groupId")
    abstract fun brandKeywordMaybe(customerId: Int, groupId: Int, keywordId: Int): Maybe<BrandKeywordEntity>

    /**
     * The ids come first here, unlike the other methods, and the rows have no set order.
     */
    @Query("select * from BrandKeywordEntity where id in (:keywordIds) and customerId = :customerId and groupId = :groupId")
    abstract suspend fun brandKeywords(keywordIds: List<Int>, customerId: Int, groupId: Int): List<BrandKeywordEntity>

    /**
     * Per customer and group, with the same raw type ordering, re-emitted whenever the table
     * changes.
     */
    @Query("select * from BrandKeywordEntity where customerId = :customerId and groupId = :groupId order by type, name")
    abstract fun getKeywordsFlow(customerId: Int, groupId: Int): Flow<List<BrandKeywordEntity>>
}
