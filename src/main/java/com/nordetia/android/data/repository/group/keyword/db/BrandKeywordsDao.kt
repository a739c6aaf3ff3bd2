/*
 * Reads and writes the brand_keywords table through Room, and most queries are limited to one
 * customer_id and profileId pair (the entity's groupId). Reads return suspend lists, RxJava
 * Single, LiveData or Flow. Writes go through inserts with REPLACE, and each replaceAll pairs a
 * delete with insertBrandKeywords inside one transaction.
 */
package com.nordetia.android.data.repository.group.keyword.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity.Type
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BrandKeywordsDao {

    /**
     * The profileId column is matched against groupId because BrandKeywordEntity stores its
     * groupId field under that column name.
     */
    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId")
    abstract fun brandKeywordsSingle(customerId: Int, groupId: Int): Single<List<BrandKeywordEntity>>

    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId")
    abstract fun brandKeywordsLiveData(customerId: Int, groupId: Int): LiveData<List<BrandKeywordEntity>>

    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId")
    abstract fun getKeywordsFlow(customerId: Int, groupId: Int): Flow<List<BrandKeywordEntity>>

    /**
     * Room binds one parameter per element of keywordIds. Ids with no row, or outside the customer
     * and group, are left out, so the result can be shorter than keywordIds.
     */
    @Query("SELECT * FROM brand_keywords WHERE id IN (:keywordIds) AND customer_id = :customerId AND profileId = :groupId")
    abstract suspend fun brandKeywords(keywordIds: List<Int>, customerId: Int, groupId: Int): List<BrandKeywordEntity>

    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId AND id IN (:keywordIds)")
    abstract fun brandKeywordsLiveData(customerId: Int, groupId: Int, keywordIds: List<Int>): LiveData<List<BrandKeywordEntity>>

    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId AND type = :type")
    abstract fun brandKeywordsLiveData(customerId: Int, groupId: Int, type: Type): LiveData<List<BrandKeywordEntity>>

    /**
     * When no row matches, Room's Single fails with EmptyResultSetException instead of emitting
     * null.
     */
    @Query("SELECT * FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId AND id = :keywordId")
    abstract fun brandKeywordSingle(customerId: Int, groupId: Int, keywordId: Int): Single<BrandKeywordEntity>

    @Query("SELECT * FROM brand_keywords")
    abstract suspend fun getKeywords(): List<BrandKeywordEntity>

    /**
     * The delete and insert commit together, so LiveData and Flow observers never see the emptied
     * scope. Only this customer and group is cleared, but keywords are inserted as given, so a row
     * elsewhere with the same id is replaced.
     */
    @Transaction
    open fun replaceAll(customerId: Int, groupId: Int, keywords: List<BrandKeywordEntity>) {
        deleteAll(customerId, groupId)
        insertBrandKeywords(keywords)
    }

    /**
     * Clears the whole table, not one scope, before inserting; an empty list leaves the table
     * empty.
     */
    @Transaction
    open suspend fun replaceAll(keywords: List<BrandKeywordEntity>) {
        deleteAll()
        insertBrandKeywords(keywords)
    }

    @Query("DELETE FROM brand_keywords WHERE customer_id = :customerId AND profileId = :groupId")
    abstract fun deleteAll(customerId: Int, groupId: Int)

    @Query("DELETE FROM brand_keywords")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM brand_keywords")
    abstract fun deleteAllCompletable(): Completable

    /**
     * With REPLACE, a keyword whose id already exists overwrites that row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandKeywordsCompletable(keywords: List<BrandKeywordEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBrandKeywords(keywords: List<BrandKeywordEntity>)

    @Query("SELECT * FROM brand_keywords")
    abstract fun getKeywordsFlow(): Flow<List<BrandKeywordEntity>>
}
