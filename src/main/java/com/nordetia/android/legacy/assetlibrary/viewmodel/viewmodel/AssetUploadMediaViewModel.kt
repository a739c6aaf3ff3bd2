/*
 * Holds the state of a multi-screen form in which several picked images and videos each get a
 * title, description and tags before upload, one item per screen. initialize wraps each
 * MediaUploadData in its own MutableLiveData and seeds a parallel list of copy-tags flags. The
 * setters and tag methods then edit whichever item currentViewIndexLiveData points at, replacing
 * its value with a data-class copy. Navigation clicks move that index, which also drives
 * toolbarActionsLiveData, and they emit screen changes through uiEventLiveData, which also relays
 * repository errors. Confirming asks the view to validate, then enqueues every item on the image
 * or video uploader.
 */
package com.nordetia.android.legacy.assetlibrary.viewmodel.viewmodel

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.featureflags.domain.FunHouseUseCase
import com.nordetia.android.core.photopicker.ThumbnailSpecs
import com.nordetia.android.legacy.assetlibrary.analytics.AssetLibraryAnalyticsEvent
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.assetlibrary.upload.MediaUploadData
import com.nordetia.android.legacy.assetlibrary.upload.MediaUploadData.ImageUploadData
import com.nordetia.android.legacy.assetlibrary.upload.MediaUploadData.VideoUploadData
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.Exit
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.ShowErrorMessage
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.ShowNextScreen
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.ShowPreviousScreen
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.StartTagsActivity
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.ToggleLoading
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadUIEvent.ValidateFormFields
import com.nordetia.android.legacy.assetlibrary.upload.view.ToolbarActionsData
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.media.di.MediaModule
import com.nordetia.android.legacy.media.upload.MediaUploader
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.settings.repository.TopLevelSettingsRepository
import com.nordetia.android.legacy.tagging.v2.common.repository.TagsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both uploaders are injected as the same MediaUploader type and told apart only by their
 * qualifier annotations; the settings repository is read once during construction and not kept as
 * a field.
 */
class AssetUploadMediaViewModel @Inject constructor(
    internal val repository: AssetLibraryRepository,
    @MediaModule.ImageUploader internal val imageUploader: MediaUploader,
    @MediaModule.VideoUploader internal val videoUploader: MediaUploader,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    internal val tagsRepository: TagsRepository,
    settingsRepository: TopLevelSettingsRepository,
    private val funHouseUseCase: FunHouseUseCase,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Navigation clicks and title edits are ignored while this is true; it starts false.
     */
    private var isUploading = false

    /**
     * Set by initialize to the size of the list passed in; the toolbar mapping reads it to find
     * the last screen and report the total.
     */
    var numMediaToUpload: Int = 0
        private set

    /**
     * One LiveData per item in screen order, so each screen can observe and edit its own item;
     * position i belongs to view index i.
     */
    internal val mediaToUpload = mutableListOf<MutableLiveData<MediaUploadData>>()

    /**
     * Zero-based index of the screen being shown; the setters and tag methods resolve their target
     * item from it at call time.
     */
    private val currentViewIndexLiveData = MutableLiveData(0)

    /**
     * Recomputed on each index change, reading numMediaToUpload at that moment, so if observed
     * before initialize the first emission reports zero assets. With three items, index 0 gives
     * neither back nor done, index 1 gives back only at position 2 of 3, and index 2 gives back
     * and done.
     */
    val toolbarActionsLiveData: LiveData<ToolbarActionsData> = currentViewIndexLiveData.map {
        val currentPosition = (currentViewIndexLiveData.value ?: 0) + 1

        // Branch order matters for a single item: index 0 is also the last index, and the first
        // branch wins, showing done because numMediaToUpload is 1 but hiding back.
        when (it) {
            0 -> ToolbarActionsData(
                showBackButton = false,
                showDoneButton = numMediaToUpload == 1,
                currentAssetPosition = currentPosition,
                totalAssets = numMediaToUpload,
            )

            numMediaToUpload - 1 -> ToolbarActionsData(
                showBackButton = true,
                showDoneButton = true,
                currentAssetPosition = currentPosition,
                totalAssets = numMediaToUpload,
            )

            else -> ToolbarActionsData(
                showBackButton = true,
                showDoneButton = false,
                currentAssetPosition = currentPosition,
                totalAssets = numMediaToUpload,
            )
        }
    }

    /**
     * Read once at construction, so a later change to the setting does not reach this view model.
     */
    val allowVideoAutoPlay: Boolean = settingsRepository.enableVideoAutoPlay.value ?: false

    /**
     * Starts false; the coroutine launched in the init block below receives this mutable flow
     * together with the view model.
     */
    private val _showTags = MutableStateFlow(false)
    val showTags: StateFlow<Boolean> = _showTags

    init {
        viewModelScope.launch(block = AssetUploadMediaViewModel_showTagsClosure1x1(_showTags, this))
    }

    // Drives enabled/disabled state for "copy tags from previous media" button
    // Key: index of media which will contain the tags if the copy button pressed (previous index + 1)
    // Value: whether or not the button should be enabled
    private val shouldAllowCopyTagsFromPrevious = mutableListOf<MutableLiveData<Boolean>>()

    /**
     * A MediatorLiveData so repository errors merge into the same event stream the click handlers
     * write to; events are assigned through value, which LiveData allows only on the main thread.
     */
    internal val _uiEventLiveData = MediatorLiveData<AssetUploadUIEvent?>()
    val uiEventLiveData: LiveData<AssetUploadUIEvent?> = _uiEventLiveData

    init {
        // A non-null error becomes ShowErrorMessage after call() is invoked on the source; a null
        // from the source is forwarded as a null event.
        _uiEventLiveData.addSource(repository.actionsErrorLiveData) { result ->
            _uiEventLiveData.value = result?.let {
                repository.actionsErrorLiveData.call()
                ShowErrorMessage(it)
            }
        }

        // Logged once per view model instance, marking this as a media upload rather than a text
        // upload.
        analyticsProvider.log(
            AssetLibraryAnalyticsEvent.UploadScreenViewAnalyticsEvent(isTextUpload = false),
        )
    }

    /**
     * Each call appends to both lists, so their indices line up with uploadData only when the
     * lists start empty. For items whose tags are [a], [] and [b], the copy flags become false,
     * true, false: each flag reflects whether the item before it already has tags.
     */
    fun initialize(uploadData: List<MediaUploadData>) {
        uploadData.forEachIndexed { index, data ->
            val uploadDataLiveData = MutableLiveData(data)
            mediaToUpload.add(uploadDataLiveData)

            if (index - 1 >= 0) {
                val shouldAllowTagCopying = mediaToUpload[index - 1].value?.tags?.isNotEmpty() ?: false
                shouldAllowCopyTagsFromPrevious.add(MutableLiveData(shouldAllowTagCopying))
            } else {
                shouldAllowCopyTagsFromPrevious.add(MutableLiveData(false))
            }
        }
        // This is the size of this call's list, not of mediaToUpload.
        numMediaToUpload = uploadData.size
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the items added by initialize.
     */
    fun getUploadDataLiveData(index: Int): LiveData<MediaUploadData> {
        return mediaToUpload[index]
    }

    /**
     * Same bounds rule as getUploadDataLiveData, applied to the copy-flag list.
     */
    fun getShouldAllowCopyTagsFromPreviousLiveData(currentIndex: Int): LiveData<Boolean> {
        return shouldAllowCopyTagsFromPrevious[currentIndex]
    }

    /**
     * Validation is delegated: the emitted event carries a callback, and only when that callback
     * receives true are the items enqueued. Items whose LiveData holds null are skipped.
     */
    fun onClickConfirmForMedia() {
        _uiEventLiveData.value = ValidateFormFields { isValid ->
            if (isValid) {
                // Loading is switched on before any enqueue call, and the coroutine launched at
                // the end starts only after every item has been handed to its uploader.
                _uiEventLiveData.value = ToggleLoading(true)
                mediaToUpload.forEach { uploadMediaLiveData ->
                    uploadMediaLiveData.value?.let { data ->
                        val mediaItemId = data.mediaItem.id
                        when (data) {
                            is ImageUploadData -> {
                                imageUploader.enqueue(
                                    mediaItemId,
                                    data.imageMediaItem.uri,
                                    data.imageMediaItem.mimeType,
                                )
                            }

                            is VideoUploadData -> {
                                // The thumbnail is half the video's size on each axis using
                                // integer division, with 300 for an unknown dimension: 1920x1081
                                // gives 960x540, and an unknown width with height 720 gives
                                // 300x360.
                                videoUploader.enqueue(
                                    mediaItemId,
                                    data.videoMediaItem.uri,
                                    data.videoMediaItem.mimeType,
                                    ThumbnailSpecs(
                                        size = Size(
                                            data.videoMediaItem.specs.width?.div(2) ?: 300,
                                            data.videoMediaItem.specs.height?.div(2) ?: 300,
                                        ),
                                        compressFormat = Bitmap.CompressFormat.PNG,
                                    ),
                                )
                            }
                        }
                    }
                }
                viewModelScope.launch(
                    block = AssetUploadMediaViewModelOnClickConfirmForMediaClosure1x2(this@AssetUploadMediaViewModel),
                )
            }
        }
    }

    /**
     * At index 0 this emits Exit, otherwise ShowPreviousScreen; the decrement happens in both
     * cases, so after Exit the index is -1.
     */
    fun onClickBackButton() {
        if (!isUploading) {
            var currentIndex = currentViewIndexLiveData.value ?: 0
            if (currentIndex == 0) {
                _uiEventLiveData.value = Exit
            } else {
                _uiEventLiveData.value = ShowPreviousScreen
            }
            currentIndex--
            currentViewIndexLiveData.value = currentIndex
        }
    }

    /**
     * No upper bound is checked here; the event is set before the index moves, so observers of the
     * event still see the old index.
     */
    fun onClickNextButton() {
        if (!isUploading) {
            _uiEventLiveData.value = ShowNextScreen
            var currentIndex = currentViewIndexLiveData.value ?: 0
            currentIndex++
            currentViewIndexLiveData.value = currentIndex
        }
    }

    /**
     * Each edit replaces the item's value with a data-class copy so observers of that item are
     * notified; an index outside the list is ignored, while a null value at a valid index throws
     * on the !!.
     */
    fun setTitle(title: String) {
        if (isUploading) return

        val currentIndex = currentViewIndexLiveData.value ?: 0
        if (currentIndex in mediaToUpload.indices) {
            mediaToUpload[currentIndex].apply {
                val originalData = value!!
                value = when (originalData) {
                    is ImageUploadData -> originalData.copy(imageTitle = title)
                    is VideoUploadData -> originalData.copy(videoTitle = title)
                }
            }
        }
    }

    /**
     * Same copy-and-replace pattern as setTitle, targeting the description field of the image or
     * video variant.
     */
    fun setDescription(description: String) {
        val currentIndex = currentViewIndexLiveData.value ?: 0
        if (currentIndex in mediaToUpload.indices) {
            mediaToUpload[currentIndex].apply {
                val originalData = value!!
                value = when (originalData) {
                    is ImageUploadData -> originalData.copy(imageDescription = description)
                    is VideoUploadData -> originalData.copy(videoDescription = description)
                }
            }
        }
    }

    /**
     * Hands the current item's tags to the tag picker; a null value yields an empty list.
     */
    fun onClickSelectTags() {
        val currentIndex = currentViewIndexLiveData.value ?: 0
        val currentTags = mediaToUpload[currentIndex].value?.tags ?: emptyList()
        _uiEventLiveData.value = StartTagsActivity(currentTags)
    }

    /**
     * The tag list is loaded on the io dispatcher, and the current index is read only after it
     * returns, so the selection lands on whichever item is current at that moment. The selection
     * replaces the item's tags rather than adding to them.
     */
    fun addTagsById(selectedTagIds: Set<Int>) {
        viewModelScope.launch {
            val allTags = withContext(
                dispatchers.io,
                AssetUploadMediaViewModelAddTagsByIdAllTagsClosure1x1(this@AssetUploadMediaViewModel),
            )

            // We convert to Set to prevent adding duplicate Tag objects
            val newTags = allTags.filter { it.id in selectedTagIds }.toSet()

            val currentIndex = currentViewIndexLiveData.value ?: 0
            if (currentIndex in mediaToUpload.indices) {
                mediaToUpload[currentIndex].apply {
                    val originalData = value!!
                    value = when (originalData) {
                        is ImageUploadData -> originalData.copy(imageTags = newTags.toList())
                        is VideoUploadData -> originalData.copy(videoTags = newTags.toList())
                    }
                }
                // Enable the button to copy these tags to the next media
                val indexOfCopyButton = currentIndex + 1
                // The last item has no next copy button, so this bound check skips it.
                if (indexOfCopyButton < shouldAllowCopyTagsFromPrevious.size) {
                    shouldAllowCopyTagsFromPrevious[indexOfCopyButton].value = (newTags.isNotEmpty())
                }
            }
        }
    }

    /**
     * remove drops only the first tag equal to the argument. If the item's value is null, the else
     * branch writes null back, and the next item's copy flag is turned off because the list is
     * empty.
     */
    fun removeTag(tag: Tag) {
        val currentIndex = currentViewIndexLiveData.value ?: 0
        if (currentIndex in mediaToUpload.indices) {
            mediaToUpload[currentIndex].apply {
                val originalData = value
                val newTagsList = originalData?.tags?.toMutableList() ?: mutableListOf()

                value = when (originalData) {
                    is ImageUploadData -> {
                        newTagsList.remove(tag)
                        originalData.copy(imageTags = newTagsList)
                    }
                    is VideoUploadData -> {
                        newTagsList.remove(tag)
                        originalData.copy(videoTags = newTagsList)
                    }
                    else -> null
                }

                // The next media may copy tags only while this one still has some
                val indexOfCopyButton = currentIndex + 1
                if (indexOfCopyButton < shouldAllowCopyTagsFromPrevious.size) {
                    shouldAllowCopyTagsFromPrevious[indexOfCopyButton].value = (newTagsList.isNotEmpty())
                }
            }
        }
    }

    /**
     * Copied tags are unioned with the existing ones, keeping the existing order first: existing
     * [a, b] plus previous [b, c] gives [a, b, c]. Afterwards the next item may copy as well
     * whenever the result is non-empty.
     */
    fun onClickCopyTagsFromPrevious(currentIndex: Int) {
        val tagsToCopy = getTagsFromPrevious(currentIndex)
        if (currentIndex in mediaToUpload.indices) {
            mediaToUpload[currentIndex].apply {
                val originalData = value
                val combinedTags = (originalData?.tags ?: emptyList())
                    .union(tagsToCopy) // Keep existing tags alongside the copied ones
                    .toList()
                value = when (originalData) {
                    is ImageUploadData -> originalData.copy(imageTags = combinedTags)
                    is VideoUploadData -> originalData.copy(videoTags = combinedTags)
                    else -> null
                }
                val indexOfCopyButton = currentIndex + 1
                if (indexOfCopyButton < shouldAllowCopyTagsFromPrevious.size) {
                    shouldAllowCopyTagsFromPrevious[indexOfCopyButton].value = combinedTags.isNotEmpty()
                }
            }
        }
    }

    /**
     * Returns the previous item's tags, or an empty list when currentIndex is outside the list or
     * the previous value is null.
     */
    private fun getTagsFromPrevious(currentIndex: Int): List<Tag> {
        val indexToGet = currentIndex - 1
        return if (currentIndex in mediaToUpload.indices) {
            mediaToUpload[indexToGet].value?.tags ?: emptyList()
        } else {
            emptyList()
        }
    }
}
