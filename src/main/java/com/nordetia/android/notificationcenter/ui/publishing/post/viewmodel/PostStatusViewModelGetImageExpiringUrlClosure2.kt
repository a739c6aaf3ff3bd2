/*
 * Failure handler for fetching expiring urls of image attachments. It logs the error together with
 * the attachments, then passes the original list to the callback so the caller still goes on.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.viewmodel

import com.nordetia.android.legacy.compose.domain.ImageAttachment
import timber.log.Timber

internal class PostStatusViewModelGetImageExpiringUrlClosure2(private val imageAttachments: List<ImageAttachment>, private val callback: (List<ImageAttachment>) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
            Timber.e(throwable, "Could not fetch expiring url for image attachments: $imageAttachments")
            callback(imageAttachments)
    }
}
