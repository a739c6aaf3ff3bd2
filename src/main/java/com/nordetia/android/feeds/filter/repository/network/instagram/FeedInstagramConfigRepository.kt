/*
 * Holds the Instagram feed hashtag filter for the current customer and group. Whenever global data
 * changes, the stored entity is looked up again and mapped to a DTO. That DTO is copied into a
 * separate editable mediator, which the hashtag toggles change without writing anything.
 * persistConfigIfChanged compares that copy with the stored value and writes it back.
 * initializeCompletable seeds a default config that enables every hashtag when the group has
 * hashtags but no stored row.
 */
package com.nordetia.android.feeds.filter.repository.network.instagram

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.feeds.filter.repository.network.instagram.db.model.FeedInstagramConfigEntity
import com.nordetia.android.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsUIData
import com.nordetia.android.feeds.network.instagram.view.FeedInstagramUIEvent
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedInstagramConfigRepository @Inject constructor(
    private val configDao: FeedConfigDao,
    private val brandKeywordRepository: BrandKeywordRepository,
    private val globalDataRepository: GlobalDataRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    filterUIDataFactory: FeedFilterInstagramUIDataFactory
)
{

    // External Events

    private val hashtagKeywordsLiveData = brandKeywordRepository.getKeywordsLiveData(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)

    /**
     * One-shot events for the Instagram feed screen, wrapped in Event so each emission is handled
     * once.
     */
    private val _uiEventLiveData = MutableLiveData<Event<FeedInstagramUIEvent>>()
    val uiEventLiveData: LiveData<Event<FeedInstagramUIEvent>> = _uiEventLiveData


    // Entity LiveData

    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { globalDataDTO ->
        configDao.getInstagramConfigLiveData(globalDataDTO.currentCustomerId, globalDataDTO.currentGroupId)
    }

    /**
     * Forwards the stored entity as it changes; like any MediatorLiveData, it only receives source
     * values while it has an active observer.
     */
    private val configEntityMediatorLiveData = MediatorLiveData<FeedInstagramConfigEntity>().apply {
        addSource(_configEntityLiveData) { value = it }
    }


    // DTO LiveData

    private val _configLiveData = configEntityMediatorLiveData.map { it?.let { entity -> FeedInstagramConfigDTO(entity.enabledInstagramHashtagIds) } }
    /**
     * Reflects what is stored; it is null when no config row exists for the current customer and
     * group.
     */
    val configLiveData: LiveData<FeedInstagramConfigDTO?> = _configLiveData

    /**
     * Editable copy that the hashtag toggles change and the hashtag UI reads from; a fresh stored
     * emission replaces any unsaved edits.
     */
    private val configMediatorLiveData = MediatorLiveData<FeedInstagramConfigDTO?>().apply {
        addSource(_configLiveData) { value = it }
    }


    // UtilityBar UI Events

    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    /**
     * Feeds the utility bar LiveData built below, so UI events posted here can affect that bar's
     * data.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = _utilityBarUIEventLiveData


    // UI Data LiveData
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(
        _configLiveData,
        hashtagKeywordsLiveData,
        _utilityBarUIEventLiveData
    )

    /**
     * Passes bulkSelectHashtags as a callback, so the factory's UI data can trigger the select-all
     * or clear toggle.
     */
    val hashtagsUIDataLiveData = filterUIDataFactory.createHashtagsUIDataLiveData(
        configMediatorLiveData,
        hashtagKeywordsLiveData,
        ::bulkSelectHashtags
    )


    // Setup

    fun clearCompletable(): Completable
    {
        // Nothing is deleted until the caller subscribes to the returned Completable.
        return configDao.deleteAllInstagramCompletable()
    }

    fun initializeCompletable(): Completable
    {
        // Uses a single snapshot of global data; any error along the chain is swallowed by
        // onErrorComplete, so setup never fails.
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { global ->
                if (global.permissionHelper.hasFeedsNetworkAccess()) {
                    brandKeywordRepository.getKeywordsSingle(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)
                        .flatMapCompletable {
                            // A default is seeded only when the group has Instagram hashtags and
                            // the DAO returns no config for this customer and group; an existing
                            // config is left as it is.
                            if (it.isNotEmpty()) {
                                configDao.getInstagramConfig(global.currentCustomerId, global.currentGroupId)
                                    ?.let { Completable.complete() }
                                    ?: insertDefaultCompletable()
                            } else {
                                Completable.complete()
                            }
                        }
                } else {
                    Completable.complete()
                }
            }.onErrorComplete()
    }


    // Configuration

    fun persistConfigIfChanged()
    {
        // The stored value and the edited copy are compared with equality, so a stored {1, 2}
        // against an edited {1} triggers a write.
        val currentConfig = _configLiveData.value
        val newConfig = configMediatorLiveData.value

        // Nothing is written when the edited copy is null, for example before the mediator has
        // been observed.
        if (newConfig != currentConfig && newConfig != null) {
            // Fire-and-forget write on the IO scheduler; the subscription is not kept, and the
            // outcome is only logged.
            globalDataRepository.globalDataObservable()
                .firstOrError()
                .flatMap { global ->
                    FeedInstagramConfigEntity(
                        customerId = global.currentCustomerId,
                        groupId = global.currentGroupId,
                        enabledInstagramHashtagIds = newConfig.enabledHashtagIds
                    ).toSingle()
                }
                .flatMapCompletable { configDao.insertConfigCompletable(it) }
                .subscribeOn(ioScheduler)
                .subscribe(
                    { Timber.d("Feed Instagram Config Repository: Successfully persisted config.") },
                    { Timber.e(it, "Feed Instagram Config Repository: Failed to persist config.") }
                )
        }
    }

    /**
     * Builds a config that enables every Instagram hashtag. With no hashtags it raises an error,
     * which onErrorComplete turns into plain completion.
     */
    private fun insertDefaultCompletable(): Completable
    {
        // Loads all keywords and keeps only the Instagram feed hashtags before building the
        // default.
        return brandKeywordRepository.getKeywordsSingle()
            .flatMap { brandKeywords ->
                brandKeywords.filter { it.type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
                    .takeIf { it.isNotEmpty() }
                    ?.let { hashtagList ->
                        globalDataRepository.globalDataObservable().firstOrError()
                            .flatMap { global ->
                                FeedInstagramConfigEntity(
                                    customerId = global.currentCustomerId,
                                    groupId = global.currentGroupId,
                                    enabledInstagramHashtagIds = hashtagList.map { it.id }.toSet()
                                ).toSingle()
                            }
                    } ?: Single.error(Exception("No keywords for current group to create default feed instagram config."))
            }
            .flatMapCompletable { defaultConfig ->
                configDao.insertConfigCompletable(defaultConfig)
            }
            .onErrorComplete()
    }


    // Hashtags

    fun bulkSelectHashtags()
    {
        // Falls back to an empty list when the hashtag keywords have not loaded, so selecting all
        // then enables nothing.
        val currentState = configMediatorLiveData.value
        val allHashtags = hashtagKeywordsLiveData.value ?: emptyList()

        if (currentState != null) {
            configMediatorLiveData.value = currentState.copy(
                enabledHashtagIds = if (currentState.enabledHashtagIds.isEmpty()) {
                    allHashtags.map { it.id }.toSet()
                } else {
                    emptySet()
                }
            )
        }
    }

    fun setEnabledInstagramHashtag(hashtag: BrandKeywordDTO, isSelected: Boolean)
    {
        val currentState = configMediatorLiveData.value
        if (currentState != null) {
            // Works on a mutable copy so the previous DTO's set is not changed; adding an id that
            // is already there, or removing one that is absent, leaves the set the same.
            val newSet = currentState.enabledHashtagIds.toMutableSet()
            if (isSelected) { newSet.add(hashtag.id) } else { newSet.remove(hashtag.id) }
            configMediatorLiveData.value = currentState.copy(enabledHashtagIds = newSet)
        }
    }


    // UI Actions

    fun scrollMessageStreamToTop()
    {
        // Wrapped in Event so observers act on the scroll request only once.
        _uiEventLiveData.value = Event(FeedInstagramUIEvent.ScrollToTop)
    }
}
