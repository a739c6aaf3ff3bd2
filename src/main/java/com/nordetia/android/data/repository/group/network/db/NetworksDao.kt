/*
 * Room data access for the networks table, which holds CustomerProfileEntity rows keyed by
 * customerId and groupId. Reads come in several shapes for different callers: Rx Single for
 * one-shot loads, LiveData and Flow that re-emit when the table changes, and suspend lists. The
 * replaceAll overloads delete and then insert inside one transaction, so observers do not see a
 * half-replaced set.
 */
package com.nordetia.android.data.repository.group.network.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

@Dao
abstract class NetworksDao {
    /**
     * Only rows matching both ids are deleted before the insert. Because insertCustomerProfiles
     * uses Room's default abort strategy, a conflicting key throws and the transaction rolls back,
     * restoring the deleted rows.
     */
    @Transaction
    open suspend fun replaceAll(customerId: Int, groupId: Int, customerProfiles: List<CustomerProfileEntity>) {
        deleteAll(customerId, groupId)
        insertCustomerProfiles(customerProfiles)
    }

    /**
     * Clears every customer and group first, in one transaction like the scoped version.
     */
    @Transaction
    open suspend fun replaceAll(customerProfiles: List<CustomerProfileEntity>) {
        deleteAll()
        insertCustomerProfiles(customerProfiles)
    }

    /**
     * Unlike insertCustomerProfiles, this replaces a row on a key conflict instead of failing, and
     * it runs only when the Completable is subscribed.
     */
    @Insert(entity = CustomerProfileEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomerProfilesCompletable(customerProfiles: List<CustomerProfileEntity>): Completable

    @Delete
    abstract suspend fun deleteCustomerProfiles(customerProfiles: List<CustomerProfileEntity>)

    /**
     * Rows are sorted by name in SQL; the LiveData query below has no ORDER BY, so its order is
     * whatever SQLite returns.
     */
    @Query("SELECT * FROM networks WHERE customerId = :customerId AND groupId = :groupId ORDER BY name ASC")
    abstract fun networksSingle(customerId: Int, groupId: Int): Single<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks WHERE customerId = :customerId AND groupId = :groupId")
    abstract fun networksLiveData(customerId: Int, groupId: Int): LiveData<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks WHERE customerId = :customerId AND groupId = :groupId ORDER BY name ASC")
    abstract suspend fun getNetworks(customerId: Int, groupId: Int): List<CustomerProfileEntity>

    /**
     * Emits null when no row matches, since the result is a single entity.
     */
    @Query("SELECT * FROM networks WHERE id = :networkId AND customerId = :customerId AND groupId = :groupId")
    abstract fun networkLiveData(customerId: Int, groupId: Int, networkId: Int): LiveData<CustomerProfileEntity>

    /**
     * Omits groupId, so it matches the network id across every group of the customer.
     */
    @Query("SELECT * FROM networks WHERE id = :networkId AND customerId = :customerId")
    abstract fun networkLiveData(customerId: Int, networkId: Int): LiveData<CustomerProfileEntity>

    @Query("SELECT * FROM networks WHERE customerId=:customerId AND groupId = :groupId AND id IN (:networkIds)")
    abstract fun networksLiveData(customerId: Int, groupId: Int, networkIds: List<Int>): LiveData<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks WHERE id IN (:networkIds) AND customerId=:customerId AND groupId = :groupId ORDER BY name ASC")
    abstract suspend fun networksByIds(networkIds: List<Int>, customerId: Int, groupId: Int): List<CustomerProfileEntity>

    @Query("SELECT * FROM networks WHERE customerId = :customerId ORDER BY name ASC")
    abstract suspend fun getNetworks(customerId: Int): List<CustomerProfileEntity>

    @Query("SELECT * FROM networks WHERE customerId = :customerId")
    abstract fun networksSingle(customerId: Int): Single<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks WHERE customerId = :customerId")
    abstract fun networksLiveData(customerId: Int): LiveData<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks ORDER BY name ASC")
    abstract fun networksSingle(): Single<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks ORDER BY name ASC")
    abstract fun getNetworksFlow(): Flow<List<CustomerProfileEntity>>

    @Query("SELECT * FROM networks WHERE customerId = :customerId ORDER BY name ASC")
    abstract fun getNetworksFlow(customerId: Int): Flow<List<CustomerProfileEntity>>

    @Query("DELETE FROM networks WHERE customerId = :customerId AND groupId = :groupId")
    abstract suspend fun deleteAll(customerId: Int, groupId: Int)

    @Insert
    abstract suspend fun insertCustomerProfiles(customerProfiles: List<CustomerProfileEntity>)

    @Query("DELETE FROM networks")
    abstract suspend fun deleteAll()

    /**
     * Rx counterpart of deleteAll that runs only when the Completable is subscribed.
     */
    @Query("DELETE FROM networks")
    abstract fun deleteAllCompletable(): Completable

}
