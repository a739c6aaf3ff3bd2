/*
 * Keeps a per-customer, per-group selection of enabled Instagram hashtags and supplies LiveData
 * for the feed filter UI. Stored config rows come from the DAO for the current customer and group
 * and are mapped to DTOs. The DTOs are mirrored into an in-memory mediator that the toggle methods
 * edit. persistConfigIfChanged writes that edited selection back to the DAO. initialize should run
 * so that a default row exists; without a row, the editing methods have no config to change.
 */
package com.nordetia.android.legacy.feeds.filter.repository.network.instagram

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.feeds.filter.repository.db.FeedConfigDao
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.db.model.FeedInstagramConfigEntity
import com.nordetia.android.legacy.feeds.filter.repository.network.instagram.model.FeedInstagramConfigDTO
import com.nordetia.android.legacy.feeds.network.instagram.view.FeedInstagramUIEvent
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedInstagramConfigRepository @Inject constructor(
    private val configDao: FeedConfigDao,
    private val brandKeywordRepository: BrandKeywordRepository,
    private val globalDataRepository: GlobalDataRepository,
    filterUIDataFactory: FeedFilterInstagramUIDataFactory
) {

    private val hashtagKeywordsLiveData = brandKeywordRepository.getKeywordsLiveData(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)

    // UI Events - internal setter
    private val _uiEventLiveData = MutableLiveData<Event<FeedInstagramUIEvent>>()
    val uiEventLiveData = _uiEventLiveData as LiveData<Event<FeedInstagramUIEvent>>

    // Config liveData - internal and external
    private val _configEntityLiveData = globalDataRepository.globalDataLiveData.switchMap { configDao.getInstagramConfigLiveData(it.currentCustomerId, it.currentGroupId) }
    private val configEntityMediatorLiveData = MediatorLiveData<FeedInstagramConfigEntity?>().apply {
        addSource(_configEntityLiveData) {
            // Always update, even null values
            value = it
        }
    }
    /**
     * A null entity (no stored row) maps to a null DTO instead of an empty selection.
     */
    private val _configLiveData: LiveData<FeedInstagramConfigDTO?> = configEntityMediatorLiveData.map { entity -> entity?.let { FeedInstagramConfigDTO(it.enabledInstagramHashtagIds) } }
    /**
     * Holds the editable selection. Each new emission from the DAO replaces unsaved edits. As with
     * any MediatorLiveData, it only pulls from its source while it has an active observer;
     * otherwise value stays null and the edit methods do nothing.
     */
    private val mediatorConfigLiveData = MediatorLiveData<FeedInstagramConfigDTO?>().apply {
        addSource(_configLiveData) {
            // Always update, even null values
            value = it
        }
    }
    /**
     * Exposes the DAO-derived value, not the unsaved selection held in mediatorConfigLiveData.
     */
    val configLiveData: LiveData<FeedInstagramConfigDTO?>
        get() = _configLiveData


    private val _utilityBarUIEventLiveData = MutableLiveData<Event<UtilityBarUIEvent>>()
    val utilityBarUIEventLiveData = _utilityBarUIEventLiveData as LiveData<Event<UtilityBarUIEvent>>
    /**
     * The utility bar is built from the stored config, while the hashtag list below is built from
     * the editable mediator.
     */
    val utilityBarDataLiveData = filterUIDataFactory.createUtilityBarLiveData(_configLiveData, hashtagKeywordsLiveData, _utilityBarUIEventLiveData)
    val hashtagsUIDataLiveData = filterUIDataFactory.createHashtagsUIDataLiveData(
        mediatorConfigLiveData, hashtagKeywordsLiveData,
    ) {
        bulkSelectHashtags()
    }

    /**
     * Deletes Instagram configs through the DAO without passing a customer or group.
     */
    suspend fun clear() {
        configDao.deleteAllInstagram()
    }

    suspend fun initialize() {
        val globalData = globalDataRepository.getGlobalData()
        // Without feeds network access or connected hashtags, no default is created.
        if (!globalData.permissionHelper.hasFeedsNetworkAccess())
            return
        val connectedInstagramHashtags: List<BrandKeywordDTO> = brandKeywordRepository.getKeywords(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)
        if (connectedInstagramHashtags.isEmpty())
            return
        val configEntity = configDao.getInstagramConfig(globalData.currentCustomerId, globalData.currentGroupId)
        // Only a missing row triggers the default, so an existing row, even one with an empty
        // selection, is kept.
        if (configEntity == null) {
            // No previous config data at all - create the default
            insertDefault()
        }
    }

    /**
     * Persists the current config selection for the current customer and group
     */
    suspend fun persistConfigIfChanged() {
        // Writes whenever a selection is loaded, whether or not it differs from the stored row. It
        // uses the customer and group current at call time.
        mediatorConfigLiveData.value?.let {
            val globalData = globalDataRepository.getGlobalData()
            val updatedConfigEntity = FeedInstagramConfigEntity(globalData.currentCustomerId, globalData.currentGroupId, it.enabledHashtagIds)
            configDao.insertConfig(updatedConfigEntity)
        }
    }

    /**
     * Selects all hashtags if none are selected, otherwise clears the selection
     */
    fun bulkSelectHashtags() {
        mediatorConfigLiveData.value?.let { config: FeedInstagramConfigDTO ->
            val hashtags = hashtagKeywordsLiveData.value ?: emptyList()
            // Example: with nothing enabled and hashtags with ids 3 and 7, the result is {3, 7}.
            // With any id enabled, the result is {}.
            val enabledHashtagIds = if (config.enabledHashtagIds.isEmpty()) hashtags.map { hashTag -> hashTag.id }.toSet() else setOf()
            val copiedConfig = config.copy(enabledHashtagIds = enabledHashtagIds)
            mediatorConfigLiveData.value = copiedConfig
        }
    }

    /**
     * Enables or disables a single hashtag in the current config
     */
    fun setEnabledInstagramHashtag(hashtag: BrandKeywordDTO, isSelected: Boolean) {
        mediatorConfigLiveData.value?.let { config: FeedInstagramConfigDTO ->
            val enabledHashtagIds = config.enabledHashtagIds.toMutableSet()
            if (isSelected) {
                enabledHashtagIds.add(hashtag.id)
            } else {
                enabledHashtagIds.remove(hashtag.id)
            }
            val copiedConfig = config.copy(enabledHashtagIds = enabledHashtagIds)
            mediatorConfigLiveData.value = copiedConfig
        }
    }

    /**
     *  Scroll to top of stream
     */
    fun scrollMessageStreamToTop() {
        _uiEventLiveData.value = Event(FeedInstagramUIEvent.ScrollToTop)
    }

    private suspend fun insertDefault() {
        // Select all Instagram hashtags by default
        val instagramHashtagKeywords = brandKeywordRepository.getKeywords().filter { it.type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
        // Don't save a default config if there aren't any hashtags
        if (instagramHashtagKeywords.isEmpty())
            return
        val globalData = globalDataRepository.getGlobalData()
        // Every hashtag of that type starts enabled in the stored row.
        val enabledInstagramHashtagIds = instagramHashtagKeywords.map { it.id }.toSet()
        val configEntity = FeedInstagramConfigEntity(globalData.currentCustomerId, globalData.currentGroupId, enabledInstagramHashtagIds)
        configDao.insertConfig(configEntity)
    }
}
