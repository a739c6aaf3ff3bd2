/*
 * Keeps permissions for each group in a local database and refreshes them from a remote service
 * when the stored sync stamp is too old. Three flows follow the selected group (or the legacy
 * selected group) and restart their transform whenever it changes. initialize reads the selected
 * group first: only customer groups can trigger syncWithAPI, and other groups are counted as cache
 * hits. syncWithAPI parses the response, replaces the stored feature and profile rows, and then
 * writes a new lastSync stamp. hasCacheExpired reads that stamp and compares its age in whole
 * minutes with the expiry.
 */
package com.nordetia.android.data.repository.permission

import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.permission.api.BulkPermissionsParser
import com.nordetia.android.data.repository.permission.api.PermissionsService
import com.nordetia.android.data.repository.permission.db.PermissionsDao
import com.nordetia.android.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.data.repository.permission.db.model.PermissionsCacheMetaDataEntity
import com.nordetia.android.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.data.repository.permission.extensions.toEntity
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.Interval
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionRepositoryImpl @Inject constructor(
    internal val dao: PermissionsDao,
    private val service: PermissionsService,
    private val serviceMapper: BulkPermissionsParser,
    groupRepository: GroupRepository,
    userRepository: UserRepository,
) : PermissionRepository {

    private val accessTokenFlow = userRepository.accessTokenFlow
    private val selectedLegacyGroupFlow = groupRepository.legacySelectedGroupFlow

    //Feature Permissions
    private val selectedGroupFlow = groupRepository.selectedGroupFlow
    /**
     * transformLatest cancels the running transform when the selected group emits again, so
     * collectors only get results built for the latest group.
     */
    internal val featurePermissionsFlow: Flow<FeaturePermissionsDTO> =
        selectedGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure(this))

    //Profile Permissions
    internal val profilePermissionsFlow: Flow<Set<ProfilePermissionsDTO>> =
        selectedGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure2(this))

    //Legacy Permissions
    override val permissionsFlow: Flow<PermissionHelper> =
        selectedLegacyGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure3(this))

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    /**
     * Suspends until permissionsFlow emits, returns that first value and stops collecting.
     */
    suspend fun getPermissions(): PermissionHelper = permissionsFlow.first()

    /**
     * Records 1 for a cache hit and 0 for a miss, then returns true without a network call on a
     * hit. On a miss it returns whatever syncWithAPI returns.
     */
    override suspend fun initialize(trace: Trace): Boolean {
        return when (selectedGroupFlow.first()) {
            is GroupDTO.CustomerGroup -> { // request only for customer groups.
                // The token is awaited before the cache check, so even a cache hit waits for
                // accessTokenFlow to emit.
                val accessToken = accessTokenFlow.first()
                val useCacheData = !hasCacheExpired()
                when {
                    useCacheData -> {
                        trace.putMetric(PERM_REPO_CACHE_HIT, 1)
                        true
                    }
                    else -> {
                        trace.putMetric(PERM_REPO_CACHE_HIT, 0)
                        syncWithAPI(accessToken)
                    }
                }
            }
            else -> {
                trace.putMetric(PERM_REPO_CACHE_HIT, 1) // Non-customer groups should always use cache.
                true
            }
        }
    }

    /**
     * Each failure path returns false before the database is touched: a throwing request, or a
     * throwing read of data. An empty but readable response still replaces the rows and refreshes
     * lastSync, yet it returns false, so the cache counts as fresh until it expires.
     */
    internal suspend fun syncWithAPI(accessToken: String): Boolean {
        Timber.d("PermissionRepository - syncing with API...")
        val permissions = try {
            service.getPermissions(accessToken)
        } catch (e: Exception) {
            Timber.e(e, "PermissionRepository - Failed to sync with API...")
            return false
        }

        return try {
            permissions.data
        } catch (e: Exception) {
            Timber.e(e, "PermissionRepository - Failed to sync with API...")
            return false
        }.let {
            val featurePermissionsDTOs = serviceMapper.parse(it)
            val featurePermissionsEntities = mutableListOf<FeaturePermissionsEntity>()
            // The lambda adds one feature entity per group id as a side effect, and flatMap
            // collects that group's profile entities into one list.
            val profilePermissionsEntities = featurePermissionsDTOs.entries.flatMap { (groupId, featurePermissionsDTO) ->
                // map Feature Permissions
                featurePermissionsEntities.add(featurePermissionsDTO.featurePermissions.toEntity(groupId))
                val profilePermissionsDTOs = featurePermissionsDTO.profilePermissions
                // map Profile Permissions
                profilePermissionsDTOs.map { it.toEntity(groupId) }
            }
            dao.replaceAll(featurePermissionsEntities, profilePermissionsEntities)
            // copy keeps any other metadata fields and changes only lastSync.
            val cacheMetaData = getCacheMetaData()
            val currentDateTime = DateTime.now(DateTimeZone.UTC)
            val updatedCacheMetaData = cacheMetaData.copy(lastSync = currentDateTime.millis)
            dao.insert(updatedCacheMetaData)
            it.isNotEmpty()
        }
    }

    /**
     * With no stored row this returns a new entity stamped with the current time, but it does not
     * persist it.
     */
    internal suspend fun getCacheMetaData(): PermissionsCacheMetaDataEntity =
        dao.getCacheMetaData()
            ?: run {
                val currentDateTime = DateTime.now(DateTimeZone.UTC)
                PermissionsCacheMetaDataEntity(lastSync = currentDateTime.millis)
            }

    internal suspend fun hasCacheExpired(): Boolean {
        // -1 stands for no stored metadata, and that case is always treated as expired.
        val lastSync = dao.getCacheMetaData()?.lastSync ?: -1
        return if (lastSync > -1) {
            val cacheMeta = getCacheMetaData()
            if (cacheMeta.lastSync >= 0) {
                val lastSyncTime: DateTime = DateTime(cacheMeta.lastSync)
                val currentDateTime: DateTime = DateTime.now(DateTimeZone.UTC)
                // Example: a sync 90 minutes ago gives standardMinutes 90, which counts as expired
                // only if CACHE_EXPIRATION.time is below 90. Because the comparison is strictly
                // greater, an age equal to the limit is still fresh.
                val duration: Duration = Interval(lastSyncTime, currentDateTime).toDuration()
                duration.standardMinutes > PermissionRepository.CACHE_EXPIRATION.time
            } else {
                true
            }
        } else {
            true
        }
    }

    private companion object {
        const val PERM_REPO_CACHE_HIT = "permission_repository_cache_hit"
    }
}
