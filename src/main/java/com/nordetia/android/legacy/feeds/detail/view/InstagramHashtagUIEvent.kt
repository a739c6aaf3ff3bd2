/*
 * Closed set of UI events for a hashtag detail view: open a URL, show an image or video by URL,
 * show an Int-coded error, or repost.
 */
package com.nordetia.android.legacy.feeds.detail.view

sealed class InstagramHashtagUIEvent {
    class OpenInInstagram(val url: String): InstagramHashtagUIEvent()
    class ShowImage(val imageUrl: String): InstagramHashtagUIEvent()
    class ShowVideo(val videoUrl: String): InstagramHashtagUIEvent()
    class ShowErrorMessage(val message: Int): InstagramHashtagUIEvent()
    object Repost: InstagramHashtagUIEvent()
}
