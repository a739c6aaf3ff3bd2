/*
 * Singleton holder of the sub-list filter config, with a committed value that mirrors the shared
 * find-content config and a staged value that the option pages edit. Data flows from
 * configRepository to _configLiveData to mediatedConfigLiveData to the factory's display lists,
 * and each stage is a MediatorLiveData copying its upstream. The setters touch only the staged
 * stage, persistConfigInMemoryIfNeeded pushes it into the committed one, and reset re-links both
 * stages. All writes use setValue, so calls must come from the main thread.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.legacy.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterUIEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SubListConfigRepositoryImpl @Inject constructor(
    private val configRepository: FindContentConfigRepository,
    filterUIDataFactory: SubListFilterUIDataFactory,
) : SubListConfigRepository {

    private val _configLiveData: MediatorLiveData<ConfigDTO> = MediatorLiveData()
    /**
     * Staged config: the option setters edit this, and every display list is derived from it
     * rather than from the committed value.
     */
    private val mediatedConfigLiveData: MediatorLiveData<ConfigDTO> = MediatorLiveData()

    override val configLiveData: LiveData<ConfigDTO>
        get() = _configLiveData

    override val digestUIDataLiveData = filterUIDataFactory.createDigestUIDataLiveData(mediatedConfigLiveData)
    override val sortOptionUIDataLiveData = filterUIDataFactory.createSortOptionsUIDataLiveData(mediatedConfigLiveData)
    override val timeRangeUIDataLiveData = filterUIDataFactory.createTimeRangeUIDataLiveData(mediatedConfigLiveData)

    private val _uiEventLiveData: MutableLiveData<Event<SubListFilterUIEvent>> = MutableLiveData()
    override val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>> = _uiEventLiveData

    init {
        _configLiveData.addSource(configRepository.configLiveData) {
            _configLiveData.value = it
        }
        mediatedConfigLiveData.addSource(_configLiveData) {
            mediatedConfigLiveData.value = it
        }
    }

    /**
     * Removing and re-adding a source makes an observed mediator receive that source's current
     * value again. Both stages are therefore refreshed from upstream, and any staged edits are
     * lost.
     */
    override fun reset() {
        _configLiveData.removeSource(configRepository.configLiveData)
        _configLiveData.addSource(configRepository.configLiveData) {
            _configLiveData.value = it
        }

        // Remove sub source and reset mediated config live data to new config live data
        mediatedConfigLiveData.removeSource(_configLiveData)
        mediatedConfigLiveData.addSource(_configLiveData) {
            mediatedConfigLiveData.value = it
        }
    }

    override fun persistConfigInMemoryIfNeeded() {
        val finalConfig = mediatedConfigLiveData.value
        // Compared with equals, so a staged value equal to the committed one causes no extra
        // emission.
        if (_configLiveData.value != finalConfig) {
            _configLiveData.value = finalConfig
        }
    }

    override fun setSortOption(sortOption: SortOption) {
        // Ignored until a config has arrived. copy keeps the time range and every other field,
        // replacing only the sort option.
        mediatedConfigLiveData.value?.let {
            mediatedConfigLiveData.value = it.copy(sortOption = sortOption)
        }
    }

    override fun setTimeRange(timeRange: TimeRange) {
        mediatedConfigLiveData.value?.let {
            mediatedConfigLiveData.value = it.copy(timeRange = timeRange)
        }
    }

    override fun emitFilterEvent(event: SubListFilterUIEvent) {
        _uiEventLiveData.value = Event(event)
    }
}
