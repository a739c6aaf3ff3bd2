/*
 * Adds, removes and inspects the media attachment fragment in an activity through its support
 * fragment manager. Transactions use commitNow, so they take effect before each call returns and a
 * later lookup by container id sees the change.
 */
package com.nordetia.android.compose.media.upload.util

import androidx.appcompat.app.AppCompatActivity

import com.nordetia.android.R
import com.nordetia.android.compose.media.upload.model.dao.Attachable
import com.nordetia.android.compose.media.upload.view.MediaAttachmentFragment

import javax.inject.Inject

class MediaAttachmentFactory
@Inject
constructor() {
    fun addMediaContainer(activity: AppCompatActivity, containerId: Int, mediaAttachmentHolder: MediaAttachmentFragment) {
        // Replace drops any fragment already in containerId, so the container holds only this
        // holder afterwards.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(containerId, mediaAttachmentHolder)
            .commitNow()
    }

    fun detachMedia(activity: AppCompatActivity, containerId: Int) {
        val fragmentManager = activity.supportFragmentManager
        // An empty container makes this a no-op.
        fragmentManager.findFragmentById(containerId)?.let {
            fragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    fun hasMediaAttachment(activity: AppCompatActivity, statusList: List<Attachable.Status>): Boolean {
        // Looks only in the fixed media_attachment_container, not a caller-supplied id, and
        // returns false when that container is empty.
        activity.supportFragmentManager.findFragmentById(R.id.media_attachment_container)?.let {
            return (it as MediaAttachmentFragment).containsAttachmentWithAnyStatus(statusList)
        } ?: return false
    }

    fun hasMediaAttachment(activity: AppCompatActivity): Boolean {
        // True for any fragment in the container, whatever its attachments' statuses.
        return activity.supportFragmentManager.findFragmentById(R.id.media_attachment_container) != null
    }
}
