/*
 * Caches permissions per customer in three Room tables: per-profile rows, one feature row per
 * customer and one sync-metadata row. Reads are Flows filtered by customerId. Writes either swap
 * both permission tables through replaceAll or empty all three through deleteAll.
 */
package com.nordetia.android.legacy.data.repository.permission.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.db.model.PermissionsCacheMetaDataEntity
import com.nordetia.android.legacy.data.repository.permission.db.model.ProfilePermissionsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PermissionsDao {

    /**
     * A row with the same customerId and cpId overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertProfilePermissions(profilePermissions: List<ProfilePermissionsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFeaturePermissions(featurePermissions: List<FeaturePermissionsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(cacheMetaData: PermissionsCacheMetaDataEntity)

    @Query("SELECT * FROM profile_permissions WHERE customerId = :customerId")
    abstract fun getProfilePermissionsFlow(customerId: Int): Flow<List<ProfilePermissionsEntity>>

    /**
     * Emits null when the customer has no row; customerId is the primary key, so there is at most
     * one.
     */
    @Query("SELECT * FROM feature_permissions WHERE customerId = :customerId")
    abstract fun getFeaturePermissionsFlow(customerId: Int): Flow<FeaturePermissionsEntity?>

    /**
     * Looks up id 0, the entity's default id, so rows inserted with that default are the ones
     * found.
     */
    @Query("SELECT * FROM permission_cache_meta_data WHERE id = 0")
    abstract suspend fun getCacheMetaData(): PermissionsCacheMetaDataEntity?

    @Query("DELETE FROM profile_permissions")
    abstract suspend fun deleteAllProfilePermissions()

    @Query("DELETE FROM feature_permissions")
    abstract suspend fun deleteAllFeaturePermissions()

    @Query("DELETE FROM permission_cache_meta_data")
    abstract suspend fun deleteAllCacheMetaData()

    /**
     * Empties all three tables in one transaction, so a failure leaves none of them partly
     * cleared.
     */
    @Transaction
    open suspend fun deleteAll() {
        deleteAllProfilePermissions()
        deleteAllFeaturePermissions()
        deleteAllCacheMetaData()
    }

    /**
     * The deletes and inserts commit together or not at all; the sync-metadata row is left
     * unchanged.
     */
    @Transaction
    open suspend fun replaceAll(
        featurePermissions: List<FeaturePermissionsEntity>,
        profilePermissions: List<ProfilePermissionsEntity>
    ) {
        deleteAllFeaturePermissions()
        deleteAllProfilePermissions()
        insertFeaturePermissions(featurePermissions)
        insertProfilePermissions(profilePermissions)
    }
}
