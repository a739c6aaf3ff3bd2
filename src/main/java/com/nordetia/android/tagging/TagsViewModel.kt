/*
 * Holds the state of a tag picker: the tags loaded from TagsRepository are split by id into
 * selected, active-unselected and archived maps, and every change republishes sorted lists through
 * LiveData. Callers seed the originally selected ids first, then call getTags, whose result
 * replaces all three maps and reselects those ids. selectTag, selectTags, unselectTag and
 * unselectTags move tags between the maps, enforcing a cap of 20 selected tags while hasTagLimit
 * is true, and track which original tags were dropped. When useRepository is true, each republish
 * also writes the visible selected ids to the compose repository.
 */
package com.nordetia.android.tagging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.application.RxModule
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.models.Tag
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.tagging.v2.common.repository.TagsRepository
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

class TagsViewModel @Inject constructor(
        private val tagsRepository: TagsRepository,
        val disposableManager: SproutDisposableManager,
        @RxModule.IOScheduler private val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler,
        private val globalDataRepository: GlobalDataRepository,
        private val publishingManager: PublishingManager
) : ViewModel() {

    /**
     * When true, setValues pushes the selected ids into publishingManager.composeRepository on
     * every republish.
     */
    var useRepository = false

    /**
     * If set to false will allow selecting more than 20
     */
    var hasTagLimit = true

    /**
     * Assigned on each emission of the global data observable; reading it before the first
     * emission throws because it is lateinit.
     */
    lateinit var globalData: GlobalData
    init {
        disposableManager.add(globalDataRepository.globalDataObservable()
                .subscribe(
                        // onNext
                        { globalData = it},
                        // onError
                        { error ->
                            Timber.e(error, "Cannot access global data")
                        }
                ))
    }

    /**
     * Tags originally selected, and then unselected
     */
    var unselectedFromOriginallySelected: MutableSet<Tag> = mutableSetOf()

    /**
     * Keyed by tag id; a tag sits in at most one of selected and unselected, but an archived tag
     * stays in archivedTagsMap even while selected.
     */
    private val selectedTagsMap = HashMap<Int, Tag>()
    /**
     * Holds only active tags that are not selected, so searchTags never offers archived or already
     * selected tags.
     */
    private val unselectedTagsMap = HashMap<Int, Tag>()
    private val archivedTagsMap = HashMap<Int, Tag>()

    // Ids of the tags that were selected before any changes
    private val originallySelected = mutableSetOf<Int>()

    /**
     * Adds to the existing ids rather than replacing them, so calling it more than once
     * accumulates ids.
     */
    fun setOriginallySelected(originallySelectedTags: List<Tag>) {
        originallySelectedTags.forEach { originallySelected.add(it.id) }
    }

    /**
     * Does nothing when the repository has no tag id list yet.
     */
    fun setupOriginallySelectedFromRepository() {
        publishingManager.composeRepository.tagIds.value?.forEach {
            originallySelected.add(it.toInt())
        }
    }

    private val _selectedTags = MutableLiveData<List<Tag>>()
    val selectedTags: LiveData<List<Tag>> = _selectedTags

    private val _unselectedTags = MutableLiveData<List<Tag>>()
    val unselectedTags: LiveData<List<Tag>> = _unselectedTags

    private val _maxLimitReached = MutableLiveData<Boolean>()
    val maxLimitReached: LiveData<Boolean> = _maxLimitReached

    private val _searchedTags = MutableLiveData<List<Tag>>()
    val searchedTags: LiveData<List<Tag>> = _searchedTags

    // Tags picked from the search results, kept in the view model instead of the view
    val selectedFromSearch: MutableSet<Tag> = mutableSetOf()

    /**
     * Loads tags on the IO scheduler and handles them on the main thread, which the LiveData value
     * setters in setValues need; errors are only logged, leaving the current maps unchanged.
     */
    fun getTags() {
        val disposable =
                tagsRepository.getTagsSingle()
                        .subscribeOn(ioScheduler)
                        .observeOn(mainThreadScheduler)
                        .subscribe(
                                { tags ->
                                    processNewTags(tags)
                                },
                                { throwable ->
                                    Timber.e(throwable, "Cannot get new tags")
                                }
                        )

        disposableManager.add(disposable)
    }

    /**
     * Only active unselected tags can be selected here; an archived tag passed in is not moved,
     * though it is still removed from unselectedFromOriginallySelected.
     */
    fun selectTag(toBeSelected: Tag) {
        // Do not allow selecting any more if 20 or more are selected and the limit is on
        if (selectedTagsMap.size >= 20 && hasTagLimit) {
            // Republishing here keeps maxLimitReached true, so the view can react to the rejected
            // selection.
            setValues()
            return
        }

        // Handle active tags
        unselectedTagsMap[toBeSelected.id]?.let { tag ->
            selectedTagsMap[tag.id] = tag
            unselectedTagsMap.remove(tag.id)
            setValues()
        }

        // Removal relies on Tag equality, unlike the maps, which match only by id.
        if (unselectedFromOriginallySelected.contains(toBeSelected)) {
            unselectedFromOriginallySelected.remove(toBeSelected)
        }
    }

    /**
     * Processes tags in order and stops at the cap, so with 18 already selected and 5 requested,
     * only the first 2 that are found get selected.
     */
    fun selectTags(tagsToBeSelected: List<Tag>) {
        tagsToBeSelected.forEach {
            // Do not allow selecting any more if 20 or more are selected and the limit is on
            if(selectedTagsMap.size >= 20 && hasTagLimit) {
                setValues()
                return
            }

            // look in the active and then the archived tags
            unselectedTagsMap[it.id]?.let { tag ->
                selectedTagsMap[tag.id] = tag
                unselectedTagsMap.remove(tag.id)
            }

            // Archived tags are matched here as well, so originally selected archived tags can
            // appear as selected after a reload.
            archivedTagsMap[it.id]?.let { tag ->
                selectedTagsMap[tag.id] = tag
            }

            if (unselectedFromOriginallySelected.contains(it)) {
                unselectedFromOriginallySelected.remove(it)
            }
        }

        setValues()
    }

    /**
     * An inactive tag is dropped from selected without going back to unselected, so it disappears
     * from both published lists.
     */
    fun unselectTag(toBeUnselected: Tag) {
        selectedTagsMap[toBeUnselected.id]?.let { tag ->
            // Only add active tags to unselected tags
            if(tag.isActive) unselectedTagsMap[tag.id] = tag
            selectedTagsMap.remove(tag.id)
            setValues()
        }
        // Recorded even if the tag was not currently selected, as long as its id was originally
        // selected.
        if (originallySelected.contains(toBeUnselected.id)) {
            unselectedFromOriginallySelected.add(toBeUnselected)
        }
    }

    fun unselectTags(tagsToBeUnselected: List<Tag>) {
        tagsToBeUnselected.forEach { tag ->
            selectedTagsMap[tag.id]?.let { unselectedTag ->  // Find tag in map
                // Only add active tags to unselected tags
                if(unselectedTag.isActive) unselectedTagsMap[unselectedTag.id] = unselectedTag
                selectedTagsMap.remove(unselectedTag.id)
            }
            if (originallySelected.contains(tag.id)) {
                unselectedFromOriginallySelected.add(tag)
            }
        }
        setValues()
    }

    /**
     * Rebuilds every map from the fresh list, so selections made before the reload are lost except
     * for the originally selected ids, which are reapplied.
     */
    private fun processNewTags(newTags: List<Tag>) {
        selectedTagsMap.clear()
        unselectedTagsMap.clear()
        archivedTagsMap.clear()

        val activeMap = HashMap<Int, Tag>()
        val archivedMap = HashMap<Int, Tag>()
        newTags.forEach { tag ->
            if (tag.isActive) {
                activeMap[tag.id] = tag
            } else {
                archivedMap[tag.id] = tag
            }
        }

        unselectedTagsMap.putAll(activeMap)
        archivedTagsMap.putAll(archivedMap)

        // Reselect the originally selected tags by id
        val selected = originallySelected.map { Tag(it) }
        selectTags(selected)

        setValues()
    }

    /**
     * An empty query matches every unselected tag; the pending search picks are cleared on each
     * new query.
     */
    fun searchTags(query: String) {
        (selectedFromSearch).clear()
        val filteredMap = unselectedTagsMap.filterValues { it.text.contains(query, ignoreCase = true) }.entries
        val filteredList = filteredMap.map { it.value }.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.text })
        // just push changes to live data
        _searchedTags.value = filteredList
    }

    fun selectedFromSearch(tag: Tag, selected: Boolean) {
        if (selected) {
            // Counts pending picks with existing selections, so 15 selected plus 5 pending blocks
            // a sixth pick and sets maxLimitReached.
            if ((selectedFromSearch.size + selectedTagsMap.size) >= 20 && hasTagLimit) {
                _maxLimitReached.value = true
            } else {
                selectedFromSearch.add(tag)
            }
        } else {
            selectedFromSearch.remove(tag)
        }
    }

    private fun setValues() {

        // set the correct limit; if the limit is ignored, all selected tags are shown even if over 20
        val selectedLimit = if (hasTagLimit) 20 else selectedTagsMap.size
        // With the limit on, at most 20 tags are published even if more ended up selected.
        _selectedTags.value = selectedTagsMap.values.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.text }).asSequence().take(selectedLimit).toList()
        _unselectedTags.value = unselectedTagsMap.values.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.text }).asSequence().toList()
        _maxLimitReached.value = selectedTagsMap.size >= 20 && hasTagLimit
        // Update the repository values
        val tags = selectedTags.value?.map { it.id } ?: listOf()
        if (useRepository) {
            publishingManager.composeRepository.setTagIds(tags)
        }
    }

    /**
     * Disposes the global data and tag load subscriptions so no callbacks run after the view model
     * is cleared.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }
}
