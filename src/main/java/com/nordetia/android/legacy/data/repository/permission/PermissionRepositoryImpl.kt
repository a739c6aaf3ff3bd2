/*
 * Keeps a local database cache of per-group feature and profile permissions in step with the
 * remote service, and exposes it as flows that follow the selected group. initialize reads the
 * current group and access token. Only for a customer group does it check the cache age, and only
 * if the cache has expired does it call syncWithAPI. syncWithAPI fetches, parses and maps the
 * permissions, replaces all stored rows, then stamps the sync time. hasCacheExpired reads that
 * stamp back, so the two share the metadata row, and each initialize call records a cache-hit
 * metric on the given trace.
 */
package com.nordetia.android.legacy.data.repository.permission

import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.permission.api.BulkPermissionsParser
import com.nordetia.android.legacy.data.repository.permission.api.PermissionsService
import com.nordetia.android.legacy.data.repository.permission.db.PermissionsDao
import com.nordetia.android.legacy.data.repository.permission.db.model.FeaturePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.db.model.PermissionsCacheMetaDataEntity
import com.nordetia.android.legacy.data.repository.permission.db.model.ProfilePermissionsEntity
import com.nordetia.android.legacy.data.repository.permission.domain.FeaturePermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.domain.ProfilePermissionsDTO
import com.nordetia.android.legacy.data.repository.permission.extensions.toEntity
import com.nordetia.android.legacy.data.repository.user.UserRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval

import timber.log.Timber

@Singleton
class PermissionRepositoryImpl @Inject constructor(

    internal val dao: PermissionsDao,
    private val service: PermissionsService,
    private val serviceMapper: BulkPermissionsParser,
    groupRepository: GroupRepository,
    userRepository: UserRepository,
) : PermissionRepository {

    /**
     * Nulls are dropped, so first() in initialize suspends until a token is available.
     */
    private val accessTokenFlow = userRepository.getAccessTokenFlow().filterNotNull()
    private val selectedLegacyGroupFlow = groupRepository.legacySelectedGroupFlow
    private val selectedGroupFlow = groupRepository.selectedGroupFlow

    /**
     * transformLatest cancels the work started for the previous group whenever a new group is
     * emitted, so only the latest selection's permissions are produced.
     */
    internal val featurePermissionsFlow: Flow<FeaturePermissionsDTO> =
        selectedGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure(this))

    /**
     * This uses the same per-group switching as featurePermissionsFlow but produces the set of
     * profile permissions.
     */
    internal val profilePermissionsFlow: Flow<Set<ProfilePermissionsDTO>> =
        selectedGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure2(this))

    /**
     * Unlike the two flows above, this one follows the legacy group selection.
     */
    override val permissionsFlow: Flow<PermissionHelper> =
        selectedLegacyGroupFlow.transformLatest(PermissionRepositoryImplSpecialInlinedFlatMapLatestClosure3(this))

    override suspend fun deleteAll() {
        dao.deleteAll()
    }

    override suspend fun initialize(trace: Trace): Boolean {
        val group = selectedGroupFlow.first()
        // A group that is not a customer group skips syncing and is reported as a cache hit with
        // success.
        group as? GroupDTO.CustomerGroup ?: run {
            trace.putMetric("permission_repository_cache_hit", 1L)
            return true
        }

        val accessToken = accessTokenFlow.first()

        return if (hasCacheExpired()) {
            // A metric of 0 means the API is called, and the result is then whatever syncWithAPI
            // reports.
            trace.putMetric("permission_repository_cache_hit", 0L)
            syncWithAPI(accessToken)
        } else {
            trace.putMetric("permission_repository_cache_hit", 1L)
            // Cached data is still valid, We are good
            true
        }
    }

    private suspend fun syncWithAPI(accessToken: String): Boolean {
        // Load it
        Timber.d("PermissionRepository - syncing with API...")
        // A network or service error ends the sync with false and leaves the stored rows and
        // lastSync untouched, so the next initialize tries again.
        val response = try {
            service.getPermissions(accessToken)
        } catch (e: Exception) {
            Timber.e(e, "PermissionRepository - Failed to sync with API...")
            return false
        }

        // Parse it
        val responsePermissions = try {
            // Reading data can itself throw, so it is guarded separately with the same outcome.
            response.data
        } catch (e: Exception) {
            Timber.e(e, "PermissionRepository - Failed to sync with API...")
            return false
        }

        val mappedPermissions = serviceMapper.parse(responsePermissions)

        val featurePermissions = mutableListOf<FeaturePermissionsEntity>()
        val profilePermissions = mutableListOf<ProfilePermissionsEntity>()

        // Each group yields one feature entity and any number of profile entities, all keyed by
        // the group id converted to Int.
        mappedPermissions.forEach { (groupId, permissions) ->
            val newId = groupId.toInt()

            val featureEntity = permissions.featurePermissions.toEntity(newId)
            val profileEntities = permissions.profilePermissions.map { it.toEntity(newId) }

            featurePermissions += featureEntity
            profilePermissions.addAll(profileEntities)
        }

        // Store it
        dao.replaceAll(featurePermissions, profilePermissions)

        // Update the cache
        getCacheMetaData().copy(lastSync = DateTime.now(DateTimeZone.UTC).millis).also {
            // The sync time is written only after replaceAll returns, and copy sets lastSync to
            // now whether the row existed or was just defaulted.
            dao.insert(it)
        }

        // An empty response still clears the stored rows and stamps lastSync, yet it returns
        // false.
        return responsePermissions.isNotEmpty()
    }


    // region Cache
    private suspend fun getCacheMetaData() =
        dao.getCacheMetaData() ?: PermissionsCacheMetaDataEntity(lastSync = DateTime.now(DateTimeZone.UTC).millis)

    /**
     * A missing row or a stored value of -1 or lower counts as expired. Otherwise the whole
     * minutes elapsed since lastSync are compared with CACHE_EXPIRATION.time.
     */
    private suspend fun hasCacheExpired(): Boolean {
        val lastSyncing = dao.getCacheMetaData()?.lastSync ?: -1L
        if (lastSyncing <= -1L) {
            // Check initial case
            return true
        }

        val lastSync = getCacheMetaData().lastSync

        // A lastSync after now (the clock was set back) counts as expired, since Interval rejects a
        // start after its end.
        return if (lastSync < 0 || lastSync > DateTime.now(DateTimeZone.UTC).millis) {
            true
        } else {
            // standardMinutes truncates, so with a limit of 60, a sync 60 minutes 59 seconds ago
            // gives 60 and is not expired, while one 61 minutes ago is expired.
            val now = DateTime(lastSync)
            val current = DateTime.now(DateTimeZone.UTC)

            // Total elapsed minutes since the last sync are compared against the expiration.
            Interval(now, current)
                .toDuration()
                .standardMinutes > PermissionRepository.CACHE_EXPIRATION.time
        }
    }
    // endregion
}
