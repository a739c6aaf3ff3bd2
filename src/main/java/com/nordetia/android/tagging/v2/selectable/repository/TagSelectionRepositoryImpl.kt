package com.nordetia.android.tagging.v2.selectable.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.babylon.components.view.chip.ChipData
import com.nordetia.babylon.components.view.chip.ChipDataItem
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber
import javax.inject.Inject

/**
 * Used to maintain state of a number of selectable tags:
 * 1a. list of all available tags (from [TagsRepository])
 * 1b. subset of all available tags that match any active filter, i.e. search text
 * 2. list of selected tag ids (set)
 * Given the above, emits data which consumers can observe to provide views.
 * Since this repository exposes functionality for both the list and chip view
 * of the tags, it also handles view specific functionality like errors - see
 * [uiEventLiveData] for more info on that.
 */
class TagSelectionRepositoryImpl @Inject constructor(
    tagsRepository: TagsRepository,
    private val resources: Resources,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : TagSelectionRepository {

    /**
     * Can be thought of as the main master list of tags. Other LiveData collections are
     * based off of this list: [selectedTagsLiveData] and [allTagsLiveData].
     *
     * Only values that need to be added externally to this class should be directly set. Any non-derived lists
     * should be in separate properties that are created in this class.
     */
    private val _allTagsLiveData = tagsRepository.tagsLiveData

    /**
     * This adds an extra layer to the non-public list of all tags. It exists so that we can filter
     * the list given some given criteria. See the [_allTagsLiveData] doc for more context.
     */
    private val allTagsLiveData: MediatorLiveData<List<Tag>> = MediatorLiveData<List<Tag>>().apply {
        // Every new master list from the tags repository replaces whatever filtered list is
        // current, so a fresh load drops an active search result.
        addSource(_allTagsLiveData) { value = it }
    }

    /**
     * Derives the list of selected tags from the list of all tags and selectedTagIdsLiveData. The
     * result is a list of the subset of all tags that have had tag ids selected.
     */
    private val selectedTagsLiveData: LiveData<List<Tag>> = _allTagsLiveData.switchMap { allTags ->
        selectedTagIdsLiveData.map { selectedTagIds -> allTags.filter { selectedTagIds.contains(it.id) } }
    }

    /**
     * Stores the list of IDs of the selected tags
     */
    private val selectedTagIdsLiveData = MutableLiveData<List<Int>>(emptyList())

    /**
     * Derived list of tag ui data; marked as public so it can be consumed by the view
     */
    override val tagsUIDataLiveData: LiveData<List<TagUIData>> = createTagsUIDataLiveData(allTagsLiveData)

    /**
     * Derived count of the selected tag ids
     */
    override val selectedTagsCountLiveData = selectedTagIdsLiveData.map { it.size }

    /**
     * Derived list of chips based on the selected tags
     */
    override val selectedTagChipsLiveData: LiveData<List<ChipData>> = createTagChipsLiveData(selectedTagsLiveData)

    /**
     * Event hooks for when an action happens in this repo
     */
    private val _uiEventLiveData = MutableLiveData<Event<TagsUIEvent>>()
    /**
     * Events are wrapped in Event so a consumer can handle each one once, even when an observer
     * re-attaches and gets the last value again.
     */
    override val uiEventLiveData: LiveData<Event<TagsUIEvent>> = _uiEventLiveData

    /**
     * Get the selected tags
     */
    override fun getSelectedTags(): Set<Tag> = selectedTagsLiveData.value?.toSet() ?: setOf()

    /**
     * Get the selected tag ids
     */
    override fun getSelectedTagIds(): Set<Int> = selectedTagIdsLiveData.value?.toSet() ?: setOf()

    /**
     * Get the tag objects based off of passed in tag IDs
     */
    override fun getTagsFromIds(tagIds: Set<Int>): Set<Tag> {
        // This reads the full list, so ids of tags hidden by the current search are kept in the
        // result.
        return _allTagsLiveData.value?.filter { tagIds.contains(it.id) }?.toSet() ?: setOf()
    }

    /**
     * Filters [allTagsLiveData] by a search query. If query is empty, all tags are
     * re-emitted. If there is a query, only tags that match the query will be re-emitted.
     */
    override fun filterTags(query: String): Disposable {
        // The search always runs over the unfiltered master list, so each query replaces the last
        // result instead of narrowing it further.
        val allTags: List<Tag> = _allTagsLiveData.value ?: emptyList()

        // An empty query resets the list synchronously on the calling thread and returns an
        // already disposed handle, since there is no work to cancel.
        return if (query.isEmpty()) {
            allTagsLiveData.value = allTags
            Disposables.disposed()
        } else {
            // Filtering runs on the IO scheduler and the result goes back through postValue. The
            // returned Disposable lets the caller cancel an older search so its result can't
            // overwrite a newer one.
            allTags
                .toObservable()
                .filter { it.text.contains(query, true) }
                .toList()
                .subscribeOn(ioScheduler)
                .subscribe(
                    { allTagsLiveData.postValue(it) },
                    { Timber.e(it, "Asset Library Filter: Could not filter tags") }
                )
        }
    }

    /**
     * Updates [selectedTagIdsLiveData] with an initial value, or updates the current value with a "reset"
     * to use passed in value
     */
    override fun initialize(selectedTagIds: Set<Int>) {
        // This replaces the whole selection rather than merging with it.
        selectedTagIdsLiveData.value = selectedTagIds.toList()
    }

    /**
     * Adds/removes the tag id from the list of [selectedTagIdsLiveData].
     */
    override fun setTagId(
        tagId: Int,
        select: Boolean,
        onLimitReached: () -> Unit,
        tagLimit: Int?
    ) {
        val selectedIds = selectedTagIdsLiveData.value ?: emptyList()
        // The limit is checked against the count before this change. Selecting an id that is
        // already selected while at the limit still calls onLimitReached.
        val withinLimit = tagLimit == null || selectedIds.size < tagLimit

        when {
            select && withinLimit -> selectedIds.toMutableList().let {
                // Removing before adding keeps ids unique and moves a re-selected id to the end.
                // For example, [3, 5] with 3 selected again becomes [5, 3].
                it.remove(tagId)
                it.add(tagId)
                selectedTagIdsLiveData.value = it
            }
            select && !withinLimit -> onLimitReached()
            else -> selectedIds.toMutableList().let {
                // Removing an id that is not in the list leaves the selection unchanged, but the
                // list is still emitted again.
                it.remove(tagId)
                selectedTagIdsLiveData.value = it
            }
        }
    }

    /**
     * Selects all tags if none are selected, otherwise deselects all of them
     */
    override fun bulkSelect() {
        // This is true only when the selection exists and is empty, so a missing value is treated
        // as having a selection and leads to deselect all.
        val allSelectedIds = selectedTagIdsLiveData.value?.isEmpty() ?: false
        bulkSelect(allSelectedIds)
    }

    /**
     * Select or deselect all tags based on `selectAll`
     */
    override fun bulkSelect(selectAll: Boolean) {
        if (selectAll) {
            // Only tags in the current filtered list are selected, and inactive ones are included
            // too. An empty or missing list clears the selection.
            val allTagIds = allTagsLiveData.value?.map { it.id } ?: emptyList()
            selectedTagIdsLiveData.value = allTagIds
        } else {
            selectedTagIdsLiveData.value = emptyList()
        }
    }

    /***
     * Derives LiveData containing a list of [TagUIData] on emission of a new value of a passed in
     * [LiveData] data containing a list of [Tag] as well as a [LiveData] value that contains which
     * tag ids are selected. Only active tags are included.
     */
    private fun createTagsUIDataLiveData(tagsLiveData: LiveData<List<Tag>>): LiveData<List<TagUIData>> {
        // For each new tag list, the inactive tags are dropped once and the selected ids are
        // observed again. Selection changes alone don't refilter the tag list.
        return tagsLiveData.switchMap { tags ->
            val activeTags = tags.filter { it.isActive }
            selectedTagIdsLiveData.map { selectedTagIds ->
                activeTags.map { tag -> TagUIData(tag = tag, isSelected = selectedTagIds.contains(tag.id)) }
            }
        }
    }

    /***
     * Derives LiveData containing a list of [ChipData] on emission of a new value of a passed in
     * LiveData list of [Tag].
     */
    private fun createTagChipsLiveData(selectedTagsLiveData: LiveData<List<Tag>>): LiveData<List<ChipData>> {
        return selectedTagsLiveData.map { tags ->
            tags.map { tag ->
                if (tag.isActive) {
                    // Active tags get a plain removable chip. Inactive ones further down get an
                    // error icon and a message when tapped.
                    ChipDataItem(
                        text = tag.text,
                        isCloseIconVisible = true,
                        onCloseClickListener = { setTagId(tag.id, false) }
                    )
                } else {
                    // The message is resolved each time the chips are derived, not when the chip
                    // is clicked.
                    val tagErrorMessage = resources.getString(R.string.tag_error_is_inactive, tag.text)
                    ChipDataItem(
                        text = tag.text,
                        onTextClickListener = {
                            _uiEventLiveData.value = Event(TagsUIEvent.ShowErrorMessage.ErrorMessage(tagErrorMessage))
                        },
                        iconDrawableId = R.drawable.fa_5_mobile_24_px_error,
                        isCloseIconVisible = true,
                        onCloseClickListener = { setTagId(tag.id, false, {}) }
                    )
                }
            }
        }
    }
}
