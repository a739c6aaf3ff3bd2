/*
 * Keeps groups, customers, networks, brand keywords and a reader account in local tables,
 * refreshes them from a remote service, and exposes them as flows built from the DAO flows.
 * initialize first asks whether the cached metadata is still valid and calls syncWithAPI only when
 * it is not. syncWithAPI replaces each table in turn, then writes a metadata row holding the
 * selected group id and the sync time. The selected group comes from matching that row's
 * lastGroupUsedId against groupsFlow, and the legacy flows convert the result using the current
 * keywords. deleteAll clears the six tables together.
 */
package com.nordetia.android.legacy.data.repository.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.metrics.Trace
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.data.repository.group.api.GroupsService
import com.nordetia.android.legacy.data.repository.group.db.CustomersDao
import com.nordetia.android.legacy.data.repository.group.db.GroupReaderAccountDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsDao
import com.nordetia.android.legacy.data.repository.group.db.GroupsMetaDataDao
import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupReaderAccountEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupsMetaDataEntity
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toDTO
import com.nordetia.android.legacy.data.repository.group.extensions.toEntity
import com.nordetia.android.legacy.data.repository.group.extensions.toLegacy
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.toDTO
import com.nordetia.android.legacy.data.repository.group.keyword.toEntity
import com.nordetia.android.legacy.data.repository.group.keyword.db.BrandKeywordsDao
import com.nordetia.android.legacy.data.repository.group.network.toDTO
import com.nordetia.android.legacy.data.repository.group.network.toEntity
import com.nordetia.android.legacy.data.repository.group.network.db.NetworksDao
import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.data.repository.user.domain.UserDTO
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.GroupReaderAccount
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber

class GroupRepositoryImpl @Inject constructor(
    private val service: GroupsService,
    private val customersDao: CustomersDao,
    private val cacheDao: GroupsMetaDataDao,
    private val groupsDao: GroupsDao,
    internal val networksDao: NetworksDao,
    internal val keywordsDao: BrandKeywordsDao,
    private val readerAccountDao: GroupReaderAccountDao,
    userRepository: UserRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : GroupRepository {

    private val userFlow: Flow<UserDTO?> = userRepository.getUserFlow()

    /**
     * Read by both selectedGroupFlow and the cache-validity check, so writing the metadata row
     * re-emits the selected group.
     */
    internal val cacheMetaDataFlow: Flow<GroupsMetaDataEntity?> = cacheDao.getMetaDataFlow()

    private val isCacheValidFlow: Flow<Boolean> = getIsCacheValidFlow()

    private val readerAccountFlow: Flow<GroupReaderAccount?> =
        readerAccountDao.getAccountFlow().map { readerAccountEntity ->
            readerAccountEntity?.toLegacy()
        }

    /**
     * Collecting into a set drops equal DTOs, so a duplicated row appears only once downstream.
     */
    private val keywordsFlow: Flow<Set<BrandKeywordDTO>> =
        keywordsDao.getKeywordsFlow().map { items ->
            items.mapTo(mutableSetOf()) { it.toDTO() }
        }

    private val networksFlow: Flow<Set<NetworkDTO>> =
        networksDao.getNetworksFlow().map { items ->
            items.mapTo(mutableSetOf()) { it.toDTO() }
        }

    private val customersFlow: Flow<Set<CustomerDTO>> =
        customersDao.getCustomersFlow().map { items ->
            items.mapTo(mutableSetOf()) { it.toDTO() }
        }

    /**
     * Re-emits whenever any of the four tables changes. A group whose customer is stored becomes a
     * CustomerGroup, any other a PersonalGroup; both carry the reader account.
     */
    override val groupsFlow: Flow<List<GroupDTO>> = combine(
        customersFlow,
        groupsDao.getGroupsFlow(),
        networksFlow,
        readerAccountFlow,
        transform = GroupRepositoryImplGroupsFlowClosure()
    ).catch { throwable ->
        Timber.tag("Database").e(throwable, "Error transforming groups")
        // Logs the failure and then rethrows it, so collectors still receive the error instead of
        // a silently completed flow.
        throw throwable
    }

    /**
     * Re-emits when either the groups or the keywords change, so each legacy group always carries
     * the latest keyword set.
     */
    override val legacyGroupsFlow: Flow<List<Group>> = combine(groupsFlow, keywordsFlow) { groups, keywords ->
        groups.map { group ->
            group.toLegacy(keywords)
        }
    }.catch { throwable ->
        Timber.tag("Database").e(throwable, "Error transforming groups to legacy format")
        throw throwable
    }

    /**
     * Falls back to the first group when the stored id matches none, and emits null while no group
     * is stored.
     */
    override val selectedGroupFlow: Flow<GroupDTO?> = this.groupsFlow.combine(cacheMetaDataFlow) { groups, cacheMetaData ->
        groups.firstOrNull { group -> group.id == cacheMetaData?.lastGroupUsedId }
            ?: groups.firstOrNull() // If none are last used, default to first group in list
    }.catch { throwable ->
        Timber.tag("Database").e(throwable, "GroupRepository - Error transforming selected group flow")
        throw throwable
    }

    override val legacySelectedGroupFlow: Flow<Group?> = selectedGroupFlow.map { group ->
        group?.toLegacy(keywordsFlow.first())
    }.catch { throwable ->
        Timber.tag("Database").e(throwable, "GroupRepository - Error transforming selected group to legacy format")
        throw throwable
    }

    /**
     * asLiveData collects legacyGroupsFlow only while the LiveData has active observers.
     */
    override val groupsLiveData: LiveData<List<Group>> = legacyGroupsFlow.asLiveData()

    override suspend fun initialize(trace: Trace): Boolean {
        // On a cache hit the metric is recorded as 1 and no network call is made.
        if (isCacheValidFlow.first()) {
            trace.putMetric("group_repository_cache_hit", 1)
            return true
        } else {
            // Without a stored user there is no access token, so this returns false before any
            // metric is written.
            val userDTO = userFlow.first() ?: return false

            return try {
                trace.putMetric("group_repository_cache_hit", 0)
                syncWithAPI(
                    accessToken = userDTO.accessToken,
                    lastUsedGroupId = userDTO.lastUsedGroupId
                )
            } catch (e: Exception) {
                Timber.e(e, "GroupRepository - Error occurred during initialization")
                // Exceptions escaping syncWithAPI land here, including database failures after the
                // groups call, and turn into a false result.
                firebaseCrashlytics.log("GroupRepository sync wtih API failed with exception $e")
                false
            }
        }
    }

    override suspend fun deleteAll() {
        // Clears the metadata row too, so afterwards getSelectedGroupId returns null and the next
        // sync falls back to the user's last used group.
        runInParallel(
            customersDao::deleteAll,
            cacheDao::deleteAll,
            groupsDao::deleteAll,
            networksDao::deleteAll,
            keywordsDao::deleteAll,
            readerAccountDao::deleteAll
        )
    }

    override suspend fun setSelectedGroup(groupId: Int) {
        // Checked against the combined groupsFlow, so an unknown id returns without writing
        // anything.
        val selectedGroupDTO = groupsFlow.first().firstOrNull { groupDTO ->
            groupDTO.id == groupId
        }
        // Verify group ID before setting
        if (selectedGroupDTO == null) {
            return
        }

        cacheDao.insert(
            getCacheMetaData().copy(lastGroupUsedId = groupId)
        )
    }

    override suspend fun setFirstGroupInCustomer(customerId: Int) {
        // Picks the first matching customer group in list order, and does nothing if that customer
        // has no group.
        val group = groupsFlow.first().firstOrNull { groupDTO ->
             (groupDTO is GroupDTO.CustomerGroup && groupDTO.customer.id == customerId)
        } ?: return

        cacheDao.insert(
            getCacheMetaData().copy(lastGroupUsedId = group.id)
        )
    }

    override suspend fun getGroup(groupId: Int): GroupDTO? {
        return groupsFlow.first().firstOrNull { it.id == groupId }
    }

    override suspend fun getSelectedGroup(): GroupDTO? {
        return selectedGroupFlow.first()
    }

    override suspend fun getSelectedGroupId(): Int? {
        // Reads the tables directly, and unlike selectedGroupFlow it has no first-group fallback:
        // it returns null when the stored id matches no group row.
        val cacheEntity = cacheDao.getMetaData() ?: return null
        return groupsDao.getGroup(cacheEntity.lastGroupUsedId)?.id
    }

    override suspend fun getSelectedGroupCustomer(): CustomerDTO? {
        val selectedGroup = getSelectedGroup()
        // Returns null both when no group is selected and when the selected group is a personal
        // one.
        return (selectedGroup as? GroupDTO.CustomerGroup)?.customer
    }

    /**
     * Refreshes every local table from the API. Returns false when the groups call fails, and
     * true once the groups are stored; reader account,
     * keyword and problem failures are logged and swallowed so a partial sync still counts as
     * success.
     */
    private suspend fun syncWithAPI(accessToken: String, lastUsedGroupId: Int?): Boolean {
        Timber.d("GroupRepository - syncing with API...")

        val groupsResponse = try {
            service.getGroups(accessToken)
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Failed to sync with API with groups call.")
            firebaseCrashlytics.log("GroupRepository getGroups call failed with exception $e")
            return false
        }

        val networkEntities: MutableList<CustomerProfileEntity> = mutableListOf()
        groupsResponse.data.forEach { groupResponse ->
            groupResponse.networks.forEach { networkDTO ->
                val entity = networkDTO.toEntity(customerId = groupResponse.customer?.id ?: -1, groupResponse.id)
                networkEntities.add(entity)
            }
        }

        // Networks are written before customers and groups, each through its own replaceAll.
        networksDao.replaceAll(networkEntities)

        val customerEntities: MutableList<CustomerEntity> = mutableListOf()
        groupsResponse.data.forEach { groupResponse ->
            val entity = groupResponse.customer?.toEntity()
            if (entity != null) {
                customerEntities.add(entity)
            }
        }
        // Only groups with a customer contribute a row, so a sync with no customer groups leaves
        // the customers table empty.
        customersDao.replaceAll(customerEntities)

        val groupEntities: MutableList<GroupEntity> = mutableListOf()
        groupsResponse.data.forEach { groupResponse ->
            val entity = groupResponse.toEntity()
            groupEntities.add(entity)
        }
        groupsDao.replaceAll(groupEntities)

        try {
            val readerAccountResponse = service.getReaderAccounts(accessToken)
            // Only the first reader account is kept; an empty response leaves the previously
            // stored account in place, because replaceAll is not called.
            val readerAccount = readerAccountResponse.data.firstOrNull()
            if (readerAccount != null) {
                readerAccountDao.replaceAll(
                    GroupReaderAccountEntity(
                        id = readerAccount.id,
                        type = readerAccount.type,
                        email = readerAccount.email,
                        groupId = readerAccount.group_id
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Failed to fetch Reader Account")
            firebaseCrashlytics.log("GroupRepository getReaderAccounts failed with exception $e")
        }

        try {
            val keywordsResponse = service.getKeywords(accessToken)

            // Keywords keep their own group_id but take customerId from the fetched group with the
            // matching id; keywords for a group id absent from this sync, or whose group has a
            // null customerId, are dropped.
            val keywordList = keywordsResponse.data.flatMap { (groupId, keywordData) ->
                val getGroupCustomerId = groupEntities.find { group -> group.id == groupId }?.customerId
                if (getGroupCustomerId != null) {
                    keywordData.twitter_facebook.map { keywordDTO ->
                        keywordDTO.toEntity(customerId = getGroupCustomerId, groupId = keywordDTO.group_id)
                    }
                } else {
                    listOf()
                }
            }

            keywordsDao.replaceAll(keywordList)
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Failed to fetch Brand Keyword")
            firebaseCrashlytics.log("GroupRepository getKeywords block failed with exception $e")
        }

        val cacheMetaData = getCacheMetaData()
        // getCacheMetaData uses -1 when no row exists, so a fresh cache takes the fallback. A
        // stored id such as 12 keeps the locally chosen group, even when the user record says 5.
        val lastGroupUsedId = if (cacheMetaData.lastGroupUsedId >= 0) {
            cacheMetaData.lastGroupUsedId
        } else {
            // If no last group used ID, fall back to the user's last used group, then the first group ID
            lastUsedGroupId ?: groupEntities.first().id
        }

        val cacheEntity = cacheMetaData.copy(
            lastGroupUsedId = lastGroupUsedId,
            lastSync = DateTime.now(DateTimeZone.UTC).millis
        )

        // Metadata is saved before the problems call, so a failure there still leaves the sync
        // time and selected group stored.
        cacheDao.insert(cacheEntity)

        // Fetch invalid networks
        try {
            // Problems are fetched only for the selected group, so only that group's network
            // validity is refreshed.
            val groupProblemsResponse = service.getProblems(cacheEntity.lastGroupUsedId, accessToken)
            // With no invalid-network list the networks keep the validity set by toEntity, and the
            // sync still reports success.
            val invalidNetworks = groupProblemsResponse.data.groupProblem.invalid_networks ?: return true
            val invalidNetworkIds = invalidNetworks.map { it.network }.toSet()

            // Filters the in-memory list built above rather than re-reading the table; networks of
            // other groups are not rewritten.
            val selectedGroupNetworkEntities = networkEntities.filter { it.groupId == cacheEntity.lastGroupUsedId }

            val updatedValidityGroupNetworkEntities = selectedGroupNetworkEntities.map { entity ->
                entity.copy(oauthIsValid = !invalidNetworkIds.contains(entity.id.toLong()))
            }
            networksDao.insertCustomerProfiles(updatedValidityGroupNetworkEntities)
        } catch (e: Exception) {
            Timber.e(e, "GroupRepository - Error fetching Group Problems")
            firebaseCrashlytics.log("GroupRepository getGroupProblems block failed with exception $e")
        }
        return true
    }

    /**
     * Only inverts the expired flag; whether the cache has expired is decided by
     * HasCacheExpiredFlowMap from the metadata flow.
     */
    private fun getIsCacheValidFlow(): Flow<Boolean> =
        hasCacheExpiredFlow().flatMapLatest { hasExpired ->
            flowOf(!hasExpired)
        }

    private fun hasCacheExpiredFlow(): Flow<Boolean> = HasCacheExpiredFlowMap(cacheMetaDataFlow)

    /**
     * The default row uses id 0, lastGroupUsedId -1 as "none chosen" and the current UTC time, and
     * it is stored only when a caller inserts it.
     */
    private suspend fun getCacheMetaData(): GroupsMetaDataEntity = cacheDao.getMetaData() ?: GroupsMetaDataEntity(
        0,
        lastGroupUsedId = -1,
        lastSync = DateTime.now(DateTimeZone.UTC).millis
    )
}
