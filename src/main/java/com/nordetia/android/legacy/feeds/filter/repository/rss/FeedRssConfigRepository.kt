/*
 * Keeps the RSS feed filter config and the subscription list for the current customer and group in
 * step across the local database, a remote RSS list command and UI-facing LiveData. Global data
 * changes drive switchMap chains: the stored config entity passes through a mediator into a DTO,
 * which is then mirrored into an editable mediator that setEnabledRssSubscription changes in
 * memory only. persistConfigIfChanged compares the editable copy with the database-derived one and
 * writes back only when they differ. initialize fetches subscriptions, replaces the stored rows
 * and inserts a default config when none exists.
 */
package com.nordetia.android.legacy.feeds.filter.repository.rss

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.api.commands.RssFeedListCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.RssDao
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.legacy.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.legacy.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import io.reactivex.Scheduler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedRssConfigRepository @Inject constructor(
    private val configDao: FeedConfigDao,
    internal val rssDao: RssDao,
    internal val resources: Resources,
    private val rssFeedListCommand: RssFeedListCommand,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: FeedFilterRssUIDataFactory
) {
    /**
     * One-shot UI events wrapped in Event; scrollMessageStreamToTop posts ScrollToTop here.
     */
    private val _uiEventLiveData = MutableLiveData<Event<FeedRssUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>> = _uiEventLiveData

    /**
     * Re-queries the DAO on every global data change, so the observed entity always matches the
     * current customer and group.
     */
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configDao.getRssConfigLiveData(globalData.currentCustomerId, globalData.currentGroupId)
    }

    /**
     * A mediator sits between the DAO source and the DTO chain so that reset can detach the source
     * and re-attach it with a different callback.
     */
    private val configEntityMediatorLiveData = MediatorLiveData<FeedRssConfigEntity?>().apply {
        addSource(_configEntityLiveData, FeedRssConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(this))
    }

    /**
     * Database-derived DTO; persistConfigIfChanged reads its value as the saved state to compare
     * against.
     */
    private val _rssConfigLiveData = globalDataRepository.globalDataLiveData.switchMap { globalData ->
        configEntityMediatorLiveData.switchMap(
            FeedRssConfigRepository_rssConfigLiveDataClosure1x1(this@FeedRssConfigRepository, globalData)
        )
    }

    /**
     * Editable copy fed from _rssConfigLiveData; setEnabledRssSubscription overwrites its value
     * directly, so it can differ from the saved state until it is persisted.
     */
    private val rssConfigLiveData = MediatorLiveData<FeedRssConfigDTO?>().apply {
        addSource(_rssConfigLiveData, FeedRssConfigRepositoryRssConfigLiveDataClosure1x1(this))
    }

    //region Flows
    @OptIn(ExperimentalCoroutinesApi::class)
    val rssSubscriptionsFlow: Flow<List<RssSubscriptionItemDTO>> = globalDataRepository.globalDataFlow.transformLatest(
        FeedRssConfigRepositorySpecialInlinedFlatMapLatestClosure(this@FeedRssConfigRepository)
    )
    //endregion

    //region LiveData
    val rssSubscriptionsLiveData: LiveData<List<RssSubscriptionItemDTO>> = rssSubscriptionsFlow.asLiveData()

    //region Utility Bar Data
    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * The utility bar is built from the saved config, while subscriptionsUIDataLiveData below uses
     * the editable copy.
     */
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
        _rssConfigLiveData, _utilityBarUIEventLiveData
    )
    //endregion

    val subscriptionsUIDataLiveData = filterUIDataFactory.createSubscriptionsUIDataLiveData(
        rssConfigLiveData, rssSubscriptionsLiveData
    )
    //endregion

    val configLiveData: LiveData<FeedRssConfigDTO>
        get() = _rssConfigLiveData

    suspend fun clear() {
        // Deletes the RSS configs first, then every subscription row, in sequence.
        configDao.deleteAllRss()
        rssDao.deleteAll()
    }

    suspend fun initialize(): Result<Any> {
        val globalData = globalDataRepository.getGlobalData()
        // Users without RSS access get a success result and no network call is made.
        return if (globalData.permissionHelper.hasRssAccess()) {
            initializeRss()
        } else {
            Result.success(Unit)
        }
    }

    fun setEnabledRssSubscription(rssSubscription: RssSubscriptionItemDTO) {
        // Does nothing when no config is loaded yet; the change is not written to the database
        // here.
        rssConfigLiveData.value?.also { rssConfig ->
            rssConfigLiveData.value = rssConfig.copy(rssSubscription)
        }
    }

    fun reset() {
        configEntityMediatorLiveData.apply {
            // Removing the source first is needed because MediatorLiveData.addSource throws when
            // the same source is added again with a different observer.
            removeSource(_configEntityLiveData)
            addSource(_configEntityLiveData, FeedRssConfigRepositoryResetClosure1x1(this))
        }
    }

    fun persistConfigIfChanged() {
        val dbConfig = _rssConfigLiveData.value
        val rssConfig = rssConfigLiveData.value
        // Compared with equals; the write is skipped when both are equal or both null.
        if (rssConfig != dbConfig) {
            // Takes only the first global data emission, runs the insert on ioScheduler and sends
            // errors to the second callback.
            rssConfig ?.also { configDto ->
                globalDataRepository.globalDataObservable().firstOrError()
                    .flatMap(FeedRssConfigRepositoryPersistConfigIfChangedClosure(configDto))
                    .flatMapCompletable { configDao.insertConfigCompletable(it) }
                    .subscribeOn(ioScheduler)
                    .subscribe({
                        Timber.d("Feed Rss Config Repository: Successfully saved config.")
                    }, FeedRssConfigRepositoryPersistConfigIfChangedClosure4)
            }
        }
    }

    /**
     * Returns the stored rows for the current user id.
     */
    suspend fun getRssSubscriptions(): List<FeedRssSubscriptionEntity> =
        rssDao.getRssItems(globalDataRepository.getGlobalData().userId)

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(FeedRssUIEvent.ScrollToTop)
    }

    private suspend fun initializeRss(): Result<Any> {
        val globalData = globalDataRepository.getGlobalData()
        // The token is set on the command as a property before execute runs.
        rssFeedListCommand.accessToken = globalData.accessToken
        return rssFeedListCommand.execute(0).onSuccess { rssFeedsFetch ->
            rssFeedsFetch.subscriptions.map {
                // A missing id or title becomes an empty string, and a missing fetch action stays
                // null.
                FeedRssSubscriptionEntity(it.id ?: "", globalData.userId, it.title ?: "", it.actions?.fetch)
            }.also { subscriptionEntities ->
                rssDao.deleteAll()
                // The old rows are deleted first, so the table holds only this fetch's
                // subscriptions.
                rssDao.insertRssItems(subscriptionEntities)
            }

            // An existing config is kept; the default is inserted only when none is found for the
            // current customer and group.
            globalData.run {
                configDao.getRssConfig(currentCustomerId, currentGroupId)
            } ?: insertDefaultConfig()
        }
    }

    /**
     * Each get builds a new switchMap chain, so callers should observe one instance rather than
     * re-reading the property.
     */
    internal val defaultRssItemLiveData: LiveData<RssSubscriptionItemDTO>
        get() = globalDataRepository.globalDataLiveData.switchMap { globalData ->
            rssDao.getRssItemsLiveData(globalData.userId).map(FeedRssConfigRepositoryGetDefaultRssItemLiveDataClosure1x1(this))
        }

    private suspend fun insertDefaultConfig() {
        val globalData = globalDataRepository.getGlobalData()
        // The default config points at the subscription whose id is "all"; if that row is missing,
        // no config is inserted.
        rssDao.getRssItems(globalData.userId).firstOrNull { it.id == "all" } ?.also {
            configDao.insertConfig(FeedRssConfigEntity(globalData.currentCustomerId, globalData.currentGroupId, it.id))
        }
    }
}
