/*
 * Holds the asset library's tag-filter state. initializeCompletable loads the selected group's
 * tags and splits them into selected and unselected using the stored API config. Both lists are
 * sorted by lowercase text and published through LiveData. The select and unselect calls then move
 * tags between the lists, and filterText narrows the unselected list. The LiveData setters that
 * use value must run on the main thread.
 */
package com.nordetia.android.legacy.assetlibrary.filter.tags.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.extensions.toSingle
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetTagsRepository @Inject constructor(
    private val tagsRepository: TagsRepository,
    private val groupRepository: GroupRepository,
    private val apiConfigDao: AssetsAPIConfigDao,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
) {
    /**
     * Setting the text re-runs the prefix filter, so tagsLiveData tracks the current text against
     * allTags.
     */
    var filterText: String = ""
        private set(value) {
            field = value
            performTextFilter(value)
        }

    /**
     * Holds only the unselected tags. The selected ones live in selectedTags.
     */
    private var allTags: List<Tag> = listOf()
    var selectedTags: List<Tag> = listOf()
        private set
    private val _selectedTagsLiveData = MutableLiveData<List<Tag>>(selectedTags)
    val selectedTagsLiveData: LiveData<List<Tag>> = _selectedTagsLiveData

    private val _tagsLiveData = MutableLiveData<List<Tag>>(allTags)
    val tagsLiveData: LiveData<List<Tag>> = _tagsLiveData

    private val _tagsMatchAll = MutableLiveData(false)
    val tagsMatchAll: LiveData<Boolean> = _tagsMatchAll

    fun initializeCompletable(): Completable {
        _tagsMatchAll.value = false
        // -1 when no group is selected
        val groupIdSingle = rxSingle { groupRepository.getSelectedGroupId() ?: -1 }
        return groupIdSingle
            .flatMap { groupId ->
                tagsRepository.tagsSingle
                    .map { tags ->
                        tags.filter { it.groupIds.contains(groupId) }
                    }.flatMap { allTags ->
                        apiConfigDao.querySingle(groupId)
                            .flatMap { config ->
                                _tagsMatchAll.postValue(config.tagsMatchAll)
                                // Keeps only stored tags still in the group. For example, stored
                                // {a, x} with group tags {a, b} selects [a] and leaves [b]
                                // unselected. This relies on Tag equality.
                                val selected = config.tags.intersect(allTags).toList()
                                (allTags.subtract(selected).toList() to selected).toSingle()
                            }.onErrorResumeNext {
                                // without a stored config nothing is preselected
                                (allTags to listOf<Tag>()).toSingle()
                            }
                    }.map { (allTags, selectedTags) ->
                        allTags.sortedBy { it.text.lowercase() } to selectedTags.sortedBy { it.text.lowercase() }
                    }
            }.observeOn(mainThreadScheduler)
            .doOnSuccess { (allTags, selectedTags) ->
                this.allTags = allTags
                this.selectedTags = selectedTags
                _selectedTagsLiveData.postValue(selectedTags)
                // This runs after allTags is replaced, so resetting the text publishes the new
                // full unselected list.
                filterText = ""
            }
            .toCompletable()
    }

    fun hasTags() = allTags.isNotEmpty()

    fun filterByText(value: String) {
        filterText = value
    }

    fun onTagSelected(tag: Tag) {
        // remove drops the first equal element. The filter then refreshes the visible list without
        // the tag.
        allTags = allTags.toMutableList().apply { remove(tag) }
        performTextFilter(filterText)
        selectedTags = selectedTags.toMutableList().apply { add(tag) }
        _selectedTagsLiveData.value = selectedTags
    }

    fun onTagUnselected(tag: Tag) {
        // Re-sorting keeps the same lowercase-text order that initialization produced.
        allTags = allTags.toMutableList()
            .apply { add(tag) }
            .sortedBy { it.text.lowercase() }
        performTextFilter(filterText)
        selectedTags = selectedTags.toMutableList().apply { remove(tag) }
        _selectedTagsLiveData.value = selectedTags
    }

    fun onTagMatchAllToggle(isChecked: Boolean) {
        _tagsMatchAll.value = isChecked
    }

    /**
     * Case-insensitive prefix match, so an empty value matches every tag.
     */
    private fun performTextFilter(value: String) {
        _tagsLiveData.value =
            allTags.filter { it.text.lowercase().startsWith(value.lowercase()) }
    }
}
