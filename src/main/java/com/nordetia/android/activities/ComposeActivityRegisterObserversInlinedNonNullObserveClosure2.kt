/*
 * Turns a list of asset library items into compose content. Text items are concatenated into one
 * text body, image items are added to the current image list, and video items load a thumbnail in
 * a coroutine before being set as video content. A null list is ignored.
 */
package com.nordetia.android.activities

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.R
import com.nordetia.android.compose.domain.TextData
import com.nordetia.android.compose.repository.ComposeRepository
import com.nordetia.android.extensions.toMediaUri
import com.nordetia.android.models.ImageWrapper
import com.nordetia.android.util.SproutSnackbar
import kotlinx.coroutines.launch

/**
 * Null entries in the list match no branch of the when and are skipped.
 */
class ComposeActivityRegisterObserversInlinedNonNullObserveClosure2(private val activity: ComposeActivity) : Observer<List<ComposeRepository.ComposeAssetsData?>?> {
    override fun onChanged(t: List<ComposeRepository.ComposeAssetsData?>?) {
        if (t != null) {
            val text = StringBuilder()
            // Any images already in the adapter's content are kept, so new image assets are
            // appended after them rather than replacing them.
            var imageData = activity.imageAttachmentAdapter.content.imageData
            if (imageData == null) imageData = ArrayList()
            // Items are handled in list order, which sets both the order of the appended text and
            // the order of the images.
            t.forEach { assetData ->
                when (assetData) {
                    is ComposeRepository.ComposeAssetsData.TextAssetData -> {
                        // Text is appended with no separator, so the parts "Hi" and "there" become
                        // "Hithere".
                        text.append(assetData.data)
                    }
                    is ComposeRepository.ComposeAssetsData.ImageAssetData -> {
                        imageData.add(assetData.data)

                        if (imageData.isNotEmpty()) {
                            // The image content is pushed to the view model after each image is
                            // added, so the last push carries the full list.
                            val bitmapContent = ImageWrapper(imageData)
                            activity.composeViewModel.setSelectedImagesContent(bitmapContent)
                        }
                    }
                    is ComposeRepository.ComposeAssetsData.VideoAssetData -> {
                        val (data, reference) = assetData
                        // Each video item starts its own coroutine, so its thumbnail arrives after
                        // this method has already set the text and reset the asset items.
                        activity.lifecycleScope.launch {
                            // A null or empty first reference yields no URI, and the video is then
                            // dropped with no message shown.
                            val videoUri = reference.firstReference?.takeIf { it.isNotEmpty() }?.toMediaUri()
                            if (videoUri != null) {
                                val imageLoader = activity.imageLoaderFactory.from(activity)
                                val bitmap = imageLoader.getImageBitmap(videoUri)
                                if (bitmap != null) {
                                    data.imageData = bitmap
                                    activity.composeViewModel.setSelectedVideoContent(data)
                                } else {
                                    // The snackbar is shown only when the URI exists but no bitmap
                                    // could be loaded from it.
                                    SproutSnackbar.showWithFallback(activity, R.string.failed_to_load_thumbnail)
                                }
                            }
                        }
                    }
                }
            }

            // Text data is set only when at least one non-empty text asset was seen, which leaves
            // existing text alone when the list holds only media.
            if (!TextUtils.isEmpty(text.toString())) {
                activity.composeViewModel.setTextData(TextData(text.toString(),
                        emptyList(),
                        emptyList(),
                        text.length,
                        kotlin.collections.emptyList()))
            }
            // Null is passed back to the view model once every item has been handled.
            activity.composeViewModel.attachAssetLibraryItems(null)
        }
    }
}
