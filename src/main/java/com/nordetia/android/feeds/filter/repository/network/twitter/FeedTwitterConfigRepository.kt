/*
 * Keeps the Twitter feed filter settings for the current customer and group, which are the
 * selected network and the selected list. It also exposes them as LiveData for the UI. Config rows
 * are read from the database through chained switchMaps keyed on global account data, and are
 * mirrored into an editable copy that setters change in memory. persistConfigIfChanged later
 * writes that copy back when it differs from the stored value. List refreshes fetch from the
 * network on the IO scheduler, store rows through the list DAO, and toggle a loading flag that
 * turns list emissions into a loading state.
 */
package com.nordetia.android.feeds.filter.repository.network.twitter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.application.RxModule
import com.nordetia.android.common.Resource
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.feeds.filter.repository.network.twitter.api.TwitterNetworkListsCommand
import com.nordetia.android.feeds.filter.repository.network.twitter.db.TwitterListDao
import com.nordetia.android.feeds.filter.repository.network.twitter.db.model.FeedTwitterConfigEntity
import com.nordetia.android.feeds.filter.repository.network.twitter.model.FeedTwitterConfigDTO
import com.nordetia.android.feeds.filter.repository.network.twitter.model.TwitterListDTO
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.socialnetworks.Social

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * One instance per injector, so the loading flag and the set of fetched network ids are shared by
 * every caller.
 */
@Singleton
class FeedTwitterConfigRepository @Inject constructor(
    internal val configDao: FeedConfigDao,
    internal val networkRepository: NetworksRepository,
    internal val globalDataRepository: GlobalDataRepository,
    internal val twitterNetworkListsDao: TwitterListDao,
    private val twitterNetworkListsCommand: TwitterNetworkListsCommand,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler internal val mainThreadScheduler: Scheduler,
    filterUIDataFactory: FeedFilterTwitterUIDataFactory
) {

    /**
     * Wrapped in Event, so the UI can tell a one-shot event such as scroll-to-top from a replayed
     * value.
     */
    private val _uiEventLiveData = MutableLiveData<Event<FeedTwitterUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedTwitterUIEvent>> = _uiEventLiveData

    /**
     * Filled only after a successful list refresh; adding the same id again leaves the set
     * unchanged.
     */
    internal val cachedFetchedTwitterListNetworkIds = HashSet<Int>()

    /**
     * Starts false, so lists are reported as success until a refresh sets it to true.
     */
    private val isLoadingTwitterListLiveData = MutableLiveData<Boolean>(false)

	/**
	 * switchMap drops the old DAO query and starts a new one whenever customer or group changes,
	 * so a row from the previous account is not emitted afterwards; the DAO type allows null.
	 */
	private val _configEntityLiveData: LiveData<FeedTwitterConfigEntity?> =
		globalDataRepository.globalDataLiveData.switchMap { globalData ->
			configDao.getTwitterConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
		}

	/**
	 * Mediator over the database entity, which the config switchMap below uses as its source.
	 */
	private val configEntityMediatorLiveData = MediatorLiveData<FeedTwitterConfigEntity>().apply {
		addSource(_configEntityLiveData, FeedTwitterConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
	}

	/**
	 * Tracks the stored configuration; persistConfigIfChanged compares the editable copy against
	 * this value.
	 */
	internal val _configLiveData: LiveData<FeedTwitterConfigDTO> =
		Transformations.switchMap(
			configEntityMediatorLiveData,
			FeedTwitterConfigRepositorySpecialInlinedSwitchMapClosure4(this)
		)

	/**
	 * Editable copy that the setters write to; it only diverges from _configLiveData until the
	 * next source emission or a persist.
	 */
	val configLiveData = MediatorLiveData<FeedTwitterConfigDTO>().apply {
		addSource(_configLiveData, FeedTwitterConfigRepositoryConfigLiveDataClosure1x1(this))
	}

	// Query the database twitter lists when the account changes.
	private val twitterListsLiveData: LiveData<List<TwitterListDTO>> =
		Transformations.switchMap(
			globalDataRepository.globalDataLiveData,
			FeedTwitterConfigRepositorySpecialInlinedSwitchMapClosure6(this)
		)

	// This live data will put the twitterListsLiveData into a loading state while the isLoading LiveData is true.
	private val twitterListsMediatorLiveData = MediatorLiveData<Resource<List<TwitterListDTO>>>().apply {
		// While the flag is true, any list emission becomes loading(null); after a change back to
		// false, the same DB emissions pass as success.
		val loadingLiveData = isLoadingTwitterListLiveData.switchMap { isLoadingTwitterLists: Boolean ->
			twitterListsLiveData.map { twitterLists ->
				when {
					isLoadingTwitterLists -> Resource.loading(null)
					else -> Resource.success(twitterLists)
				}

			}
		}
		// The mediator only emits while it is observed, which happens through
		// twitterListUIDataLiveData.
		this.addSource(loadingLiveData, FeedTwitterConfigRepositoryTwitterListsMediatorLiveDataClosure1x1(this))
	}

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Built from the stored config, not the editable copy, so the utility bar reflects persisted
     * settings.
     */
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
        _configLiveData,
        twitterListsLiveData,
        _utilityBarUIEventLiveData
    )

    val twitterProfileUIDataLiveData = filterUIDataFactory.createProfilesUIDataLiveData(configLiveData)
    val twitterListUIDataLiveData = filterUIDataFactory.createListsUIDataLiveData(
        configLiveData,
        twitterListsMediatorLiveData
    )

	/**
	 * mergeWith subscribes to both deletes and completes only when both do; an error in either
	 * fails the result.
	 */
	fun clearCompletable(): Completable {
        return configDao.deleteAllTwitterCompletable()
                .mergeWith(twitterNetworkListsDao.deleteAllCompletable())
	}

    /**
     * Uses only the first global data value; onErrorComplete swallows errors, including an empty
     * stream from firstOrError, so callers always see completion.
     */
    fun initializeCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable(FeedTwitterConfigRepositoryInitializeCompletableClosure(this))
            .onErrorComplete()
    }

    /**
     * Fire-and-forget write on the IO scheduler; nothing is written when the copy is null or equal
     * to the stored value.
     */
    fun persistConfigIfChanged() {
        val persistedConfigDto = _configLiveData.value
        val configDto = configLiveData.value
        if (configDto != persistedConfigDto && configDto != null) {
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap(FeedTwitterConfigRepositoryPersistConfigIfChangedClosure(configDto))
                .flatMapCompletable(FeedTwitterConfigRepositoryPersistConfigIfChangedClosure2(this, configDto))
                .subscribeOn(ioScheduler)
                .subscribe(
                    FeedTwitterConfigRepositoryPersistConfigIfChangedClosure3,
                    FeedTwitterConfigRepositoryPersistConfigIfChangedClosure4
                )
        }
    }

    /**
     * Returns the stored configuration, not the editable configLiveData.
     */
    fun getConfigLiveData_2(): LiveData<FeedTwitterConfigDTO> {
        return _configLiveData
    }

    /**
     * postValue is used because the flag may be set off the main thread; both outcomes reset it to
     * false so the UI never stays loading.
     */
    internal fun updateTwitterListsForNetwork(twitterNetwork: NetworkDTO) {
        isLoadingTwitterListLiveData.postValue(true)
        refreshTwitterListCompletable(twitterNetwork.id)
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({
                Timber.d(" Twitter List loaded successfully.")
                cachedFetchedTwitterListNetworkIds.add(twitterNetwork.id)
                isLoadingTwitterListLiveData.postValue(false)
            }, {
                Timber.e(it, "Failed to refresh twitter lists for profile: ${twitterNetwork.displayName}")
                isLoadingTwitterListLiveData.postValue(false)
            })
    }

    /**
     * setValue must run on the main thread, and nothing happens before the first config has
     * arrived.
     */
    fun setEnabledTwitterNetwork(network: NetworkDTO) {
        configLiveData.value?.let { configLiveData.value = it.copy(twitterNetwork = network) }
    }

    fun setEnabledTwitterList(list: TwitterListDTO?) {
        configLiveData.value?.let { configLiveData.value = it.copy(twitterList = list) }
    }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(FeedTwitterUIEvent.ScrollToTop)
    }

    /**
     * The command's request is built from its fields, so accessToken and twitterId are set first
     * on the shared injected instance.
     */
    internal fun refreshTwitterListCompletable(twitterNetworkId: Int): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData ->
                twitterNetworkListsCommand.apply {
                    accessToken = globalData.accessToken
                    this.twitterId = twitterNetworkId
                }.getApiRequestSingle(0)
            }
            .flatMap(FeedTwitterConfigRepositoryRefreshTwitterListCompletableClosure2(this, twitterNetworkId))
            .flatMapCompletable { entityTwitterLists ->
                isLoadingTwitterListLiveData.postValue(false)
                twitterNetworkListsDao.insertTwitterListsCompletable(entityTwitterLists)
            }
    }

	/**
	 * Only the first network that passes the filter becomes the default. An empty list yields an
	 * error that onErrorComplete turns into completion, so no row is inserted.
	 */
	internal fun insertDefaultCompletable(): Completable {
        return networkRepository.getNetworksSingle(Social.TWITTER)
            .flatMapObservable(FeedTwitterConfigRepositoryInsertDefaultCompletableClosure)
			.filter(FeedTwitterConfigRepositoryInsertDefaultCompletableClosure2)
			.toList()
			.flatMap { networks ->
				if (networks.isNotEmpty())
					globalDataRepository.globalDataObservable()
						.firstOrError()
						.flatMap(FeedTwitterConfigRepositoryInsertDefaultCompletableClosure3x1(networks.first()))
				else
					Single.error<FeedTwitterConfigEntity>(Exception("No valid twitter networks."))
			}
            .flatMapCompletable { defaultConfig ->
                configDao.insertConfigCompletable(defaultConfig)
            }
            .onErrorComplete()
    }

    /**
     * Re-queries lists for the given network whenever customer or group changes.
     */
    internal fun getTwitterListsLiveData(twitterNetworkId: Int): LiveData<List<TwitterListDTO>> {
        return globalDataRepository.globalDataLiveData.switchMap { globalData ->
            Transformations.map(
                twitterNetworkListsDao.getTwitterListsLiveData(
                    globalData.currentCustomerId,
                    globalData.currentGroupId,
                    twitterNetworkId
                ),
                FeedTwitterConfigRepositoryGetTwitterListsLiveDataInlinedSwitchMapLambda1x1()
            )
        }
    }

}
