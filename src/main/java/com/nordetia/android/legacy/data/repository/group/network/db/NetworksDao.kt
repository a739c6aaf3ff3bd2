/*
 * Room DAO over the Network table of CustomerProfileEntity rows, with reads scoped by customer
 * and, in some queries, by group and a list of ids. Each read comes in one or more forms: Single
 * emits one snapshot, LiveData and Flow emit again whenever Room sees the Network table change,
 * and suspend functions return one list. Writes are inserts that overwrite rows with the same key,
 * deletes by entity, bulk deletes, and the two replaceAll methods, which run a delete and then an
 * insert in one transaction.
 */
package com.nordetia.android.legacy.data.repository.group.network.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NetworksDao {

    /**
     * A row matches when customerId is equal and groupId is among the ids the subquery returns.
     * Results are sorted by priority and then by patternConnectionState, both ascending; the
     * LiveData and Flow variants below use the same filter and order.
     */
    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksSingle(customerId: Int, groupId: Int): Single<List<CustomerProfileEntity>>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksLiveData(customerId: Int, groupId: Int): LiveData<List<CustomerProfileEntity>>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksFlow(customerId: Int, groupId: Int): Flow<List<CustomerProfileEntity>>

    /**
     * Room maps the first row of the result to the single entity, and the LiveData holds null when
     * no row matches.
     */
    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND id = :networkId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networkLiveData(customerId: Int,  groupId: Int,  networkId: Int): LiveData<CustomerProfileEntity>

    /**
     * The CASE gives ids 1 to 15 their own value as a sort key and gives any other id NULL, which
     * SQLite sorts first in ascending order. The order of networkIds plays no part. For example,
     * networkIds [3, 20, 1] returns 20, then 1, then 3.
     */
    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) AND id in (:networkIds) ORDER BY CASE id" +
            " WHEN 1 THEN 1  WHEN 2 THEN 2 WHEN 3 THEN 3 WHEN 4 THEN 4 WHEN 5 THEN 5 WHEN 6 THEN 6 WHEN 7 THEN 7 WHEN 8 THEN 8 WHEN 9 THEN 9 WHEN 10 THEN 10 WHEN 11 THEN 11 WHEN 12 THEN 12 WHEN 13 THEN 13  WHEN 14 THEN 14  WHEN 15 THEN 15 END;")
    abstract fun networksLiveData(customerId: Int,  groupId: Int,  networkIds: List<Int>): LiveData<List<CustomerProfileEntity>>

    /**
     * Unlike the overloads above, this one has no group condition, so it returns every row for the
     * customer.
     */
    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksLiveData(customerId: Int):  LiveData<List<CustomerProfileEntity>>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND id = :networkId ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networkLiveData(customerId: Int,  networkId: Int): LiveData<CustomerProfileEntity>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) ORDER BY priority ASC, patternConnectionState ASC")
    abstract suspend fun getNetworks(customerId: Int, groupId: Int): List<CustomerProfileEntity>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups) AND id in (:networkIds) ORDER BY CASE id" +
            " WHEN 1 THEN 1  WHEN 2 THEN 2 WHEN 3 THEN 3 WHEN 4 THEN 4 WHEN 5 THEN 5 WHEN 6 THEN 6 WHEN 7 THEN 7 WHEN 8 THEN 8 WHEN 9 THEN 9 WHEN 10 THEN 10 WHEN 11 THEN 11 WHEN 12 THEN 12 WHEN 13 THEN 13  WHEN 14 THEN 14  WHEN 15 THEN 15 END;")
    abstract suspend fun networksByIds(networkIds: List<Int>, customerId: Int,  groupId: Int): List<CustomerProfileEntity>


    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId ORDER BY priority ASC, patternConnectionState ASC")
    abstract suspend fun getNetworks(customerId: Int): List<CustomerProfileEntity>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun getNetworksFlow(customerId: Int): Flow<List<CustomerProfileEntity>>

    /**
     * There is no customer filter and no ORDER BY here, so the row order is whatever SQLite
     * yields.
     */
    @Query(value = "SELECT * FROM Network")
    abstract fun getNetworksFlow(): Flow<List<CustomerProfileEntity>>

    @Query(value = "SELECT * FROM Network")
    abstract suspend fun getNetworks(): List<CustomerProfileEntity>

    @Query(value = "SELECT * FROM Network ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksSingle(): Single<List<CustomerProfileEntity>>

    @Query(value = "SELECT * FROM Network WHERE customerId = :customerId ORDER BY priority ASC, patternConnectionState ASC")
    abstract fun networksSingle(customerId: Int): Single<List<CustomerProfileEntity>>

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new row is written
     * in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCustomerProfiles(customerProfiles: List<CustomerProfileEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerProfilesCompletable(customerProfiles: List<CustomerProfileEntity>): Completable

    /**
     * Rows are matched by primary key, and entities with no stored row are skipped.
     */
    @Delete
    abstract suspend fun deleteCustomerProfiles(customerProfiles: List<CustomerProfileEntity>)

    /**
     * Deletes the same rows that the group-scoped reads above would return.
     */
    @Query(value = "DELETE FROM Network WHERE customerId = :customerId AND :groupId in (SELECT groups.id FROM Network.groups AS groups)")
    abstract suspend fun deleteAll(customerId: Int, groupId: Int)

    @Query(value = "DELETE FROM Network")
    abstract suspend fun deleteAll()


    /**
     * Because both steps run in one transaction, observers never see the empty table between them,
     * and a failed insert also undoes the delete. The inserted profiles are stored as given and
     * are not checked against customerId or groupId.
     */
    @Transaction
    open suspend fun replaceAll(customerId: Int, groupId: Int, customerProfiles: List<CustomerProfileEntity>) {
       deleteAll(customerId, groupId)
       insertCustomerProfiles(customerProfiles)
    }

    @Transaction
    open suspend fun replaceAll(customerProfiles: List<CustomerProfileEntity>) {
        // Wipes rows for all customers before inserting, so after the call the table holds only
        // customerProfiles.
        deleteAll()
        insertCustomerProfiles(customerProfiles)
    }

}
