/*
 * Sealed set of one-shot actions for an Instagram hashtag detail view: show an image or video,
 * open a URL, repost, or report an error by Int.
 */
package com.nordetia.android.feeds.detail.view

sealed class InstagramHashtagUIEvent {
    class ShowImage(val imageUrl: String) : InstagramHashtagUIEvent()
    class ShowVideo(val videoUrl: String) : InstagramHashtagUIEvent()
    class OpenInInstagram(val url: String) : InstagramHashtagUIEvent()
    object Repost : InstagramHashtagUIEvent()
    class ShowErrorMessage(val message: Int) : InstagramHashtagUIEvent()
}
