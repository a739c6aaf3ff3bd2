/*
 * Room access to a local cache of permissions: per-customer feature flags, per-customer profile
 * rows, and a single row holding the last sync value. Callers observe the two permission tables as
 * Flows, which Room re-emits after writes. The transactional helpers clear or swap the cached rows
 * together.
 */
package com.nordetia.android.data.repository.permission.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.nordetia.android.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.data.repository.permission.db.model.PermissionsCacheMetaDataEntity
import com.nordetia.android.data.repository.permission.db.model.ProfilePermissionsEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PermissionsDao {

    /**
     * Emits null while the customer has no row; customer_id is the primary key, so at most one row
     * matches.
     */
    @Query("SELECT * FROM feature_permissions WHERE customer_id = :customerId")
    abstract fun getFeaturePermissionsFlow(customerId: Int): Flow<FeaturePermissionsEntity?>

    @Query("SELECT * FROM profile_permissions WHERE customer_id = :customerId")
    abstract fun getProfilePermissionsFlow(customerId: Int): Flow<List<ProfilePermissionsEntity>?>

    /**
     * Reads the row with id 0, the entity's default id, so insert with REPLACE overwrites that one
     * row instead of adding rows.
     */
    @Query("SELECT * FROM permissions_cache_metadata WHERE id = 0")
    abstract suspend fun getCacheMetaData(): PermissionsCacheMetaDataEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(cacheMetaData: PermissionsCacheMetaDataEntity)

    /**
     * Uses Room's default ABORT conflict handling, so a key already in the table makes this throw.
     */
    @Insert
    abstract suspend fun insertFeaturePermissions(featurePermissions: List<FeaturePermissionsEntity>)

    @Insert
    abstract suspend fun insertProfilePermissions(profilePermissions: List<ProfilePermissionsEntity>)

    @Query("DELETE FROM feature_permissions")
    abstract suspend fun deleteAllFeaturePermissions()

    @Query("DELETE FROM profile_permissions")
    abstract suspend fun deleteAllProfilePermissions()

    @Query("DELETE FROM permissions_cache_metadata")
    abstract suspend fun deleteAllCacheMetaData()

    @Transaction
    open suspend fun deleteAll() {
        deleteAllProfilePermissions()
        deleteAllFeaturePermissions()
        deleteAllCacheMetaData()
    }

    /**
     * Deletes run before inserts so old keys cannot clash; a failing insert rolls back the deletes
     * too. Unlike deleteAll, this leaves the sync metadata row in place.
     */
    @Transaction
    open suspend fun replaceAll(featurePermissions: List<FeaturePermissionsEntity>, profilePermissions: List<ProfilePermissionsEntity>) {
        deleteAllFeaturePermissions()
        deleteAllProfilePermissions()
        insertFeaturePermissions(featurePermissions)
        insertProfilePermissions(profilePermissions)
    }
}
