/*
 * Keeps a local database of groups, customers, networks, brand keywords, a reader account and
 * cache metadata in step with a remote groups service, and exposes the stored data as combined
 * flows. The DAO flows feed groupsFlow, which in turn feeds legacyGroupsFlow, selectedGroupFlow,
 * legacySelectedGroupFlow and groupsLiveData, so each write to the DAOs reaches all of them.
 * initialize reads the cache-validity flow once and calls syncWithAPI only on a miss when a user
 * is stored. syncWithAPI writes networks, customers and groups first, then the optional reader
 * account and keywords, then the metadata whose selected-group id also drives setSelectedGroup,
 * getSelectedGroupId and the problems fetch.
 */
package com.nordetia.android.data.repository.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.data.repository.group.api.GroupsService
import com.nordetia.android.data.repository.group.db.CustomersDao
import com.nordetia.android.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.data.repository.group.db.GroupsDao
import com.nordetia.android.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.data.repository.group.db.model.GroupsMetaDataEntity
import com.nordetia.android.data.repository.group.domain.CustomerDTO
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.extensions.GroupExtensions
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordExtensions
import com.nordetia.android.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.network.NetworkExtensions
import com.nordetia.android.data.repository.group.network.db.NetworksDao
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.models.Group
import com.nordetia.android.models.GroupReaderAccount
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

/**
 * Property initializers run in declaration order, so each flow below may only use flows declared
 * above it.
 */
internal class GroupRepositoryImpl @Inject constructor(
    private val service: GroupsService,
    private val customersDao: CustomersDao,
    private val cacheDao: GroupsMetaDataDao,
    private val groupsDao: GroupsDao,
    internal val networksDao: NetworksDao,
    internal val keywordsDao: BrandKeywordsDao,
    private val readerAccountDao: GroupReaderAccountDao,
    userRepository: UserRepository,
) : GroupRepository {

    /**
     * Read only in initialize, for the access token and the user's last used group id.
     */
    private val userFlow = userRepository.getUserFlow()

    /**
     * Emits the stored metadata row, or null when none exists, and feeds both selectedGroupFlow
     * and the cache-validity check.
     */
    internal val cacheMetaDataFlow: Flow<GroupsMetaDataEntity?> = cacheDao.getMetaDataFlow()

    /**
     * Only its first value is read, by initialize.
     */
    private val isCacheValidFlow: Flow<Boolean> = getIsCacheValidFlow()

    private val readerAccountFlow: Flow<GroupReaderAccount?> =
        GroupRepositoryImplSpecialInlinedMapClosure(readerAccountDao.getAccountFlow())

    private val keywordsFlow: Flow<Set<BrandKeywordDTO>> =
        GroupRepositoryImplSpecialInlinedMapClosure2(keywordsDao.getKeywordsFlow())

    private val networksFlow: Flow<Set<NetworkDTO>> =
        GroupRepositoryImplSpecialInlinedMapClosure3(networksDao.getNetworksFlow())

    private val customersFlow: Flow<Set<CustomerDTO>> =
        GroupRepositoryImplSpecialInlinedMapClosure4(customersDao.getCustomersFlow())

    /**
     * Following combine rules, this emits nothing until all four sources have emitted, then
     * re-emits whenever any one of them changes.
     */
    override val groupsFlow: Flow<List<GroupDTO>> = combine(
        customersFlow,
        groupsDao.getGroupsFlow(),
        networksFlow,
        readerAccountFlow,
        GroupRepositoryImplGroupsFlowClosure(),
    ).catch(GroupRepositoryImplGroupsFlowClosure2())

    override val legacyGroupsFlow: Flow<List<Group>> = combine(
        groupsFlow,
        keywordsFlow,
        GroupRepositoryImplLegacyGroupsFlowClosure(),
    ).catch(GroupRepositoryImplLegacyGroupsFlowClosure2())

    /**
     * Re-evaluated on each change to either the group list or the stored metadata, so a new
     * selection written by setSelectedGroup shows up here.
     */
    override val selectedGroupFlow: Flow<GroupDTO> = groupsFlow.combine(
        cacheMetaDataFlow,
        GroupRepositoryImplSelectedGroupFlowClosure(),
    ).catch(GroupRepositoryImplSelectedGroupFlowClosure2())

    override val legacySelectedGroupFlow: Flow<Group> =
        GroupRepositoryImplSpecialInlinedMapClosure5(selectedGroupFlow, this)
            .catch(GroupRepositoryImplLegacySelectedGroupFlowClosure2())

    /**
     * Collects legacyGroupsFlow only while the LiveData has active observers.
     */
    override val groupsLiveData: LiveData<List<Group>> = legacyGroupsFlow.asLiveData()

    /**
     * A cache hit returns true without any network call and records metric 1, a miss records 0,
     * and a missing user or a thrown sync error gives false.
     */
    override suspend fun initialize(trace: Trace): Boolean {
        val isCacheValid = isCacheValidFlow.first()
        if (isCacheValid) {
            trace.putMetric("group_repository_cache_hit", 1)
            return true
        }

        // With no stored user this returns before the miss metric is written.
        val userDTO = userFlow.first() ?: return false
        return try {
            trace.putMetric("group_repository_cache_hit", 0)
            syncWithAPI(userDTO.accessToken, userDTO.lastUsedGroupId)
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Error occurred during initialization")
            false
        }
    }

    /**
     * Empties all six tables, so every flow built on them next emits empty or null values.
     */
    override suspend fun deleteAll() {
        customersDao.deleteAll()
        cacheDao.deleteAll()
        groupsDao.deleteAll()
        networksDao.deleteAll()
        keywordsDao.deleteAll()
        readerAccountDao.deleteAll()
    }

    /**
     * An id not found in the current group list leaves the metadata unchanged; otherwise only
     * lastGroupUsedId is replaced and the other fields are kept.
     */
    override suspend fun setSelectedGroup(groupId: Int) {
        val groups = groupsFlow.first()
        val group = groups.firstOrNull { it.id == groupId } ?: return

        val cacheMetaDataEntity = getCacheMetaData().copy(
            lastGroupUsedId = group.id,
        )
        cacheDao.insert(cacheMetaDataEntity)
    }

    override suspend fun setFirstGroupInCustomer(customerId: Int) {
        val groups = groupsFlow.first()
        // Picks the first matching group in groupsFlow order, and only CustomerGroup entries can
        // match.
        val group = groups.firstOrNull { it is GroupDTO.CustomerGroup && it.customer.id == customerId } ?: return

        val cacheMetaDataEntity = getCacheMetaData().copy(
            lastGroupUsedId = group.id,
        )
        cacheDao.insert(cacheMetaDataEntity)
    }

    override suspend fun getGroup(groupId: Int): GroupDTO? {
        return groupsFlow.first().firstOrNull { it.id == groupId }
    }

    override suspend fun getSelectedGroup(): GroupDTO {
        return selectedGroupFlow.first()
    }

    /**
     * Reads the DAOs directly rather than the flows and returns null when there is no metadata or
     * the stored id no longer has a group row.
     */
    override suspend fun getSelectedGroupId(): Int? {
        val lastUsedGroupId = cacheDao.getMetaData()?.lastGroupUsedId ?: return null
        return groupsDao.getGroup(lastUsedGroupId)?.id
    }

    //region Sync
    internal suspend fun syncWithAPI(
        accessToken: String,
        lastUsedGroupId: Int?,
    ): Boolean {
        // Only a failed groups call makes this return false, and it does so before anything is
        // written; later failures are logged and the result stays true.
        Timber.d("GroupRepository - syncing with API...")
        val groupsDTO = try {
            service.getGroups(accessToken).data
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Failed to sync with API with groups call.")
            return false
        }

        // always sync networks and customers on success of a successful fetch of groups
        val networkEntities = groupsDTO.flatMap { groupDTO ->
            groupDTO.networks.map { networkDTO ->
                NetworkExtensions.toEntity(networkDTO, groupDTO.customer?.id ?: -1, groupDTO.id)
            }
        }
        // Each network carries its group's id and the customer id, or -1 when the group has no
        // customer; the list is reused by the problems step below.
        networksDao.replaceAll(networkEntities)

        // Groups without a customer add no customer entity.
        customersDao.replaceAll(groupsDTO.mapNotNull { groupDTO -> groupDTO.customer?.let { GroupExtensions.toEntity(it) } })

        val groupEntities = groupsDTO.map { groupDTO -> GroupExtensions.toEntity(groupDTO) }
        groupsDao.replaceAll(groupEntities)

        // The Reader Account
        try {
            val accountDTO = service.getReaderAccounts(accessToken).data.firstOrNull()
            // Only the first account is stored, and an empty list writes nothing, which leaves any
            // previously stored account in place.
            accountDTO?.let {
                readerAccountDao.replaceAll(GroupReaderAccountEntity(it.id, it.type, it.email, it.group_id))
            }
        } catch (e: Exception) {
            // don't crash the sync on failed fetch of Reader Account
            Timber.e(e, "GroupRepository - Failed to fetch Reader Account")
        }

        // Twitter Brand Keywords
        try {
            val keywordsDTO = service.getKeywords(accessToken).data
            val keywordEntities = mutableListOf<BrandKeywordEntity>()

            // Keywords are keyed by group id; an entry whose group was not in this fetch, or whose
            // group has no customer id, is skipped. For example, a key of 7 when the fetched
            // groups are 3 and 5 adds nothing.
            for ((groupId, wrapper) in keywordsDTO) {
                val customerId = groupEntities.firstOrNull { it.id == groupId }?.customerId
                if (customerId != null) {
                    keywordEntities += wrapper.twitter_facebook.map { BrandKeywordExtensions.toEntity(it, customerId, it.group_id) }
                }
            }

            // Called even when no entities were collected.
            keywordsDao.replaceAll(keywordEntities)
        } catch (e: Exception) {
            // don't crash the sync on failed fetch of brand keywords
            Timber.e(e, "GroupRepository - Failed to fetch Brand Keyword")
        }

        // up to date cache metadata
        val cacheMetaData = getCacheMetaData()

        // Priority: a stored id of 0 or more, then the user's last used id, then the first fetched
        // group. With stored -1 and a user value of 12 the result is 12. The stored id is not
        // checked against the fetched groups, and an empty group list with no other id makes
        // first() throw, which initialize catches and turns into false.
        val groupIdForInit: Int = when {
            cacheMetaData.lastGroupUsedId >= 0 -> cacheMetaData.lastGroupUsedId
            lastUsedGroupId != null -> lastUsedGroupId
            else -> groupEntities.first().id
        }

        // sync the state of the cache with the DB
        val newCache = cacheMetaData.copy(
            lastGroupUsedId = groupIdForInit,
            lastUpdated = DateTime.now(DateTimeZone.UTC).millis,
        )
        // lastUpdated is stamped with the current UTC time in epoch milliseconds.
        cacheDao.insert(newCache)

        // Fetch Problems For Active Profiles
        try {
            // Problems are fetched only for the selected group. With that group's networks 1, 2
            // and 3 and invalid set {2}, 1 and 3 are saved as enabled and 2 as disabled; a null
            // invalid_networks leaves the networks untouched.
            val groupProblems = service.getProblems(newCache.lastGroupUsedId, accessToken).data
            groupProblems.invalid_networks?.let { invalidNetworks ->
                val invalidNetworkIds = invalidNetworks.map { it.network }.toSet()

                val potentiallyUpdatedProfiles = networkEntities
                    .filter { it.groupId == newCache.lastGroupUsedId }
                    .map { it.copy(isEnabled = it.id !in invalidNetworkIds) }
                networksDao.insertCustomerProfiles(potentiallyUpdatedProfiles)
            }
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Error fetching Group Problems")
        }

        // we have successfully fetched and saved fresh groups if we get to this point
        return true
    }

    /**
     * Delegates to the interface's default implementation.
     */
    @Deprecated("Use the suspending function #setSelectedGroup instead.")
    override fun setGroupCompletable(groupId: Int): Completable = super.setGroupCompletable(groupId)
    //endregion

    //region Cache
    private fun getIsCacheValidFlow(): Flow<Boolean> =
        hasCacheExpiredFlow().transformLatest(GroupRepositoryImplGetIsCacheValidFlowInlinedFlatMapLatestClosure(this))

    /**
     * Derived solely from cacheMetaDataFlow; getIsCacheValidFlow hands each of its values to
     * transformLatest, which cancels the previous transformation when a new one arrives.
     */
    private fun hasCacheExpiredFlow(): Flow<Boolean> =
        GroupRepositoryImplHasCacheExpiredFlowInlinedMapClosure(cacheMetaDataFlow)

    // falls back to metadata with no selected group when nothing is stored yet
    internal suspend fun getCacheMetaData(): GroupsMetaDataEntity =
        cacheDao.getMetaData() ?: GroupsMetaDataEntity(
            0,
            -1,
            DateTime.now(DateTimeZone.UTC).millis,
        )
    //endregion
}
