/*
 * Holds the RSS filter config and the user's stored RSS subscriptions for the current customer and
 * group, exposed as LiveData and Flow. Every stream is keyed off GlobalDataRepository, so a change
 * to global data re-queries the DAOs and rebuilds the default item. setEnabledRssSubscription
 * edits rssConfigLiveData in memory only. persistConfigIfChanged writes that edit to the database
 * when it differs from the value derived from storage, and reset discards it.
 * initializeCompletable fetches subscriptions from the API, stores them and makes sure a default
 * config row exists.
 */
package com.nordetia.android.feeds.filter.repository.rss

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.nordetia.android.api.commands.RssFeedListCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.feeds.filter.repository.rss.db.RssDao
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssConfigEntity
import com.nordetia.android.feeds.filter.repository.rss.db.model.FeedRssSubscriptionEntity
import com.nordetia.android.feeds.filter.repository.rss.model.FeedRssConfigDTO
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssUIData
import com.nordetia.android.feeds.rss.view.FeedRssUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Fetches and updates config for RSS filters
 */
@Singleton
class FeedRssConfigRepository @Inject constructor(
    private val configDao: FeedConfigDao,
    internal val rssDao: RssDao,
    internal val resources: Resources,
    private val rssFeedListCommand: RssFeedListCommand,
    internal val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: FeedFilterRssUIDataFactory
) {

    /**
     * Returns the value derived from storage, not the mirror that holds edits, so callers do not
     * see a selection until it is persisted.
     */
    fun getConfigLiveData() = _rssConfigLiveData

    private val _uiEventLiveData = MutableLiveData<Event<FeedRssUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedRssUIEvent>> = _uiEventLiveData

    /**
     * Queries the config row again for the current customer and group each time global data
     * changes.
     */
    private val _configEntityLiveData =
            globalDataRepository.globalDataLiveData.switchMap {
                configDao.getRssConfigLiveData(it.currentCustomerId, it.currentGroupId)
            }

    /**
     * MediatorLiveData mirroring [_configEntityLiveData]; [reset] re-attaches its source
     */
    internal val configEntityMediatorLiveData = MediatorLiveData<FeedRssConfigEntity>().apply {
        addSource(_configEntityLiveData) {
            value = it
        }
    }

    /**
     * The config entity's value is not read here; a new entity only triggers
     * getDefaultRssItemLiveData again. Emits null when the user has no stored items.
     */
    private val _rssConfigLiveData = globalDataRepository.globalDataLiveData.switchMap {
        configEntityMediatorLiveData.switchMap {
            Transformations.map(getDefaultRssItemLiveData()) { item ->
                item?.let { FeedRssConfigDTO(it) }
            }
        }
    }

    /**
     * Config repository provides a different object from live data [_rssConfigLiveData] so it can track changes
     */
    private val rssConfigLiveData = MediatorLiveData<FeedRssConfigDTO?>().apply {
        // Copies each upstream value, so a local edit made by setEnabledRssSubscription is
        // overwritten whenever the source emits again.
        addSource(_rssConfigLiveData) {
            value = it
        }
    }

    /**
     * flatMapLatest drops the previous user's item flow when global data changes; each list
     * arrives sorted by title.
     */
    val rssSubscriptionsFlow: Flow<List<RssSubscriptionItemDTO>> = globalDataRepository.globalDataFlow.flatMapLatest {
        FeedRssConfigRepositorySpecialInlinedFlatMapLatestLambda1x1(rssDao.getRssItemsFlow(it.userId))
    }

    val rssSubscriptionsLiveData = rssSubscriptionsFlow.asLiveData()

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData

    /**
     * Built from the stored config, whereas the subscriptions UI data below uses the edited
     * mirror, so a new selection shows in that list before it is saved.
     */
    val utilityBarDataLiveData: LiveData<List<UtilityBarData>?> =
        filterUIDataFactory.createUtilityBarLiveData(_rssConfigLiveData, _utilityBarUIEventLiveData)

    val subscriptionsUIDataLiveData: LiveData<List<FeedFilterRssUIData>> =
        filterUIDataFactory.createSubscriptionsUIDataLiveData(rssConfigLiveData, rssSubscriptionsLiveData)

    fun clearCompletable(): Completable {
        // Both deletes run concurrently, and the result fails if either one fails.
        return Completable.mergeArray(
                configDao.deleteAllRssCompletable(),
                rssDao.deleteAllCompletable())
    }

    fun initializeCompletable(): Completable {
        // Uses only the first global data value. Users without RSS access skip the fetch, and
        // every error is swallowed, so this never fails.
        return globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable { globalData ->
            if (globalData.permissionHelper.hasRssAccess()) initializeRssCompletable() else Completable.complete()
        }.onErrorComplete()
    }

    fun setEnabledRssSubscription(rssSubscription: RssSubscriptionItemDTO) {
        // Does nothing until a config has loaded, and the change stays in memory until
        // persistConfigIfChanged runs.
        rssConfigLiveData.value?.let { config ->
            rssConfigLiveData.value = config.copy(rssSubscription)
        }
    }

    fun reset() {
        configEntityMediatorLiveData.run {
            // Re-adding the source makes it deliver its current value again. That re-runs the
            // switchMap chain and replaces any unsaved edit with the stored config.
            removeSource(_configEntityLiveData)
            addSource(_configEntityLiveData) {
                value = it
            }
        }
    }

    fun persistConfigIfChanged() {
        val oldConfigDTO = _rssConfigLiveData.value
        val newValue = rssConfigLiveData.value
        // Compares with equals and skips when nothing was edited or no config exists. For example,
        // if stored item A was replaced by a pick of B, B is written.
        if (newValue != oldConfigDTO && newValue != null) {
            // Fire-and-forget: the write runs on the IO scheduler, nothing waits for it, and its
            // errors are ignored.
            globalDataRepository.globalDataObservable().firstOrError()
                .flatMap {
                    Single.just(newValue.toFeedRssConfigEntity(it.userId, it.currentCustomerId, it.currentGroupId))
                }
                .flatMapCompletable {
                    configDao.insertConfigCompletable(it)
                }
                .subscribeOn(ioScheduler)
                .subscribe({}, {})
        }
    }

    fun getRssSubscriptionsSingle(): Single<List<FeedRssSubscriptionEntity>> =
        globalDataRepository.globalDataObservable().firstOrError().flatMap {
            rssDao.getRssItemsSingle(it.userId)
        }

    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value =
                Event(FeedRssUIEvent.ScrollToTop)
    }

    private fun initializeRssCompletable(): Completable {
        // Get current rss subscriptions and add them to the db
        return globalDataRepository.globalDataObservable().firstOrError().flatMap {
            // The command is shared, so the current token is set on it before each request.
            rssFeedListCommand.accessToken = it.accessToken
            rssFeedListCommand.getApiRequestSingle(0)
        }.flatMap {
            RssFeedsFetchToFeeds(it)
        }.flatMap { list ->
            // Apply current userId to each RssSubscriptionEntity
            globalDataRepository.globalDataObservable().firstOrError().flatMap {
                Single.just(list.map { item ->
                    item.toRssSubscriptionEntity(it.userId)
                })
            }
        }.flatMapCompletable { entities ->
            // Insert each RssSubscriptionEntity individually, ignoring conflicts
            Completable.fromAction {
                // Inserts ignoring conflicts, so rows already stored are kept and not replaced.
                entities.forEach { entity ->
                    rssDao.insertItemIgnoreConflicts(entity)
                }
            }
        }.onErrorComplete().andThen((globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable {
            // If there is no config yet, insert a default config to db
            configDao.getRssConfig(it.currentCustomerId, it.currentGroupId)?.let {
                // An existing config is left alone, so a saved selection survives initialization.
                Completable.complete()
            } ?: insertDefaultConfigCompletable()
        }))
    }

    internal fun getDefaultRssItemLiveData(): LiveData<RssSubscriptionItemDTO?> {
        return globalDataRepository.globalDataLiveData.switchMap {
            Transformations.map(rssDao.getRssItemsLiveData(it.userId)) { items ->
                val pair = Pair(it.currentCustomerId, it.currentGroupId)
                // Reads the selected instance id synchronously from the stored config each time
                // the item list changes.
                val enabledRssInstance = configDao.getRssConfig(pair.first, pair.second)?.sproutInstanceId
                if (items.isNullOrEmpty()) {
                    null
                } else {
                    // Falls back to the first item when the stored id is absent or not in the
                    // list. With items [X, Y], a stored Y gives Y and a stored Z gives X.
                    items.find {
                        it.id == enabledRssInstance
                    } ?: items[0]
                }?.run {
                    RssSubscriptionItemDTO(
                        id = this.id,
                        title = this.title,
                        actionFetch = this.actionFetch
                    )
                }
            }
        }
    }

    // Insert a default config, using the first stored RSS item if there is one
    private fun insertDefaultConfigCompletable(): Completable {
        return globalDataRepository.globalDataObservable().firstOrError().flatMap {
            // The default config points at the first stored item, or at no item when the user has
            // none.
            rssDao.getRssItemsSingle(it.userId).flatMap { items ->
                if (items.isNullOrEmpty()) Single.just(FeedRssConfigEntity(it.userId, it.currentCustomerId, it.currentGroupId))
                else Single.just(FeedRssConfigEntity(it.userId, it.currentCustomerId, it.currentGroupId, items[0].id))
            }
        }.flatMapCompletable {
            configDao.insertConfigCompletable(it)
        }.onErrorComplete()
    }

}
