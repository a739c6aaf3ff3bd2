package com.nordetia.android.notificationcenter.ui.publishing

/**
 * Notified when the publishing post status row is tapped.
 */
interface PostStatusAdapterCallback {
    /**
     * statusSuccess is the value the row reports for the shown post status when tapped.
     */
    fun onPublishingPostStatusClicked(statusSuccess: Boolean)
}
