/*
 * Builds the state for a tag-picking bottom sheet by merging loaded tags, tag collections, the
 * current selection, option flags and debounced search text into one TaggingUIState that the UI
 * observes. Selection changes go to SelectedTagsUseCase and option toggles go to
 * TagOptionsUseCase. Their flows feed back into the combine, so each change rebuilds the state.
 * setupConfig seeds both use cases with the caller's settings. The bulk select and unselect
 * actions read the tags from taggingUiState.value, so they act only on what the sheet currently
 * shows after filtering and search.
 */
package com.nordetia.android.tagging.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.legacy.api.commands.exception
import com.nordetia.android.legacy.api.commands.get
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.util.Label
import com.nordetia.android.tagging.data.TagCollectionDataModel
import com.nordetia.android.tagging.data.TagDataModel
import com.nordetia.android.tagging.domain.GetTagCollectionsUseCase
import com.nordetia.android.tagging.domain.GetTagsUseCase
import com.nordetia.android.tagging.domain.SelectedTagsUseCase
import com.nordetia.android.tagging.domain.TagOptionsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

class TaggingBottomSheetDialogViewModel @Inject constructor(
    private val selectedTagsUseCase: SelectedTagsUseCase,
    private val getTagsUseCase: GetTagsUseCase,
    private val getTagCollectionsUseCase: GetTagCollectionsUseCase,
    private val tagOptionsUseCase: TagOptionsUseCase,
    private val groupRepository: GroupRepository
) : ViewModel() {
    init {
        // Load tags first, then tag collections
        viewModelScope.launch {
            // The two loads run one after the other in the same coroutine; their outcomes are read
            // from tagsResult and tagCollectionsResult in the combine below, not from return
            // values.
            getTagsUseCase()
            getTagCollectionsUseCase()
        }
    }

    val tagOptions: StateFlow<TagOptionsUiState> = tagOptionsUseCase.tagOptions

    /**
     * The combine reads this through a 250 ms debounce, so typing "abc" quickly yields one rebuild
     * for "abc" rather than three.
     */
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * A null result counts as not loaded yet, and the branches below pick the state from the pair
     * of results. With WhileSubscribed the combine only runs while collected, so .value holds the
     * initial loading state, or the last emitted one, at other times.
     */
    val taggingUiState = combine(
        getTagsUseCase.tagsResult,
        getTagCollectionsUseCase.tagCollectionsResult,
        selectedTagsUseCase.selectedTagIds,
        tagOptionsUseCase.tagOptions,
        searchText.debounce(250)
    ) { tagResult, tagCollectionResult, selectedTagIds, tagOptions, searchText ->
        if (tagResult?.isSuccess == true && tagCollectionResult?.isSuccess == true) {
            // Inactive tags stay only when showArchivedTags is on. With group filtering, a tag
            // also needs anyGroup or the selected group among its groupIds: for group 7, groupIds
            // [3, 7] is kept and [3] is dropped unless anyGroup is set.
            val filteredTagsList = if (!selectedTagsUseCase.filterByGroupIds) {
                tagResult.get()
                    .filter { it.isActive || tagOptions.showArchivedTags }
                    .sorted()
            } else {
                val selectedGroupId = groupRepository.getSelectedGroupId()
                tagResult.get()
                    .filter { (it.isActive || tagOptions.showArchivedTags) && (it.anyGroup || it.groupIds.contains(selectedGroupId)) }
                    .sorted()
            }
            // sorted() uses the natural ordering of the data models, so collection sections appear
            // in that order.
            val tagCollectionList = tagCollectionResult.get().sorted()

            val tagSections =
                buildTagSections(
                    filteredTagsList,
                    searchText,
                    tagCollectionList
                )
            // Tags outside any collection and not campaigns go into the plain list
            val tagList = filteredTagsList.filter { tagDataModel ->
                tagDataModel.collectionIds.isEmpty()
                        && !tagDataModel.isCampaign && (searchText.isBlank() || tagDataModel.doesMatchSearchQuery(searchText))
            }.toTagUIState(selectedTagIds)

            TaggingUIState(isLoading = false, tagSections = tagSections, tagList = tagList)
        } else if (tagResult?.isSuccess == true && tagCollectionResult?.isFailure == true) {
            val filteredTagsList = if (selectedTagsUseCase.filterByGroupIds) {
                val selectedGroupId = groupRepository.getSelectedGroupId()
                tagResult.get()
                    .filter { (it.isActive || tagOptions.showArchivedTags) && (it.anyGroup || it.groupIds.contains(selectedGroupId)) }
            } else {
                tagResult.get()
                    .filter { it.isActive || tagOptions.showArchivedTags }
            }.sorted()
            val tagSections = buildTagSections(
                filteredTagsList,
                searchText,
                listOf()
            )
            val tagList = filteredTagsList.filter { tagDataModel ->
                tagDataModel.collectionIds.isEmpty()
                        && !tagDataModel.isCampaign && (searchText.isBlank() || tagDataModel.doesMatchSearchQuery(searchText))
            }.toTagUIState(selectedTagIds)
            TaggingUIState(isLoading = false, tagSections = tagSections, tagList = tagList)
        } else if (tagResult?.isFailure == true) {
            Timber.e(tagResult.exception())
            TaggingUIState(
                isLoading = false,
                errorMessage = Label.Literal(tagResult.exception().message ?: "")
            )
        } else {
            // Reached while either result is null, including when tags have succeeded but
            // collections are still pending.
            TaggingUIState(isLoading = true)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = TaggingUIState(isLoading = true)
    )

    fun getSingleCampaign() = selectedTagsUseCase.singleCampaign

    fun getSelectedTagIds() = selectedTagsUseCase.selectedTagIds.value

    /**
     * Includes campaign sections, unlike getAllNonCampaignTags, which takes only TagCollection
     * sections plus the plain list.
     */
    private fun getAllTags(): List<TagUIState> {
        val allTags = mutableListOf<TagUIState>()
        taggingUiState.value.tagSections.forEach { tagSection ->
            allTags.addAll(tagSection.tags)
        }
        allTags.addAll(taggingUiState.value.tagList)

        return allTags
    }

    private fun getAllNonCampaignTags(): List<TagUIState> {
        val allTags = mutableListOf<TagUIState>()
        taggingUiState.value.tagSections.filterIsInstance<TagSectionUiState.TagCollection>()
            .forEach { tagSection ->
                allTags.addAll(tagSection.tags)
            }
        allTags.addAll(taggingUiState.value.tagList)

        return allTags
    }

    fun getSelectedTagCount() = getSelectedTagIds().size

    fun updateTagSelection(
        tagId: Int,
        selected: Boolean
    ) {
        // The early return covers only a null result; first throws NoSuchElementException if the
        // id is absent from a loaded list.
        val tag = getTagsUseCase.tagsResult.value?.get()?.first { it.id == tagId } ?: return

        if (selected) {
            // The full loaded tag set is passed along with the tag, or an empty set when nothing
            // is loaded.
            val allTagIds = getTagsUseCase.tagsResult.value?.get()?.toSet() ?: setOf()
            selectedTagsUseCase.selectTag(tag, allTagIds)
        } else {
            selectedTagsUseCase.unselectTag(tag)
        }
    }

    private fun selectAllTagsIds(tagsIds: Set<Int>) {
        // getOrNull makes a failed result return early without touching the selection; ids with no
        // matching tag are simply dropped.
        val tags = getTagsUseCase.tagsResult.value?.getOrNull()
            ?.filter { tagsIds.contains(it.id) }
            ?.toSet() ?: return

        val allTagIds = getTagsUseCase.tagsResult.value?.getOrNull()?.toSet() ?: setOf()
        selectedTagsUseCase.selectAllTags(tags, allTagIds)
    }

    fun selectTags(tags: List<TagUIState>) {
        val tagIds = tags.map { it.id }.toSet()
        selectAllTagsIds(tagIds)
    }

    /**
     * Selects only the tags currently visible, so search text and archive or group filters narrow
     * what gets selected.
     */
    fun selectAllTags() {
        val allTags = getAllTags()
        selectTags(allTags)
    }

    fun selectAllNonCampaignTags() {
        val allTags = getAllNonCampaignTags()
        selectTags(allTags)
    }

    fun selectAllSectionTags(tagSectionUiState: TagSectionUiState) {
        selectTags(tagSectionUiState.tags)
    }

    private fun unselectAllTagsIds(tagsIds: Set<Int>) {
        // Here the filter goes through get() rather than getOrNull, unlike the select path.
        val tags = getTagsUseCase.tagsResult.value?.get()
            ?.filter { tagsIds.contains(it.id) }
            ?.toSet() ?: return
        selectedTagsUseCase.unselectAllTags(tags)
    }

    /**
     * Covers every visible tag, campaign sections included.
     */
    fun unselectAllTags() {
        val tagIds = getAllTags().map { it.id }.toSet()
        unselectAllTagsIds(tagIds)
    }

    fun unselectTags(tags: List<TagUIState>) {
        val tagsIds = tags.map { it.id }.toSet()
        unselectAllTagsIds(tagsIds)
    }

    fun unselectAllSectionTags(tagSectionUiState: TagSectionUiState) {
        unselectTags(tagSectionUiState.tags)
    }

    fun toggleMatchAllTagsSelected() {
        tagOptionsUseCase.toggleMatchAllTagsSelected()
    }

    fun toggleShowArchivedTags() {
        tagOptionsUseCase.toggleShowArchivedTags()

        // Archived tags are hidden again, so drop them from the selection
        if (!tagOptions.value.showArchivedTags) {
            // With no loaded tags the method returns after the toggle without changing the
            // selection.
            val inActiveTags = getTagsUseCase.tagsResult.value?.getOrNull()?.filter { !it.isActive }?.toSet()
                ?: return

            selectedTagsUseCase.unselectAllTags(inActiveTags)
        }
    }

    fun toggleShowUntaggedMessages() {
        tagOptionsUseCase.toggleShowUntaggedMessages()
    }

    /**
     * initialSelectedTags becomes the live selection, while initialSelectedTagIds is handed
     * separately to TagOptionsUseCase; the two sets are kept apart.
     */
    fun setupConfig(
        singleCampaign: Boolean,
        tagLimit: Int?,
        initialSelectedTags: Set<Int>,
        filterTagsByGroupId: Boolean,
        matchAllSelected: Boolean,
        showArchivedTags: Boolean,
        showUntaggedMessages: Boolean,
        hideShowUntaggedMessages: Boolean,
        initialSelectedTagIds: Set<Int>,
    ) {
        this.selectedTagsUseCase.singleCampaign = singleCampaign
        this.selectedTagsUseCase.tagLimit = tagLimit
        this.selectedTagsUseCase.filterByGroupIds = filterTagsByGroupId
        // filterByGroupIds is a plain property read inside the combine, so it takes effect on the
        // next emission rather than triggering one.
        this.selectedTagsUseCase.setSelectedTagIds(initialSelectedTags)
        this.tagOptionsUseCase.setMatchAllTagsSelected(matchAllSelected)
        this.tagOptionsUseCase.setShowArchivedTags(showArchivedTags)
        this.tagOptionsUseCase.setShowUntaggedMessages(showUntaggedMessages)
        this.tagOptionsUseCase.setHideShowUntaggedMessages(hideShowUntaggedMessages)
        this.tagOptionsUseCase.setInitialSelectedTagIds(initialSelectedTagIds)
    }

    fun setMessageGuid(guid: String) {
        tagOptionsUseCase.setMessageGuid(guid)
    }

    fun setDialogAsSaved() {
        tagOptionsUseCase.setDialogSaved(saved = true)
    }

    /**
     * Each call updates the flow immediately; the state only follows once 250 ms pass without
     * another change.
     */
    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    /**
     * The campaign section, when non-empty, comes first, followed by one section per collection
     * with at least one tag, in the order of tagCollectionList. Selection is read from
     * getSelectedTagIds(), the current value of the same flow the combine receives.
     */
    private fun buildTagSections(
        filteredTagsList: List<TagDataModel>,
        searchText: String,
        tagCollectionList: List<TagCollectionDataModel>,
    ): List<TagSectionUiState> {
        val tagSections = mutableListOf<TagSectionUiState>()
        // Campaign tags go into their own section whether or not they belong to a collection,
        // subject to the search text.
        val selectedCampaignTags = filteredTagsList.filter { tagDataModel ->
            tagDataModel.isCampaign
                && (searchText.isBlank() || tagDataModel.doesMatchSearchQuery(searchText))
        }.toTagUIState(getSelectedTagIds())
        // The conversion receives the already filtered tags and the search text, so a collection
        // can come back empty and is then skipped below.
        val collectionList = tagCollectionList.toTagCollectionUIState(
            getSelectedTagIds(),
            filteredTagsList,
            searchText
        )

        if (selectedCampaignTags.isNotEmpty()) {
            tagSections.add(
                TagSectionUiState.Campaign(
                    tags = selectedCampaignTags,
                )
            )
        }

        if (collectionList.isNotEmpty()) {
            collectionList.forEach { collection ->
                if (collection.tags.isNotEmpty()) {
                    tagSections.add(
                        TagSectionUiState.TagCollection(
                            title = collection.text,
                            tags = collection.tags,
                        )
                    )
                }
            }
        }

        return tagSections
    }
}
