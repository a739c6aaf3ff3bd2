package com.nordetia.android.legacy.common.views

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.legacy.common.photopicker.domain.DeleteAllUploadablesUseCase
import com.nordetia.android.legacy.common.photopicker.domain.DeleteUploadableUseCase
import com.nordetia.android.legacy.common.photopicker.domain.GetUploadablesUseCase
import com.nordetia.android.legacy.common.photopicker.domain.SetUploadablesUseCase
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the media limits and the selected items for a set of social networks, exposing each
 * through a read-only StateFlow.
 */
class PhotoPickerViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val getUploadablesUseCase: GetUploadablesUseCase,
    private val setUploadablesUseCase: SetUploadablesUseCase,
    internal val deleteUploadableUseCase: DeleteUploadableUseCase,
    private val deleteAllUploadablesUseCase: DeleteAllUploadablesUseCase,
) : ViewModel() {
    // Max selectable value filtered from a collection of social networks
    private val _defaultMax = MutableStateFlow<Int?>(null)
    var defaultMax: StateFlow<Int?> = _defaultMax

    // Checks if ALL social networks support images
    private val _allSupportImages = MutableStateFlow(false)
    var allSupportImages: StateFlow<Boolean> = _allSupportImages

    // Checks if ALL social networks support videos
    private val _allSupportVideos = MutableStateFlow(false)
    var allSupportVideos: StateFlow<Boolean> = _allSupportVideos

    // Images selectable filtered from a collection of social networks
    private val _imageMax = MutableStateFlow<Int?>(null)
    var imageMax: StateFlow<Int?> = _imageMax

    // Image and videos selectable filtered from a collection of social networks
    private val _mixedMediaMax = MutableStateFlow<Int?>( null)
    var mixedMediaMax: StateFlow<Int?> = _mixedMediaMax

    // Videos selectable filtered from a collection of social networks
    private val _videoMax = MutableStateFlow<Int?>(null)
    var videoMax: StateFlow<Int?> = _videoMax

    // Media items selected by the user
    internal val _mediaPickerItemList = MutableStateFlow<List<MediaPickerItem>>(emptyList())
     val mediaPickerItemList: StateFlow<List<MediaPickerItem>> = _mediaPickerItemList

    // Media items that the user has selected for uploading to the socials
    fun onMediaItemSelected(items: List<MediaPickerItem>) {
        // Only stores the selection. mediaPickerItemList changes through the collector started in
        // getMediaItemSelected.
        setUploadablesUseCase(items)
    }

    // Consume the items the user has selected
    fun getMediaItemSelected() = viewModelScope.launch {
        val flow = getUploadablesUseCase()
        // Keeps _mediaPickerItemList mirroring the latest list from the use case until the flow
        // ends or viewModelScope is cancelled.
        flow.collect {  items ->
            _mediaPickerItemList.value = items
        }
    }

    // Remove the user selected media item by id
    fun deleteMediaItemSelected(id: String) = viewModelScope.launch {
        viewModelScope.launch {
            deleteUploadableUseCase(id)
        }
    }

    // Utility to get max media selectable limits
    private fun getDefaultValue(socialEnum: List<SocialEnum>): Int? {
        viewModelScope.launch {
            // Each limit is the smallest across all networks, so the result fits every one of
            // them. For example, limits of 4 and 10 give 4. An empty list gives null.
            _imageMax.emit(socialEnum.map { it.imageLimit() }.minOrNull())
            _videoMax.emit(socialEnum.map { it.videoLimit() }.minOrNull())
            _mixedMediaMax.emit(socialEnum.map { it.maxStoryMediaCount() }.minOrNull())
        }

        //is this method necessary??
        return when {
            // The image limit wins whenever any network accepts images. The video limit is used
            // only when no network accepts images.
            socialEnum.any { it.supportsVideos() && it.supportsImages() } -> {
                imageMax.value                     //get min limit
            }
            socialEnum.any { it.supportsImages() } -> {
                imageMax.value
            }
            socialEnum.any { it.supportsVideos() } -> {
                videoMax.value
            }
            else -> null
        }
    }

    // Records whether every network supports images and videos
    private fun setMediaSupportTypes(socialEnum: List<SocialEnum>) {
        viewModelScope.launch {
            // all() on an empty list is true, so with no networks both flags become true.
            _allSupportImages.emit(socialEnum.all { it.supportsImages() })
            _allSupportVideos.emit(socialEnum.all { it.supportsVideos() })
        }
    }

    // Max selectable value for the social networks of the given networks
    private fun getDefaultMaxValue(networks: List<Network>): Int? {
        // Reduces each network to its SocialEnum, so duplicate networks of one type do not change
        // any minimum.
        return getDefaultValue(networks.map { it.socialEnum })
    }

    // Looks up the networks for the given ids and publishes their media limits
    fun getDefaultMaxMediaValue(cpIds: List<Int>) {
        viewModelScope.launch {
            // The lookup runs inside the coroutine, and the max value is emitted before the
            // support flags are set.
            val list = publishingManager.publishingNetworkFactory.getNetworksFrom(cpIds)
            _defaultMax.emit(getDefaultMaxValue(list))
            setMediaSupportTypes(list.map { it.socialEnum })
        }
    }

    // Removes every media item selected for uploading
    fun deleteAllMedia() = viewModelScope.launch {
        // Runs in viewModelScope, so clearing stops if the ViewModel is cleared first.
        deleteAllUploadablesUseCase()
    }
}
