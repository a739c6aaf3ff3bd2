/*
 * Tracks a batch of images or videos the user is preparing to upload: one LiveData per item holds
 * its data, and a parallel list of flags says whether "copy tags from previous" is allowed for
 * each item. initialize must run before anything else, since every getter and setter indexes into
 * those two lists. A pager index, moved by the back and next clicks, chooses which item the title,
 * description and tag setters edit, and it also drives the derived toolbar state. Navigation and
 * confirm requests go to the view as events through one mediator, which also forwards repository
 * action errors.
 */
package com.nordetia.android.assetlibrary.upload.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.assetlibrary.filter.tags.repository.AssetTagsRepository
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.upload.MediaUploadData
import com.nordetia.android.assetlibrary.upload.view.AssetUploadUIEvent
import com.nordetia.android.assetlibrary.upload.view.ToolbarActionsData
import com.nordetia.android.media.upload.SproutImageUploader
import com.nordetia.android.media.upload.SproutVideoUploader
import com.nordetia.android.models.Tag
import com.nordetia.android.rx.SproutDisposableManager
import com.nordetia.android.settings.toplevel.repository.TopLevelSettingsRepository

import io.reactivex.Scheduler

import javax.inject.Inject

class AssetUploadMediaViewModel @Inject constructor(
        internal val repository: AssetLibraryRepository,
        internal val disposableManager: SproutDisposableManager,
        internal val imageUploader: SproutImageUploader,
        internal val videoUploader: SproutVideoUploader,
        private val analyticsProvider: Analytics.AnalyticsProvider,
        @RxModule.IOScheduler internal val ioScheduler: Scheduler,
        @RxModule.MainThreadScheduler internal val mainThreadScheduler: Scheduler,
        tagsRepository: AssetTagsRepository,
        settingsRepository: TopLevelSettingsRepository

) : ViewModel() {

    /**
     * Each entry wraps one item's data; its position matches both the pager index and the same
     * slot in shouldAllowCopyTagsFromPrevious.
     */
    internal val mediaToUpload: MutableList<MutableLiveData<MediaUploadData>> = mutableListOf()
    /**
     * Set by initialize; the toolbar mapping compares the pager index against it to tell the first
     * page and the last page apart.
     */
    var numMediaToUpload = 0
        internal set
    private var isUploading = false
    private val currentViewIndexLiveData = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Example with 3 items: index 0 shows no back button and no exit button, because exit on the
     * first page appears only when there is a single item; index 2 equals numMediaToUpload - 1, so
     * both buttons show; index 1 falls to else. currentPosition is 1-based, so index 2 reports 3
     * of 3.
     */
    val toolbarActionsLiveData = currentViewIndexLiveData.map { pos ->
        val currentPos = currentViewIndexLiveData.value ?: 0
        when (pos) {
            0 -> ToolbarActionsData(showBackButton = false, showExitButton = numMediaToUpload == 1, currentPosition = currentPos + 1, numberOfMedia = numMediaToUpload)
            numMediaToUpload - 1 -> ToolbarActionsData(showBackButton = true, showExitButton = true, currentPosition = currentPos + 1, numberOfMedia = numMediaToUpload)
            else -> ToolbarActionsData(showBackButton = true, showExitButton = false, currentPosition = currentPos + 1, numberOfMedia = numMediaToUpload)
        }
    }
    /**
     * Read once at construction, so a later change to the setting is not picked up by this view
     * model; a null value counts as false.
     */
    val allowVideoAutoPlay = settingsRepository.getEnableVideoAutoPlay().value
            ?: false
    private val _showTags = MutableLiveData<Boolean>()
    val showTags: LiveData<Boolean> = _showTags
    // List that includes a boolean indicating if the user should be allowed to copy the tags from the previous
    // media contained in the list. A tag should only be copied if there is actually a media before it in the list
    // and that media contains tags.
    private val shouldAllowCopyTagsFromPrevious = mutableListOf<MutableLiveData<Boolean>>()
    /**
     * A non-null error first triggers call() on the repository source and is then emitted as
     * ShowErrorMessage; a null error sets the event value to null.
     */
    internal val _uiEventLiveData = MediatorLiveData<AssetUploadUIEvent>().apply {
        this.addSource(repository.actionsErrorLiveData) {
            this@apply.value = it?.let {
                repository.actionsErrorLiveData.call()
                AssetUploadUIEvent.ShowErrorMessage(it)
            }
        }
    }
    val uiEventLiveData: LiveData<AssetUploadUIEvent> = _uiEventLiveData
    /**
     * Disposes the subscriptions held by the manager when the view model is destroyed.
     */
    override fun onCleared() {
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * Whether tags are shown is decided once, from the tags repository, when the view model is
     * created.
     */
    init {
        _showTags.value = tagsRepository.hasTags()
        analyticsProvider.log(AssetLibraryAnalyticsEvent.UploadScreenViewAnalyticsEvent(false))
    }

    /**
     * Example: items A (tags [x]), B (no tags) and C give the flags [false, true, false], since
     * each flag looks only at the item directly before it.
     */
    fun initialize(uploadData: List<MediaUploadData>) {
        uploadData.forEachIndexed { i, mediaData ->
            mediaToUpload.add(MutableLiveData<MediaUploadData>().apply { value = mediaData })

            if (i > 0) {
                // We have a media contained before the current one so copy from previous should be enabled if that media contains tags
                shouldAllowCopyTagsFromPrevious.add(MutableLiveData<Boolean>().apply {
                    // The previous item was added on the prior iteration, so i - 1 is always a
                    // valid index here.
                    val previousMedia = mediaToUpload[i - 1].value
                    value = previousMedia != null && !previousMedia.tags.isNullOrEmpty()
                })
            } else {
                // This is the first media so we should never allow copying from previous since there is nothing to copy from
                shouldAllowCopyTagsFromPrevious.add(MutableLiveData<Boolean>().apply { value = false })
            }
        }
        numMediaToUpload = uploadData.size
    }

    /**
     * Indexes the list directly, so an index outside what initialize added throws.
     */
    fun getUploadDataLiveData(index: Int): LiveData<MediaUploadData> {
        return mediaToUpload[index]
    }

    fun getShouldAllowCopyTagsFromPreviousLiveData(currentIndex: Int): LiveData<Boolean> = shouldAllowCopyTagsFromPrevious[currentIndex]

    fun onClickConfirmForMedia() {
        // Does not upload anything itself; it emits a validation event that carries a closure
        // holding this view model.
        _uiEventLiveData.value = AssetUploadUIEvent.ValidateFormFields(AssetUploadMediaViewModelOnClickConfirmForMediaClosure(this))
    }

    fun onClickBackButton() {
        if (!isUploading) {
            var currentPagerPosition = currentViewIndexLiveData.value ?: 0
            // At index 0 this emits Exit, otherwise ShowPreviousScreen. The index is decremented
            // in both cases, so leaving from 0 stores -1, and the setters' index >= 0 checks then
            // skip any edits.
            _uiEventLiveData.value = if (currentPagerPosition == 0) AssetUploadUIEvent.Exit else AssetUploadUIEvent.ShowPreviousScreen
            --currentPagerPosition
            currentViewIndexLiveData.value = (currentPagerPosition)
        }
    }

    fun onClickNextButton() {
        if (!isUploading) {
            // There is no upper bound here, so the index can move past the last item; the setters'
            // size checks then skip edits.
            _uiEventLiveData.value = AssetUploadUIEvent.ShowNextScreen
            val currentPagerPosition = currentViewIndexLiveData.value ?: 0
            currentViewIndexLiveData.value = (currentPagerPosition + 1)
        }
    }

    fun setTitle(title: String) {
        if (!isUploading) {
            val index = currentViewIndexLiveData.value ?: 0
            // Bounds guard for the pager index. value!! assumes initialize gave every entry
            // non-null data.
            if (index >= 0 && mediaToUpload.size > index) {
                mediaToUpload[index].apply {
                    // copy keeps the concrete subclass while changing one field. The when needs no
                    // else only because it covers every subtype of MediaUploadData.
                    value =
                        when (val currentMediaData = value!!) {
                            is MediaUploadData.ImageUploadData -> currentMediaData.copy(title = title)
                            is MediaUploadData.VideoUploadData -> currentMediaData.copy(title = title)
                        }
                }
            }

        }
    }

    /**
     * Unlike setTitle, this setter runs even while isUploading is true.
     */
    fun setDescription(description: String) {
        val index = currentViewIndexLiveData.value ?: 0
        if (index >= 0 && mediaToUpload.size > index) {
            mediaToUpload[index].apply {
                value =
                    when (val currentMediaData = value!!) {
                        is MediaUploadData.ImageUploadData -> currentMediaData.copy(description = description)
                        is MediaUploadData.VideoUploadData -> currentMediaData.copy(description = description)
                    }
            }
        }
    }

    fun onClickSelectTags() {
        val index = currentViewIndexLiveData.value ?: 0
        // No bounds check here; the tags screen receives the current item's tags, or an empty
        // list.
        val media = mediaToUpload[index].value?.tags ?: listOf()
        _uiEventLiveData.value = AssetUploadUIEvent.StartTagsActivity(media)
    }

    /**
     * Replaces the item's tags as a whole, then re-derives the next item's copy flag from whether
     * the new list is empty.
     */
    fun setTags(tags: List<Tag>) {
        val index = currentViewIndexLiveData.value ?: 0
        if (index >= 0 && mediaToUpload.size > index) {
            mediaToUpload[index].apply {
                value =
                    when (val currentMediaData = value!!) {
                        is MediaUploadData.ImageUploadData -> currentMediaData.copy(tags = tags)
                        is MediaUploadData.VideoUploadData -> currentMediaData.copy(tags = tags)
                    }
            }
            // Update shouldAllowCopyTagsFromPrevious LiveData only for index + 1 since we only want the "Copy from previous" option
            // enabled if the media before contains tags and empty only if we are removing all tags
            if (index + 1 < shouldAllowCopyTagsFromPrevious.size) shouldAllowCopyTagsFromPrevious[index + 1].value = tags.isNotEmpty()
        }
    }

    /**
     * If the current value is null, the else branch stores null and the next item's flag becomes
     * false.
     */
    fun removeTag(tag: Tag) {
        val index = currentViewIndexLiveData.value ?: 0
        if (index >= 0 && mediaToUpload.size > index) {
            val mediaLiveData = mediaToUpload[index]
            val currentMediaData = mediaLiveData.value
            // Works on a copy, so the list held by the previous data object is not mutated.
            val newTags = currentMediaData?.tags?.toMutableList() ?: mutableListOf()
            mediaLiveData.value =
                when (currentMediaData) {
                    is MediaUploadData.ImageUploadData -> {
                        // MutableList.remove drops only the first equal tag and leaves the list
                        // unchanged if the tag is absent.
                        newTags.remove(tag)
                        currentMediaData.copy(tags = newTags)
                    }
                    is MediaUploadData.VideoUploadData -> {
                        newTags.remove(tag)
                        currentMediaData.copy(tags = newTags)
                    }
                    else -> null
                }
            // Update shouldAllowCopyTagsFromPrevious LiveData only for index + 1 since we only want the "Copy from previous" option
            // enabled if the media before contains tags and empty only if we are removing all tags
            if (index + 1 < shouldAllowCopyTagsFromPrevious.size) shouldAllowCopyTagsFromPrevious[index + 1].value = newTags.isNotEmpty()
        }
    }

    /**
     * Example: current tags [a, b] and previous tags [b, c] give [a, b, c]. union keeps the
     * current tags first and drops duplicates.
     */
    fun onClickCopyTagsFromPrevious(currentIndex: Int) {
        val tagsToCopy = getTagsFromPrevious(currentIndex)
        if (currentIndex >= 0 && mediaToUpload.size > currentIndex) {
            mediaToUpload[currentIndex].apply {
                val currentTags = value?.tags ?: listOf()
                val finalTags = currentTags.union(tagsToCopy).toList()
                value = when (val currentMediaData = value) {
                    is MediaUploadData.ImageUploadData -> currentMediaData.copy(tags = finalTags)
                    is MediaUploadData.VideoUploadData -> currentMediaData.copy(tags = finalTags)
                    else -> null
                }
                // The next item can copy from this one only if this one now has tags.
                if (currentIndex + 1 < shouldAllowCopyTagsFromPrevious.size) shouldAllowCopyTagsFromPrevious[currentIndex + 1].value = finalTags.isNotEmpty()
            }
        }
    }

    /**
     * Returns an empty list for the first item or for an index outside the list.
     */
    private fun getTagsFromPrevious(currentIndex: Int): List<Tag> {
        val previousIndex = currentIndex - 1
        return if (previousIndex >= 0 && currentIndex < mediaToUpload.size) {
            mediaToUpload[previousIndex].value?.tags ?: listOf()
        } else {
            listOf()
        }
    }

}
