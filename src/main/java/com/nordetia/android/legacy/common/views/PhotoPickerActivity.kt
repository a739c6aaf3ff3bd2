/*
 * Runs the system visual-media picker, checks the picked URIs against image, video and mixed-media
 * limits, and passes accepted items to the view model before closing. onCreate reads the rule set
 * and id array from the intent. It then registers a single- or multi-select launcher sized by the
 * slots still free, and launches an image, video or mixed picker according to the view model's
 * support flags. The picker callback sorts URIs by MIME type and adds the items already held in
 * the view model. It then either shows a toast, or builds MediaPickerItems and returns the first
 * item's id. Each outcome of the callback ends by finishing the activity.
 */
package com.nordetia.android.legacy.common.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.photopicker.MediaPickerItem
import com.nordetia.android.core.photopicker.MediaPickerRuleSet
import com.nordetia.android.core.photopicker.extensions.getDimensions
import com.nordetia.android.core.photopicker.extensions.getFileName
import com.nordetia.android.core.photopicker.extensions.getFileSize
import com.nordetia.android.core.photopicker.extensions.getFileType
import com.nordetia.android.core.photopicker.extensions.getVideoDuration
import com.nordetia.android.core.photopicker.extensions.launchImagePicker
import com.nordetia.android.core.photopicker.extensions.launchMixedMediaPicker
import com.nordetia.android.core.photopicker.extensions.launchVideoPicker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random

@AndroidEntryPoint
class PhotoPickerActivity : Hilt_PhotoPickerActivity() {

    companion object {
        const val EXTRA_RULE_SET = "extra_rule_set"
        const val EXTRA_NETWORK_CPIDS = "cpids"

        /**
         * Both extras may be null; setUp then falls back to a default MediaPickerRuleSet and an
         * empty id array.
         */
        fun getLaunchIntent(
            context: Context,
            ruleSet: MediaPickerRuleSet? = null,
            cpIds: IntArray? = null
        ): Intent {
            return Intent(context, PhotoPickerActivity::class.java)
                .putExtra(EXTRA_RULE_SET, ruleSet)
                .putExtra(EXTRA_NETWORK_CPIDS, cpIds)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    private val viewModel: PhotoPickerViewModel by viewModels()

    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var ruleSet: MediaPickerRuleSet
    private lateinit var cpIds: IntArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters: setUp must assign ruleSet before the launcher reads it, and pickMedia
        // must be registered before openMediaPicker launches it.
        setUp()
        setActivityResultLauncher()
        openMediaPicker()

    }

    private fun setActivityResultLauncher() {
        val existingSelectedMedia = getSelectedMedia()
        val maxSelectableItems = viewModel.defaultMax.value ?: ruleSet.maxNumImages
        // Free slots are the maximum minus the items already selected. For example, a maximum of
        // 10 with 3 selected registers a multi-select picker capped at 7. With 1 or fewer free
        // slots, including zero or negative, the single-item picker is used.
        val allowedItems = maxSelectableItems - existingSelectedMedia.size
        pickMedia = if (allowedItems > 1) {
            registerForActivityResult(
                ActivityResultContracts.PickMultipleVisualMedia(allowedItems),
            ) { uriList ->
                enforceMediaSelectionRules(uriList)
            }
        } else {
            registerForActivityResult(
                ActivityResultContracts.PickVisualMedia(),
            ) { uri ->
                uri?.let {
                    enforceMediaSelectionRules(listOf(it))
                } ?: run {
                    // A null URI from PickVisualMedia means nothing was picked, so the activity
                    // closes without setting a result.
                    finish()
                }
            }
        }
    }

    private fun enforceMediaSelectionRules(
        uriList: List<Uri>
    ) {
        val allowMixedMedia: Boolean = ruleSet.allowMixedMedia()
        val selectedImages = uriList.filter { uri ->
            contentResolver.getType(uri)?.startsWith("image/") == true
        }

        val selectedVideos = uriList.filter { uri ->
            contentResolver.getType(uri)?.startsWith("video/") == true
        }

        val mixedMedia = getSelectedMedia()
        val existingSelectedVideos = mixedMedia.filter { uri ->
            contentResolver.getType(uri)?.startsWith("video/") == true
        }
        val existingSelectedImages = mixedMedia.filter { uri ->
            contentResolver.getType(uri)?.startsWith("image/") == true
        }
        // Limits from the view model take precedence over the rule set whenever they are non-null.
        val maxImages = viewModel.imageMax.value ?: ruleSet.maxNumImages
        val maxVideos = viewModel.videoMax.value ?: ruleSet.maxNumVideos
        val maxMixedMedia = viewModel.mixedMediaMax.value ?: (ruleSet.maxNumImages + ruleSet.maxNumVideos)
        val totalSelectedImages = selectedImages.size + existingSelectedImages.size
        val totalSelectedVideos = selectedVideos.size + existingSelectedVideos.size

        // The checks run in order. If mixing is allowed, only the combined count is checked.
        // Otherwise a mix of images and videos is rejected, then the video cap is checked, then
        // the image cap.
        if (allowMixedMedia == true) {
            if ((totalSelectedImages + totalSelectedVideos) <= maxMixedMedia) {
                handleMediaSelection(uriList)
            } else {
                showToast(getString(R.string.select_images_videos, maxMixedMedia.toString()))
            }
        } else if (totalSelectedVideos > 0 && totalSelectedImages > 0) {
            showToast(getString(R.string.select_images_or_video))
        } else if (totalSelectedVideos > maxVideos) {
            showToast(getString(R.string.video_limit_message, maxVideos))
        } else if (totalSelectedImages > maxImages && viewModel.imageMax.value == null) {
            // With no image limit from the view model, too many images clears the existing
            // selection and keeps only the new picks. For example, with a cap of 5, 3 existing and
            // 4 new make 7, so the 3 are deleted and the 4 are handled.
            if (mixedMedia.isNotEmpty()) {
                viewModel.deleteAllMedia()
                handleMediaSelection(uriList)
            } else {
                showToast(resources.getQuantityString(R.plurals.image_limit_message, maxImages, maxImages))
            }
        } else if (totalSelectedImages > maxImages) {
            showToast(resources.getQuantityString(R.plurals.image_limit_message, maxImages, maxImages))
        } else if (totalSelectedVideos in 1..maxVideos) {
            handleMediaSelection(uriList)
        } else if (totalSelectedImages in 1..maxImages) {
            handleMediaSelection(uriList)
        } else {
            // This is reached only when neither the new nor the existing URIs include an image or
            // video, for example when the list is empty.
            finish()
        }
    }

    /**
     * The toast is followed by finish(), so every rejection also closes the picker.
     */
    private fun showToast(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_LONG
        ).show()
        finish()
    }

    private fun setUp() {
        ruleSet = intent.getParcelableExtra(EXTRA_RULE_SET) ?: MediaPickerRuleSet()
        cpIds = intent.getIntArrayExtra(EXTRA_NETWORK_CPIDS) ?: intArrayOf()

        if (cpIds.isNotEmpty()) {
            // Duplicate ids are dropped through toSet before the default limits are requested; an
            // empty array skips the request entirely.
            viewModel.getDefaultMaxMediaValue(cpIds.toSet().toList())
        }
    }


    private fun openMediaPicker() {
        // The flags are read synchronously right after setUp makes its request. When neither flag
        // is set, the image picker is launched.
        val allSupportImages: Boolean = viewModel.allSupportImages.value
        val allSupportVideos: Boolean = viewModel.allSupportVideos.value

        when {
            allSupportImages && allSupportVideos -> {
                pickMedia.launchMixedMediaPicker()
            }
            allSupportImages -> {
                pickMedia.launchImagePicker()
            }
            allSupportVideos -> {
                pickMedia.launchVideoPicker()
            }
            else -> pickMedia.launchImagePicker() // Default fallback
        }
    }

    private fun handleMediaSelection(uriList: List<Uri>) {
        val mediaPickerItemList = uriList.mapNotNull { uri ->
            val type = contentResolver.getFileType(uri)
            val size = contentResolver.getFileSize(uri)
            val fileName = contentResolver.getFileName(uri)
            val dimensions = contentResolver.getDimensions(uri) ?: Pair(-1, -1)

            // Each id is a random int turned into a string; it is not checked against the ids of
            // existing items.
            val id = Random.nextInt().toString()

            // The read grant is persisted so the URI stays readable after this activity finishes.
            // This happens for every URI, including ones later dropped for having a type that is
            // neither image nor video.
            contentResolver.takePersistableUriPermission(
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            // Types other than image or video give null, and mapNotNull drops them from the list.
            when {
                type.startsWith("image/") -> {
                    MediaPickerItem.Image(
                        id = id,
                        fileName = fileName,
                        fileSize = size,
                        mimeType = type,
                        uri = uri,
                        fileDimensions = dimensions
                    )
                }

                type.startsWith("video/") -> {
                    MediaPickerItem.Video(
                        id = id,
                        fileName = fileName,
                        fileSize = size,
                        mimeType = type,
                        uri = uri,
                        videoDuration = getVideoDuration(uri)
                    )
                }

                else -> null
            }
        }

        viewModel.onMediaItemSelected(mediaPickerItemList)
        // The result carries only the first item's id, under "media-id". With no items, the
        // activity finishes without setting a result.
        mediaPickerItemList.firstOrNull()?.let { finishWithSelectedItems(it.id) } ?: finish()
    }

    private fun finishWithSelectedItems(selectedMediaId: String) {
        val resultIntent = Intent()
            .putExtra("media-id", selectedMediaId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun getSelectedMedia(): List<Uri> {
        // The refresh is requested and the current flow value is read at once, so the URIs reflect
        // whatever the list holds at that moment.
        viewModel.getMediaItemSelected()
        return viewModel.mediaPickerItemList.value.map { it.uri }
    }

}
