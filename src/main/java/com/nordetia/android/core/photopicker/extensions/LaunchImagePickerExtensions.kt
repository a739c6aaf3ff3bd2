/*
 * Starts the system visual media picker through a registered launcher, with one request filter per
 * function: images, videos, both, or a single MIME type.
 */
package com.nordetia.android.core.photopicker.extensions

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

fun ActivityResultLauncher<PickVisualMediaRequest>.launchImagePicker() {
    launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
}

fun ActivityResultLauncher<PickVisualMediaRequest>.launchVideoPicker() {
    launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
}

fun ActivityResultLauncher<PickVisualMediaRequest>.launchMixedMediaPicker() {
    launch(PickVisualMediaRequest(PickVisualMedia.ImageAndVideo))
}

/**
 * The MIME type is passed unchanged, for example "image/gif", so the picker offers only media of
 * that type.
 */
fun ActivityResultLauncher<PickVisualMediaRequest>.launchSingleMimeTypePicker(mimeType: String) {
    launch(PickVisualMediaRequest(PickVisualMedia.SingleMimeType(mimeType)))
}
