/*
 * Keeps tag-picker selection state as LiveData. The list of selected tag ids is the single mutable
 * source. UI rows, chips and a count are derived by joining it with the tag list from
 * TagsRepository. A mediator copy of that tag list serves as the visible, search-filtered view:
 * filterTags replaces its value, and any new emission from the repository overwrites it with the
 * full list again. initialize, setTagId and bulkSelect change the selection with setValue, so they
 * belong on the main thread; filtering runs on the IO scheduler and posts its result back.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagUIData
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagsUIEvent
import com.nordetia.android.legacy.views.chip.ChipData
import com.nordetia.android.legacy.views.chip.ChipDataItem
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.toObservable
import javax.inject.Inject
import timber.log.Timber

class TagSelectionRepositoryImpl @Inject constructor(
    tagsRepository: TagsRepository,
    private val resources: Resources,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) : TagSelectionRepository {

    private val _allTagsLiveData: LiveData<List<Tag>> = tagsRepository.tagsLiveData
    /**
     * Visible tag list: it mirrors _allTagsLiveData through the source added in init, but
     * filterTags can replace its value with a subset, so it may differ from the full list.
     */
    private val allTagsLiveData: MediatorLiveData<List<Tag>> = MediatorLiveData()

    /**
     * Rebuilt whenever the full tag list changes, so tags hidden by a search query stay among the
     * selected tags.
     */
    private val selectedTagsLiveData: LiveData<List<Tag>> =
        _allTagsLiveData.switchMap { allTags ->
            val selectedTagsMapping: (List<Int>) -> List<Tag> =
                TagSelectionRepositoryImplSelectedTagsLiveDataClosure1x1(allTags)
            selectedTagIdsLiveData.map(selectedTagsMapping)
        }
    /**
     * Starts as an empty list rather than null, so the selected count begins at 0 and the getters
     * below have a value to read.
     */
    private val selectedTagIdsLiveData: MutableLiveData<List<Int>> = MutableLiveData(listOf())

    /**
     * Rows follow the visible, query-filtered list, while each row's selected flag comes from
     * selectedTagIdsLiveData.
     */
    override val tagsUIDataLiveData: LiveData<List<TagUIData>> =
        createTagsUIDataLiveData(tagsLiveData = allTagsLiveData)
    override val selectedTagsCountLiveData: LiveData<Int> =
        selectedTagIdsLiveData.map { it.size }
    override val selectedTagChipsLiveData: LiveData<List<ChipData>> =
        createTagChipsLiveData(selectedTagsLiveData)

    private val _showUntaggedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val showUntaggedLiveData: LiveData<Boolean> = _showUntaggedLiveData
    private val _matchAllLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val matchAllLiveData: LiveData<Boolean> = _matchAllLiveData
    internal val _uiEventLiveData: MutableLiveData<Event<TagsUIEvent>> = MutableLiveData()
    override val uiEventLiveData: LiveData<Event<TagsUIEvent>> = _uiEventLiveData

    init {
        // Forwards each full-list emission into the mediator, which also resets any active search
        // result.
        allTagsLiveData.addSource(
            _allTagsLiveData,
            TagSelectionRepositoryImplSamAndroidxLifecycleObserverClosure0 { allTags: List<Tag> ->
                allTagsLiveData.value = allTags
            }
        )
    }

    override val selectedTags: Set<Tag>
        get() = selectedTagsLiveData.value?.toSet() ?: setOf()

    override val selectedTagIds: Set<Int>
        get() = selectedTagIdsLiveData.value?.toSet() ?: setOf()

    override fun initialize(selectedTagIds: Set<Int>) {
        selectedTagIdsLiveData.value = selectedTagIds.toList()
    }

    override fun setTagId(
        tagId: Int,
        select: Boolean,
        onLimitReached: () -> Unit,
        tagLimit: Int?
    ) {
        // Works on a copy, so the value assigned below is a new list object.
        val oldValue: MutableList<Int> = selectedTagIdsLiveData.value?.toMutableList() ?: mutableListOf()
        // A null tagLimit means unlimited. The check uses the current count, so with tagLimit 2
        // and ids [4,7], selecting 4 again calls onLimitReached instead of reordering.
        val isLessThanLimit: Boolean = tagLimit?.let { oldValue.size < it } ?: true

        when {
            select && isLessThanLimit -> {
                // Remove-then-add keeps ids unique and moves a reselected id to the end: with
                // [3,5], selecting 3 gives [5,3].
                oldValue.remove(tagId)
                oldValue.add(tagId)
                selectedTagIdsLiveData.value = oldValue
            }
            select && !isLessThanLimit -> onLimitReached.invoke()
            !select -> {
                // Deselecting an id that is not present still reassigns, so observers receive an
                // equal list.
                oldValue.remove(tagId)
                selectedTagIdsLiveData.value = oldValue
            }
            else -> {}
        }
    }

    override fun bulkSelect() {
        // Toggles: an empty selection selects all visible tags, and any other selection clears. A
        // null value counts as non-empty and also clears.
        bulkSelect(selectedTagIdsLiveData.value?.isEmpty() ?: false)
    }

    override fun bulkSelect(selectAll: Boolean) {
        selectedTagIdsLiveData.value = when {
            // Reads the filtered view, so while a query is active only matching tags are selected,
            // inactive ones included.
            selectAll -> (allTagsLiveData.value ?: listOf()).map(Tag::id)
            else -> listOf()
        }
    }

    override fun getTagsFromIds(tagIds: Set<Int>): Set<Tag> {
        // Looks ids up in the full list, so tags hidden by the current query still resolve; ids
        // with no matching tag are dropped.
        return _allTagsLiveData.value?.filter { tagIds.contains(it.id) }?.toSet() ?: setOf()
    }

    override fun filterTags(query: String): Disposable {
        val allTags = _allTagsLiveData.value ?: listOf()
        return when {
            // An empty query restores the full list synchronously and returns an already disposed
            // handle, since no work is pending.
            query.isEmpty() -> {
                allTagsLiveData.value = allTags
                Disposables.disposed()
            }
            else -> {
                // Case-insensitive substring match, so query "ab" keeps "Tab" and "ABC". The
                // result is posted because the work runs on the IO scheduler. The caller owns the
                // returned Disposable.
                allTags
                    .toObservable()
                    .filter { tag -> tag.text.contains(query, ignoreCase = true) }
                    .toList()
                    .subscribeOn(ioScheduler)
                    .subscribe(
                        { filteredList -> allTagsLiveData.postValue(filteredList) },
                        { error -> Timber.e(error, "Asset Library Filter: Could not filter tags") }
                    )
            }
        }
    }

    override fun setShowUntagged(showUntagged: Boolean?) {
        // Null is stored as given, as a third state beside true and false.
        _showUntaggedLiveData.value = showUntagged
    }

    override fun setMatchAll(matchAll: Boolean?) {
        _matchAllLiveData.value = matchAll
    }

    private fun createTagsUIDataLiveData(tagsLiveData: LiveData<List<Tag>>): LiveData<List<TagUIData>> {
        return tagsLiveData.switchMap { tags: List<Tag> ->
            val filteredTags: List<Tag> = tags.filter(Tag::isActive)
            val tagsMapping: (List<Int>) -> List<TagUIData> = { tagIds ->
                filteredTags.map { tag ->
                    val isSelected = tagIds.contains(tag.id)
                    TagUIData(tag, isSelected)
                }
            }
            // Rows are re-derived whenever either the visible list or the selected ids change.
            return@switchMap selectedTagIdsLiveData.map(tagsMapping)
        }
    }

    private fun createTagChipsLiveData(data: LiveData<List<Tag>>): LiveData<List<ChipData>> {
        return data.map { tags ->
            tags.map { tag ->
                when {
                    tag.isActive -> {
                        ChipDataItem(
                            title = tag.text,
                            showCloseIcon = true,
                            onClickCloseIcon = { setTagId(tag.id, false) }
                        )
                    }
                    else -> {
                        // Inactive chip: a click emits a one-shot Event carrying the formatted
                        // message, and the close icon still deselects the tag.
                        val message: String = resources.getString(R.string.tag_error_is_inactive, tag.text)
                        val showErrorMessageEvent: () -> Unit = {
                            val event = Event(TagsUIEvent.ShowErrorMessage.ErrorMessage(message))
                            _uiEventLiveData.value = event
                        }
                        ChipDataItem(
                            title = tag.text,
                            onClick = showErrorMessageEvent,
                            avatarIconResId = R.drawable.ic_error_triangle,
                            showAvatarIcon = true,
                            showCloseIcon = true,
                            onClickCloseIcon = { setTagId(tag.id, false, onLimitReached = { /* does nothing */ }) }
                        )
                    }
                }
            }
        }
    }
}
