/*
 * Keeps the X feed filter configuration for the current customer and group, and the X lists for
 * its network, and offers both to the filter screens as LiveData. The stored config row is
 * re-queried on each global-data change, joined with its network into a DTO, and copied into
 * configLiveData, which setEnabledTwitterNetwork and setEnabledTwitterList edit in memory.
 * persistConfigIfChanged writes the edited value back only when it differs from the stored one,
 * then fetches lists for a network not yet fetched by this instance. initialize creates a default
 * config row when none exists and loads its lists. isLoadingTwitterListLiveData and
 * cachedFetchedTwitterListNetworkIds are shared by the save and refresh paths.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.twitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.common.Resource
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.api.TwitterNetworkListsCommand
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.TwitterListDao
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.extensions.toEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.legacy.feeds.filter.view.twitter.lists.FeedFilterTwitterListUIData
import com.nordetia.android.legacy.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileUIData
import com.nordetia.android.legacy.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Scheduler

import java.util.HashSet

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class FeedTwitterConfigRepository
/**
 * filterUIDataFactory is a plain parameter, not a property: it is used only while the LiveData
 * fields below are built.
 */
@Inject constructor(
    private val configDao: FeedConfigDao,
    internal val networkRepository: NetworksRepository,
    private val globalDataRepository: GlobalDataRepository,
    internal val twitterNetworkListsDao: TwitterListDao,
    private val twitterNetworkListsCommand: TwitterNetworkListsCommand,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
    filterUIDataFactory: FeedFilterTwitterUIDataFactory
) {
    // In the code here, only scrollMessageStreamToTop writes this; each value is wrapped in Event.
    private val _uiEventLiveData = MutableLiveData<Event<FeedTwitterUIEvent>>()

    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>>
        get() = _uiEventLiveData
    // Holds the ids of networks whose lists updateTwitterListsForNetwork loaded successfully, so
    // persistConfigIfChanged skips a repeat fetch. It is read and written only in callbacks
    // observed on mainThreadScheduler.
    private val cachedFetchedTwitterListNetworkIds = HashSet<Int>()

    // Set to true by updateTwitterListsForNetwork and back to false by either refresh path.
    // twitterListsMediatorLiveData switches on it.
    internal val isLoadingTwitterListLiveData = MutableLiveData(false)

    // Each global-data emission swaps the query for that customer and group, so changing group
    // replaces the source. The query yields null when no row exists.
    private val _configEntityLiveData: LiveData<FeedTwitterConfigEntity?> =
        globalDataRepository.globalDataLiveData.switchMap { data ->
            configDao.getTwitterConfigLiveData(data.currentCustomerId, data.currentGroupId)
        }

    private val configEntityMediatorLiveData: MediatorLiveData<FeedTwitterConfigEntity> =
        MediatorLiveData<FeedTwitterConfigEntity>().apply {
            addSource(
                _configEntityLiveData,
                FeedTwitterConfigRepositorySamAndroidxLifecycleObserverClosure0(
                    FeedTwitterConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this)
                )
            )
        }

    // A null entity maps to a fixed null LiveData, so observers get null instead of a config from
    // the previous group. A non-null entity is joined with the network LiveData for its networkId.
    private val _configLiveData: LiveData<FeedTwitterConfigDTO?> =
        configEntityMediatorLiveData.switchMap { configEntity ->
            if (configEntity != null) {
                networkRepository.getNetworkLiveData(configEntity.networkId)
                    .switchMap(FeedTwitterConfigRepository_configLiveDataClosure1x1x1(this, configEntity))
            } else {
                MutableLiveData<FeedTwitterConfigDTO?>(null)
            }
        }

    // Kept apart from _configLiveData so that UI edits can differ from the stored row until
    // persistConfigIfChanged compares the two and saves.
    val configLiveData: MediatorLiveData<FeedTwitterConfigDTO> =
        MediatorLiveData<FeedTwitterConfigDTO>().apply {
            addSource(
                _configLiveData,
                FeedTwitterConfigRepositorySamAndroidxLifecycleObserverClosure0(
                    FeedTwitterConfigRepositoryConfigLiveDataClosure1x1(this)
                )
            )
        }

    // Rebuilt whenever the global data or the stored config changes.
    private val twitterListsLiveData: LiveData<List<TwitterListDTO>> =
        globalDataRepository.globalDataLiveData
            .switchMap { globalData ->
                _configLiveData.switchMap(FeedTwitterConfigRepositoryTwitterListsLiveDataClosure1x1(this, globalData))
            }

    // The loading flag is the outer switch: each change of the flag rebuilds the mapping of
    // twitterListsLiveData with the new flag value.
    private val twitterListsMediatorLiveData: MediatorLiveData<Resource<List<TwitterListDTO>>> =
        MediatorLiveData<Resource<List<TwitterListDTO>>>().apply {
            addSource(
                isLoadingTwitterListLiveData.switchMap { isLoading ->
                    twitterListsLiveData.map(FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataSourceClosure1x1x1(isLoading))
                },
                FeedTwitterConfigRepositorySamAndroidxLifecycleObserverClosure0(
                    FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataClosure1x1(this)
                )
            )
        }

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()

    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>>
        get() = _utilityBarUIEventLiveData

    // The factory gets the stored _configLiveData rather than the edited configLiveData, and the
    // mutable event LiveData so that it can emit utility bar events.
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>> = filterUIDataFactory.createUtilityBarLiveData(
        configLiveData = _configLiveData,
        twitterListsLiveData = twitterListsLiveData,
        utilityBarUIEventLiveData = _utilityBarUIEventLiveData
    )

    // The profile and list UI data follow the edited config, so a selection shows at once, before
    // it is saved.
    val twitterProfileUIDataLiveData: LiveData<List<FeedFilterTwitterProfileUIData>> =
        filterUIDataFactory.createProfilesUIDataLiveData(configLiveData = configLiveData)

    val twitterListUIDataLiveData: LiveData<List<FeedFilterTwitterListUIData>> =
        filterUIDataFactory.createListsUIDataLiveData(
            configLiveData = configLiveData,
            twitterListsLiveData = twitterListsMediatorLiveData
        )

    // Neither call takes a customer, group or network id.
    suspend fun clear() {
        configDao.deleteAllTwitter()
        twitterNetworkListsDao.deleteAll()
    }

    // Returns success without doing anything when feed access is missing, when there are no X
    // networks, or when a config row already exists. Otherwise it inserts a default and returns
    // the result of the list refresh, which may be a failure.
    suspend fun initialize(): Result<Any> {
        return globalDataRepository.getGlobalData().let { globalData ->
            if (!globalData.permissionHelper.hasFeedsNetworkAccess()) {
                return Result.success(Unit)
            }
            val twitterNetworks = networkRepository.getNetworks(
                types = arrayOf(SocialEnum.X)
            )
            when {
                // If no twitter networks are returned, exit
                twitterNetworks.isEmpty() -> return Result.success(Unit)

                // If config found in DB, exit
                configDao.getTwitterConfig(
                    globalData.currentCustomerId,
                    globalData.currentGroupId
                ) != null -> return Result.success(Unit)

                // Else continue
                else -> {
                    // insertDefault may insert nothing, for example when no network has valid
                    // OAuth. The row is therefore read again below rather than assumed.
                    insertDefault()
                }
            }
            // Initialize lists
            configDao.getTwitterConfig(
                globalData.currentCustomerId,
                globalData.currentGroupId
            )?.let {
                // When the second read is still null, the elvis branch returns success without
                // loading lists.
                refreshTwitterList(it.networkId)
            }
                ?: Result.success(Unit)
        }
    }

    // Does nothing when configLiveData has no value. Equality is structural, because the DTO is
    // changed only through copy(). Example: after setEnabledTwitterNetwork picks network 7, the
    // two values differ, so the config is saved on ioScheduler. If 7 is not in the cache, its
    // lists are then fetched.
    fun persistConfigIfChanged() {
        // This is a snapshot of the stored config, taken before the edited value is compared with
        // it.
        val currentConfig = _configLiveData.value
        configLiveData.value?.takeIf { it != currentConfig }
            ?.also { configDTO ->
                globalDataRepository.globalDataObservable()
                    .firstOrError()
                    .flatMap(FeedTwitterConfigRepositoryPersistConfigIfChangedClosure(configDTO))
                    .flatMapCompletable { Completable ->
                        configDao.insertConfigCompletable(Completable)
                            .observeOn(mainThreadScheduler)
                            .doOnComplete {
                                // Each network is fetched at most once successfully per repository
                                // instance. A failed fetch is not cached, so the next save tries
                                // again.
                                if (!cachedFetchedTwitterListNetworkIds.contains(configDTO.network.id)) {
                                    updateTwitterListsForNetwork(configDTO.network)
                                }
                            }
                    }
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        { Timber.d("Feed Twitter Config Repository: Successfully saved config.") },
                        FeedTwitterConfigRepositoryPersistConfigIfChangedClosure4
                    )
            }
    }

    // Exposes the stored config, which is nullable, not the edited copy.
    fun getConfigLiveData_2(): LiveData<FeedTwitterConfigDTO?> = _configLiveData

    // Raises the loading flag, then runs the Rx refresh. Only on success does it record the
    // network id and lower the flag. Errors go to the given handler.
    private fun updateTwitterListsForNetwork(twitterNetwork: NetworkDTO) {
        // postValue can be called from any thread. The value reaches observers later, on the main
        // thread.
        isLoadingTwitterListLiveData.postValue(true)
        refreshTwitterListCompletable(twitterNetwork.id)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    Timber.d(" Twitter List loaded successfully.")
                    cachedFetchedTwitterListNetworkIds.add(twitterNetwork.id)
                    isLoadingTwitterListLiveData.postValue(false)
                },
                FeedTwitterConfigRepositoryUpdateTwitterListsForNetworkClosure2(twitterNetwork, this)
            )
    }

    fun setEnabledTwitterNetwork(network: NetworkDTO) {
        configLiveData.apply { value?.let { value = it.copy(network = network) } }
    }

    fun setEnabledTwitterList(list: TwitterListDTO?) {
        configLiveData.apply { value?.let { value = it.copy(twitterList = list) } }
    }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ScrollToTop)
    }

    // Reads the global data twice: once for the access token, and once to turn the response into
    // entities scoped to twitterNetworkId. The same injected command instance is configured here
    // and in refreshTwitterList, so its fields keep whichever call set them last.
    private fun refreshTwitterListCompletable(twitterNetworkId: Int): Completable =
        globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
            twitterNetworkListsCommand.apply {
                accessToken = globalData.accessToken
                twitterId = twitterNetworkId
            }.getApiRequestSingle(0)
        }.flatMap { twitterListsResponse ->
            globalDataRepository.globalDataObservable().firstOrError()
                .flatMap(FeedTwitterConfigRepositoryRefreshTwitterListCompletableClosure2x1(twitterListsResponse, twitterNetworkId))
        }.flatMapCompletable { twitterListsEntity ->
            isLoadingTwitterListLiveData.postValue(false)
            // The loading flag is lowered just before this insert, whether or not the insert
            // succeeds.
            twitterNetworkListsDao
                .insertTwitterListsCompletable(twitterListsEntity)
        }

    // GET TWITTER LISTS
    internal suspend fun refreshTwitterList(twitterNetworkId: Int): Result<Any> {
        // Suspend counterpart of refreshTwitterListCompletable, used by initialize.
        val globalData = globalDataRepository.getGlobalData()

        // Page 0 is requested. Only the response's own lists are stored, each marked as the user's
        // list and scoped to the current customer, group and network.
        twitterNetworkListsCommand.apply {
            accessToken = globalData.accessToken
            twitterId = twitterNetworkId
        }.execute(0)
            .onSuccess { twitterListsResponse ->
                // Store the owned lists as the user's own lists
                twitterListsResponse.own.map { ownList ->
                    ownList.toEntity(
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId,
                        networkId = twitterNetworkId,
                        isMyList = true
                    )
                }.also {
                    twitterNetworkListsDao.insertTwitterLists(it)
                    // The loading flag is lowered only on success. On failure it keeps its
                    // previous value.
                    isLoadingTwitterListLiveData.postValue(false)
                }
            }
            // Return result, even on failure
            .also { return@refreshTwitterList it }
    }

    // Picks the first network whose OAuth is valid. Example: for networks A (invalid), B (valid)
    // and C (valid), the config is created for B. When none is valid, nothing is inserted and
    // nothing is reported.
    private suspend fun insertDefault() {
        networkRepository.getNetworks(types = arrayOf(SocialEnum.X))
            .filter { it.oauthIsValid }
            .takeIf { it.isNotEmpty() }
            // Insert default config with first valid twitter network
            ?.first()
            ?.also { twitterNetwork ->
                globalDataRepository.getGlobalData().let { globalData ->
                    FeedTwitterConfigEntity(
                        customerId = globalData.currentCustomerId,
                        groupId = globalData.currentGroupId,
                        networkId = twitterNetwork.id
                    ).let { defaultEntity ->
                        configDao.insertConfig(defaultEntity)
                    }
                }
            }
    }

    // Unlike twitterListsLiveData, this is keyed by the network id passed in, not by the stored
    // config. It still follows the current customer and group.
    internal fun getTwitterListsLiveData(twitterNetworkId: Int): LiveData<List<TwitterListDTO>> =
        globalDataRepository.globalDataLiveData.switchMap { globalData ->
            twitterNetworkListsDao.getTwitterListsLiveData(
                customerId = globalData.currentCustomerId,
                groupId = globalData.currentGroupId,
                networkId = twitterNetworkId
            ).map(FeedTwitterConfigRepositoryGetTwitterListsLiveDataClosure1x1)
        }
}
