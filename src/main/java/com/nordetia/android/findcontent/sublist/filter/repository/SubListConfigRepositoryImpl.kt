/*
 * Keeps two layers of the filter config: _configLiveData mirrors the upstream
 * FindContentConfigRepository, and sharedConfigLiveData mirrors _configLiveData but also takes
 * edits from the setters. The factory builds its UI lists from the edited layer, so the filter
 * screens show changes at once. configLiveData shows them only after persistConfigInMemoryIfNeeded
 * copies them down.
 */
package com.nordetia.android.findcontent.sublist.filter.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.findcontent.common.filter.repository.FindContentConfigRepository
import com.nordetia.android.findcontent.common.filter.repository.dto.model.ConfigDTO
import com.nordetia.android.findcontent.common.filter.repository.dto.model.SortOption
import com.nordetia.android.findcontent.common.filter.repository.dto.model.TimeRange
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterUIEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubListConfigRepositoryImpl @Inject constructor(
    private val configRepository: FindContentConfigRepository,
    filterUIDataFactory: SubListFilterUIDataFactory
) : SubListConfigRepository {
    /**
     * Any later upstream value overwrites a persisted local value, since persisting writes this
     * mediator directly and leaves its source alone.
     */
    private val _configLiveData = MediatorLiveData<ConfigDTO>().apply {
        addSource(configRepository.configLiveData) {
            value = it
        }
    }

    // Holds the config being edited in the filter; copied back into _configLiveData on persist.
    private val sharedConfigLiveData = MediatorLiveData<ConfigDTO>().apply {
        addSource(_configLiveData) {
            value = it
        }
    }
    override val configLiveData: LiveData<ConfigDTO> = _configLiveData
    override val sortOptionUIDataLiveData =
        filterUIDataFactory.createSortOptionsUIDataLiveData(sharedConfigLiveData)
    override val timeRangeUIDataLiveData =
        filterUIDataFactory.createTimeRangeUIDataLiveData(sharedConfigLiveData)
    override val digestUIDataLiveData =
        filterUIDataFactory.createDigestUIDataLiveData(sharedConfigLiveData)


    /**
     * Removing and re-adding each source makes the mediator receive that source's current value
     * again once it is active, so local edits in both layers are replaced by the upstream config.
     */
    override fun reset() {
        _configLiveData.apply {
            removeSource(configRepository.configLiveData)
            addSource(configRepository.configLiveData) {
                value = it
            }
        }
        sharedConfigLiveData.apply {
            removeSource(_configLiveData)
            addSource(_configLiveData) {
                value = it
            }
        }
    }

    override fun persistConfigInMemoryIfNeeded() {
        // Compares with equals, so an edit copy that still matches causes no extra emission to
        // configLiveData observers.
        if (_configLiveData.value != sharedConfigLiveData.value) {
            _configLiveData.value = sharedConfigLiveData.value
        }
    }

    override fun setSortOption(sortOption: SortOption) {
        // Does nothing until the edited layer has received a config; otherwise it swaps in a copy
        // with only this field changed.
        sharedConfigLiveData.value?.let {
            sharedConfigLiveData.value = it.copy(sortOption = sortOption)
        }
    }

    override fun setTimeRange(timeRange: TimeRange) {
        sharedConfigLiveData.value?.let {
            sharedConfigLiveData.value = it.copy(timeRange = timeRange)
        }
    }

    private val _uiEventLiveData = MutableLiveData<Event<SubListFilterUIEvent>>()
    override val uiEventLiveData: LiveData<Event<SubListFilterUIEvent>> = _uiEventLiveData

    override fun emitFilterEvent(event: SubListFilterUIEvent) {
        _uiEventLiveData.value = Event(event)
    }
}
