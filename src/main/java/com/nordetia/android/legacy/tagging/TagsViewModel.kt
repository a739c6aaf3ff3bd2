/*
 * Keeps the tag selection state for a compose screen. Tags from TagsRepository are split by id
 * into selected, unselected (active) and archived maps, and every change is republished as
 * LiveData lists sorted by text, ignoring case. getTags loads the tags off the main thread, and
 * processNewTags rebuilds the maps and reselects the ids recorded by setOriginallySelected or
 * setupOriginallySelectedFromRepository, so those ids must be recorded before the load completes.
 * The select and unselect calls move tags between the maps and end in setValues, which also pushes
 * the selected ids to the compose repository when useRepository is set.
 */
package com.nordetia.android.legacy.tagging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.di.RxModule
import com.nordetia.android.legacy.data.repository.GlobalData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.rx.SproutDisposableManager
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import io.reactivex.Observable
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
): ViewModel() {
    /**
     * Assigned only when the global data observable emits; reading it earlier throws because it is
     * lateinit.
     */
    lateinit var globalData: GlobalData
    var useRepository: Boolean = false
    /**
     * Set to true in init; it gates the 20-tag cap in every select path and in setValues.
     */
    var hasTagLimit: Boolean

    init {
        val o: Observable<GlobalData> = globalDataRepository.globalDataObservable()
        disposableManager.add(o.subscribe(
            { data ->
                globalData = data
            },
            { error ->
                Timber.e(error, "Cannot access global data")
            }
        ))

        hasTagLimit = true
    }

    /* Tags state */
    private val selectedTagsMap = HashMap<Int, Tag>()
    private val unselectedTagsMap = HashMap<Int, Tag>()
    private val archivedTagsMap = HashMap<Int, Tag>()
    /**
     * Holds only ids, while unselectedFromOriginallySelected holds Tag objects, so removing an
     * entry on reselect depends on Tag equality.
     */
    private val originallySelected = mutableSetOf<Int>()
    var unselectedFromOriginallySelected: MutableSet<Tag> = mutableSetOf()

    /* LiveData for data changes */
    private val _selectedTags = MutableLiveData<List<Tag>>()
    private val _unselectedTags = MutableLiveData<List<Tag>>()
    private val _maxLimitReached = MutableLiveData<Boolean>()
    val selectedTags get(): LiveData<List<Tag>> = _selectedTags
    val unselectedTags get(): LiveData<List<Tag>> = _unselectedTags
    val maxLimitReached get(): LiveData<Boolean> = _maxLimitReached

    /* Searched tags */
    private val _searchedTags = MutableLiveData<List<Tag>>()
    val searchedTags get(): LiveData<List<Tag>> = _searchedTags
    /**
     * Tags staged from search results; cleared on every new query and counted against the cap, but
     * never moved into selectedTagsMap by this class.
     */
    val selectedFromSearch = mutableSetOf<Tag>()


    fun setOriginallySelected(originallySelectedTags: List<Tag>){
        originallySelectedTags.forEach {
            originallySelected.add(it.id)
        }
    }

    fun setupOriginallySelectedFromRepository() {
        publishingManager.composeRepository.tagIds.value?.forEach {
            originallySelected.add(it)
        }
    }

    fun getTags() {
        val d = tagsRepository.tagsSingle
            .subscribeOn(ioScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    processNewTags(it)
                },
                { throwable ->
                    Timber.e(throwable, "Cannot get new tags")
                }
            )
        disposableManager.add(d)
    }

    /**
     * At the cap it only republishes the current state. Only a tag found in unselectedTagsMap
     * moves, but the tag is dropped from unselectedFromOriginallySelected either way.
     */
    fun selectTag(toBeSelected: Tag) {
        //Cant add as its already at limit
        if(selectedTagsMap.size >= 20 && hasTagLimit) {
            setValues()
            return
        }

        unselectedTagsMap[toBeSelected.id]?.let {tag ->
            selectedTagsMap[tag.id] = tag
            unselectedTagsMap.remove(tag.id)
            setValues()
        }

        if(unselectedFromOriginallySelected.contains(toBeSelected)) {
            unselectedFromOriginallySelected.remove(toBeSelected)
        }

    }

    /**
     * Unlike selectTag, archived tags are also selected here and stay in archivedTagsMap. The cap
     * is checked before each tag: with 19 selected and 3 requested, the first tag makes 20 and the
     * second iteration returns.
     */
    fun selectTags(tagsToBeSelected: List<Tag>) {
        for (tag in tagsToBeSelected) {
            //Dont add anymore as its already at limit
            if (selectedTagsMap.size >= 20 && hasTagLimit) {
                setValues()
                return
            }

            unselectedTagsMap[tag.id]?.let {
                selectedTagsMap[it.id] = it
                unselectedTagsMap.remove(it.id)
            }

            archivedTagsMap[tag.id]?.let {
                selectedTagsMap[it.id] = it
            }

            if (unselectedFromOriginallySelected.contains(tag)) {
                unselectedFromOriginallySelected.remove(tag)
            }

        }
        setValues()
    }

    /**
     * An inactive tag leaves the selection without going back to the unselected map, because that
     * map holds only active tags.
     */
    fun unselectTag(toBeUnselected: Tag) {
        selectedTagsMap[toBeUnselected.id]?.let {
            if(it.isActive) {
                unselectedTagsMap[it.id] = it
            }

            selectedTagsMap.remove(it.id)
            setValues()
        }

        if (originallySelected.contains(toBeUnselected.id)) {
            unselectedFromOriginallySelected.add(toBeUnselected)
        }

    }

    fun unselectTags(tagsToBeUnselected: List<Tag>) {
        for(tag in tagsToBeUnselected) {
            selectedTagsMap[tag.id]?.let {
                if (it.isActive) {
                    unselectedTagsMap[it.id] = it
                }
                selectedTagsMap.remove(it.id)
            }

            if (originallySelected.contains(tag.id)) {
                unselectedFromOriginallySelected.add(tag)
            }

        }

        setValues()
    }

    private fun processNewTags(tags: List<Tag>) {
        //start fresh
        selectedTagsMap.clear()
        unselectedTagsMap.clear()
        archivedTagsMap.clear()

        for (tag in tags) {
          if(tag.isActive) {
              unselectedTagsMap[tag.id] = tag
          } else {
              archivedTagsMap[tag.id] = tag
          }
        }

        // The ids are wrapped as Tags only for their id, since selectTags looks each one up by id
        // in the freshly loaded maps; ids missing from the load are skipped.
        selectTags(originallySelected.map { Tag(it) })

        setValues()
    }

    fun searchTags(query: String) {
        selectedFromSearch.clear() //loose selections when typing
        // Only unselected active tags are searched, with a case-insensitive match, and the results
        // are sorted like the other lists.
        _searchedTags.value = unselectedTagsMap.filter { it.value.text.contains(query, true) }.map {
            it.value
        }.toList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, Tag::text))
    }

    fun selectedFromSearch(tag: Tag, selected: Boolean) {
        if(selected) {
            // Staged tags count toward the limit: with 18 selected and 2 staged, a third pick sets
            // maxLimitReached instead of staging the tag.
            if ((selectedFromSearch.size + selectedTagsMap.size) >= 20 && hasTagLimit ) {
                _maxLimitReached.value = true
            } else {
                selectedFromSearch.add(tag)
            }
        }
        else {
            selectedFromSearch.remove(tag)
        }
    }

    private fun setValues() {
        // Without the limit, take uses the full map size and nothing is cut; with the limit, at
        // most 20 tags reach observers.
        var tags_listLimit = 20
        if(!hasTagLimit) {
            tags_listLimit = selectedTagsMap.size
        }

        _selectedTags.value = selectedTagsMap.values.toList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, Tag::text)).take(tags_listLimit)
        _unselectedTags.value = unselectedTagsMap.values.toList().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, Tag::text))
        _maxLimitReached.value = selectedTagsMap.size >= 20 && hasTagLimit
        //Post the values to repo after updating selected tags
        val tagIds =  _selectedTags.value?.map {
            it.id
        } ?: listOf()

        if(useRepository) {
            publishingManager.composeRepository.setTagIds(tagIds)
        }
    }

    override fun onCleared() {
        // Also disposes the global data subscription started in init.
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

}
