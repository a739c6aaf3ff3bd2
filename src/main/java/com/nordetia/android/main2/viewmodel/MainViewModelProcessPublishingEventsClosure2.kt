/*
 * CreateMessage event built from a share intent's extras bundle. The text and stream uri are read
 * once at construction and then returned by the getters.
 */
package com.nordetia.android.main2.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class MainViewModelProcessPublishingEventsClosure2(private val model: MainViewModel, private val shareIntentData: Bundle, manager: PublishingManager) : UIEvent.CreateMessage(manager) {

    /**
     * A missing text extra yields an empty string, not null.
     */
    private val text: String = shareIntentData.getString(Intent.EXTRA_TEXT, "")
    /**
     * A missing stream extra yields null, while a non-null value that is not a Uri throws
     * ClassCastException.
     */
    private val mediaUri: Uri? = shareIntentData[Intent.EXTRA_STREAM] as Uri?

    override fun getText(): String? {
        return text
    }

    override fun getMediaUri(): Uri? {
        return mediaUri
    }
}
