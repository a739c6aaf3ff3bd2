/*
 * Holds the picker's selection state on top of a paged list of media view states. Each tap goes
 * through onMediaItemSelected, which toggles an id in an ordered set, writes every loaded item's
 * selection position into the factory's cache and invalidates the data source so the list reloads.
 * The allowances and counts are then recomputed from the loaded items plus the rule set's initial
 * counts. Until initialize or clear sets the allowance flags, no tap can select anything.
 */
package com.nordetia.mediapicker.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.nordetia.mediapicker.repository.paging.MediaPickerDataSourceFactory
import com.nordetia.mediapicker.repository.paging.PagingStatus
import com.nordetia.mediapicker.rules.MediaPickerRuleSet
import com.nordetia.mediapicker.view.MediaItemViewState
import java.util.LinkedList
import javax.inject.Inject

class MediaPickerRepositoryImpl
@Inject
constructor(
    private val sourceFactory: MediaPickerDataSourceFactory,
    config: PagedList.Config
) : MediaPickerRepository {

    override var ruleSet = MediaPickerRuleSet()
        private set
    override var capturedMediaItem: MediaPickerItem? = null

    // Pages come from sourceFactory, and each invalidate makes the builder build a fresh data
    // source and emit a new PagedList.
    override val pagedListLiveData: LiveData<PagedList<MediaItemViewState>> =
        LivePagedListBuilder(sourceFactory, config).build()

    // switchMap follows whichever data source the factory published last, so loading status keeps
    // arriving after each invalidation.
    override val loadingStateLiveData: LiveData<PagingStatus> =
        sourceFactory.sourceLiveData.switchMap { it.loadingState }

    private val _allowImageSelectionLiveData = MutableLiveData<Boolean>()
    override val allowImageSelectionLiveData: LiveData<Boolean> =
        _allowImageSelectionLiveData

    private val _numImagesSelected = MutableLiveData<Int>()
    override val numImagesSelectedLiveData: LiveData<Int> =
        _numImagesSelected

    private val _allowVideoSelectionLiveData = MutableLiveData<Boolean>()
    override val allowVideoSelectionLiveData: LiveData<Boolean> =
        _allowVideoSelectionLiveData

    private val _numVideosSelected = MutableLiveData<Int>()
    override val numVideosSelectedLiveData: LiveData<Int> =
        _numVideosSelected

    private val _selectedMediaItemIdsLiveData = MutableLiveData<LinkedHashSet<Int>>()
    override val selectedMediaItemIdsLiveData: LiveData<LinkedHashSet<Int>> =
        _selectedMediaItemIdsLiveData

    override val selectedItemIds
        get() = _selectedMediaItemIdsLiveData.value ?: LinkedHashSet()

    // Only items in the loaded snapshot can be returned, and selected ids that are not loaded are
    // dropped. Sorting by selectedIndex restores tap order: ids {7, 3} with indices 1 and 0 give
    // item 3, then item 7.
    override fun getMediaItems(ids: Collection<Int>): List<MediaPickerItem> {
        return pagedListLiveData.value?.snapshot()?.toList().orEmpty()
            .filter { ids.contains(it.id) }.sortedBy { it.selectedIndex }
            .map { it.mediaItem }
    }

    // Resets both allowances to true and both counts to zero, and empties the existing id set in
    // place rather than assigning a new one.
    override fun clear() {
        _allowImageSelectionLiveData.value = true
        _allowVideoSelectionLiveData.value = true
        _numImagesSelected.value = 0
        _numVideosSelected.value = 0
        _selectedMediaItemIdsLiveData.value?.clear()
        sourceFactory.cache = listOf()
        // Need to invalidate data source so that each item is unselected visually
        sourceFactory.sourceLiveData.value?.invalidate()
    }

    override fun initialize(ruleSet: MediaPickerRuleSet) {
        // clear runs first so the recount starts from an empty selection, and ruleSet is assigned
        // before the updates because they read its limits and initial counts.
        clear()
        this.ruleSet = ruleSet
        updatedAllowedImageSelection()
        updatedAllowedVideoSelection()
    }

    // A tap on a selected item always deselects it, whatever the limits, while an unselected item
    // is added only when allowed. In mixed mode either flag is enough, because both are computed
    // from the same total.
    override fun onMediaItemSelected(item: MediaItemViewState) {
        val selectedIds = selectedMediaItemIdsLiveData.value ?: LinkedHashSet()
        val isSelected = selectedIds.contains(item.id)
        val allowSelection = when {
            ruleSet.allowMixedMedia() -> (allowImageSelectionLiveData.value == true) || (allowVideoSelectionLiveData.value == true)
            item.mediaItem.isGifOrImage -> allowImageSelectionLiveData.value ?: false
            else -> allowVideoSelectionLiveData.value ?: false
        }
        when {
            isSelected -> {
                selectedIds.remove(item.id)
                // Reassigning the mutated set makes LiveData notify observers. It must come before
                // updateSelectedMediaItemsState, which reads this value.
                _selectedMediaItemIdsLiveData.value = selectedIds
                updateSelectedMediaItemsState()
                // Invalidating reloads the list so the items carry their new selectedIndex.
                sourceFactory.sourceLiveData.value?.invalidate()
            }
            allowSelection -> {
                selectedIds.add(item.id)
                _selectedMediaItemIdsLiveData.value = selectedIds
                updateSelectedMediaItemsState()
                sourceFactory.sourceLiveData.value?.invalidate()
            }
        }

        // Recomputed after every tap, including ignored ones, so both flags match the current set.
        updatedAllowedImageSelection()
        updatedAllowedVideoSelection()
    }

    private fun updatedAllowedImageSelection() {
        selectedMediaItemIdsLiveData.value.let { set ->
            val mediaItems = getMediaItems(set ?: LinkedList())
            // Counts include the rule set's initial items. For example, outside mixed mode with
            // maxNumImages 3, initialImagesCount 1 and two loaded selected images, 3 < 3 is false,
            // so image selection closes.
            val numImages = mediaItems.count { it.isGifOrImage } + ruleSet.initialImagesCount
            val numVideos = mediaItems.count { it.isVideo() } + ruleSet.initialVideosCount

            _allowImageSelectionLiveData.value = if (ruleSet.allowMixedMedia()) {
                (numImages + numVideos) < ruleSet.maxMixedMediaCount
            } else {
                // Outside mixed mode, any counted video, whether selected or initial, blocks
                // images.
                numVideos == 0 && numImages < ruleSet.maxNumImages
            }

            _numImagesSelected.value = numImages
        }
    }

    private fun updatedAllowedVideoSelection() {
        selectedMediaItemIdsLiveData.value.let { set ->
            val mediaItems = getMediaItems(set ?: LinkedList())
            val numImages = mediaItems.count { it.isGifOrImage } + ruleSet.initialImagesCount
            val numVideos = mediaItems.count { it.isVideo() } + ruleSet.initialVideosCount
            _allowVideoSelectionLiveData.value = if (ruleSet.allowMixedMedia()) {
                (numImages + numVideos) < ruleSet.maxMixedMediaCount
            } else {
                numImages == 0 && numVideos < ruleSet.maxNumVideos
            }

            _numVideosSelected.value = numVideos
        }
    }

    // Stores each loaded item's position in the selection order (-1 if unselected) in the cache
    private fun updateSelectedMediaItemsState() {
        var items = pagedListLiveData.value?.snapshot()?.toMutableList() ?: ArrayList()
        val selectedItemIds = selectedMediaItemIdsLiveData.value ?: LinkedHashSet()
        for (i in 0 until items.size) {
            val item = items[i]
            // indexOf on a LinkedHashSet follows insertion order, so with selected ids {5, 9} item
            // 9 gets 1.
            val selectionIndex = selectedItemIds.indexOf(item.id)
            val replacement = when (item) {
                is MediaItemViewState.Image -> item.copy(selectedIndex = selectionIndex)
                is MediaItemViewState.Video -> item.copy(selectedIndex = selectionIndex)
            }
            items[i] = replacement
        }
        // Replaces the whole cache with the updated copies; the callers invalidate afterwards.
        sourceFactory.cache = items
    }

}

/**
 * Top-level constants, so they can be used without a repository instance.
 */
const val CAPTURED_VIDEO_ID = -2
const val CAPTURED_IMAGE_ID = -1
