/*
 * Keeps tag filter state for the selected group, split into unselected and selected tags, and
 * exposes them as LiveData. initializeCompletable must run first: it loads the group's tags and
 * any stored config, then fills both lists. Selecting or unselecting a tag moves it between the
 * two lists. Each change to the unselected list or to filterText is followed by a call to
 * performTextFilter, which republishes the visible list.
 */
package com.nordetia.android.assetlibrary.filter.tags.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.TagsRepository

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx2.rxSingle

@Singleton
class AssetTagsRepository @Inject constructor(
        private val tagsRepository: TagsRepository,
        private val groupRepository: GroupRepository,
        private val apiConfigDao: AssetsAPIConfigDao,
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) {
    /**
     * Unselected tags of the group; selection moves a tag from here into selectedTags, so the two
     * lists stay disjoint.
     */
    private var allTags: List<Tag> = listOf()
    private var selectedTags: List<Tag> = listOf()
    var filterText = ""
        /**
         * Every assignment refilters, even the same value, which is why initialization resetting
         * it to "" republishes the full unselected list.
         */
        private set(value) {
            field = value
            performTextFilter(value)
        }

    private val _selectedTagsLiveData = MutableLiveData<List<Tag>>(emptyList())
    val selectedTagsLiveData: LiveData<List<Tag>> = _selectedTagsLiveData

    private val _tagsLiveData = MutableLiveData<List<Tag>>(emptyList())
    val tagsLiveData: LiveData<List<Tag>> = _tagsLiveData

    private val _tagsMatchAll = MutableLiveData(false)
    val tagsMatchAll: LiveData<Boolean> = _tagsMatchAll

    /**
     * Uses -1 as the group id when none is selected. Tags come back split as unselected and
     * selected pairs, each sorted by lowercase text, and are stored on the main scheduler only
     * when the result is subscribed.
     */
    fun initializeCompletable(): Completable {
        _tagsMatchAll.value = false
        return rxSingle { groupRepository.getSelectedGroupId() ?: -1 }
                .flatMap { groupId ->
                    tagsRepository.getTagsSingle()
                            .map { tags -> tags.filter { tag -> tag.groupIds.contains(groupId) } }
                            .flatMap { allTags ->
                                apiConfigDao.querySingle(groupId)
                                        .flatMap {
                                            // postValue is used here because this runs before
                                            // observeOn, on whatever thread the DAO emits.
                                            this._tagsMatchAll.postValue(it.tagsMatchAll)
                                            // Only stored tags that still belong to the group
                                            // count as selected. For example, a stored [a, b]
                                            // against group tags [b, c] gives selected [b] and
                                            // unselected [c].
                                            val filteredSelectedTags = it.tags
                                                    .intersect(allTags)
                                                    .toList()
                                            (allTags.subtract(filteredSelectedTags).toList() to filteredSelectedTags).toSingle()
                                        }
                                        .onErrorResumeNext(Function<Throwable, SingleSource<out Pair<List<Tag>, List<Tag>>>> {
                                            // Without a stored config nothing is preselected
                                            (allTags to emptyList<Tag>()).toSingle()
                                        })
                            }
                            .map { tags ->
                                tags.first.sortedBy { tag -> tag.text.lowercase() } to
                                        tags.second.sortedBy { tag -> tag.text.lowercase() }
                            }
                }
                .observeOn(mainThreadScheduler)
                .doOnSuccess { tags ->
                    allTags = tags.first
                    selectedTags = tags.second
                    this._selectedTagsLiveData.postValue(selectedTags)
                    // Goes through the setter, so the visible list is rebuilt from the freshly
                    // loaded tags.
                    filterText = ""
                }
                .toCompletable()
    }

    fun hasTags() = allTags.isNotEmpty()

    fun filterByText(value: String){
        filterText = value
    }

    fun onTagSelected(tag: Tag){
        // Removing keeps the sorted order, so no re-sort is needed; the visible list is refiltered
        // before the selection is published.
        allTags = allTags.toMutableList().apply { remove(tag) }
        performTextFilter(filterText)
        selectedTags = selectedTags.toMutableList().apply { add(tag) }
        this._selectedTagsLiveData.value = selectedTags
    }

    fun onTagUnselected(tag: Tag){
        // The re-sort puts the returned tag back in its alphabetical place among the unselected
        // tags.
        allTags = allTags.toMutableList().apply { add(tag) }.sortedBy { it.text.lowercase() }
        performTextFilter(filterText)
        selectedTags = selectedTags.toMutableList().apply { remove(tag) }
        this._selectedTagsLiveData.value = selectedTags
    }

    fun getSelectedTags() = selectedTags

    fun onTagMatchAllToggle(isChecked: Boolean) {
        _tagsMatchAll.value = isChecked
    }

    private fun performTextFilter(value: String) {
        // Case-insensitive prefix match: "Ca" matches "cat" but not "scar", and an empty filter
        // shows every unselected tag.
        _tagsLiveData.value = allTags.filter { it.text.lowercase().startsWith(value.lowercase()) }
    }
}
