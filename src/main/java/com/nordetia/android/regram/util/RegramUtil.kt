/*
 * Checks whether an Instagram post may be reposted, then builds repost data for a post URL. It
 * scrapes the post page, turns the handle and text into a message, downloads the post's video or
 * else its image to a local Uri, and pairs these with the current group's first Instagram network
 * id. The suspending path runs on the IO dispatcher and returns null when reposting is not allowed
 * or a step inside its try block throws. A failed download only leaves the Uri empty. The Rx
 * method wraps the same path in a Single, and three separate methods log repost analytics events.
 */
package com.nordetia.android.regram.util

import android.content.res.Resources
import android.net.Uri

import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.analytics.Event
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.compose.repository.domain.LinkMetaData
import com.nordetia.android.compose.repository.domain.LinkMetaPreviewCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.media.image.ImageDownloader
import com.nordetia.android.media.video.VideoDownloader
import com.nordetia.mobile.commons.scraper.InstagramMetaData
import com.nordetia.mobile.commons.scraper.InstagramMetaDataScraper
import com.nordetia.mobile.commons.scraper.InstagramPostHTMLRequest

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

import timber.log.Timber

class RegramUtil @Inject constructor(
    private val linkMetaPreviewCommand: LinkMetaPreviewCommand,
    private val imageDownloadManager: ImageDownloader,
    private val videoDownloadManager: VideoDownloader,
    private val globalDataRepository: GlobalDataRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val networksRepository: NetworksRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val instagramScraper: InstagramMetaDataScraper,
    private val resources: Resources) {

    /**
     * @return True, if the user has Instagram networks, has access to publish posts and Instagram scraping is on
     */
    suspend fun canRepost(): Boolean {
        // The repository call is awaited on the IO dispatcher; an empty network-type list makes
        // this false, since any() needs at least one Instagram entry.
        val hasValidInstagramProfile = withContext(coroutineDispatchers.io) {
            networksRepository.getNetworkTypesSingle().await().any { it.isInstagram }
        }

        val hasComposeAccess = globalDataRepository.getGlobalData().permissionHelper.hasComposeAccess()
        val isInstagramScrapingOn = globalDataRepository.getGlobalData().featureFlags.isInstagramScrapingOn
        // All three checks must be true; each is computed before this line, so the network lookup
        // runs even when the flag is off.
        return isInstagramScrapingOn && hasComposeAccess && hasValidInstagramProfile
    }

    /**
     * @param instagramUrl the url to query for meta data
     * @param bodyText the text of the post to display in the share action message edit text
     */
    @Deprecated(
        message = "Use the suspending function 'getRegramMetaData'"
    )
    /**
     * The !! turns a null result into a NullPointerException, which rxSingle delivers as an error
     * on the Single instead of a value.
     */
    fun getRegramMetaDataSingle(instagramUrl: String, bodyText: String? = null): Single<InstagramRepostDataWrapper> {
        return rxSingle {
            getRegramMetaData(instagramUrl, bodyText)!!
        }
    }

    suspend fun getRegramMetaData(instagramUrl: String, bodyText: String? = null): InstagramRepostDataWrapper? =
        withContext(coroutineDispatchers.io) {
        val globalData = globalDataRepository.getGlobalData()
        // The flag is read here before canRepost, so the network lookup is skipped when scraping
        // is off; canRepost then also checks compose access and Instagram networks.
        if(!globalData.featureFlags.isInstagramScrapingOn || !canRepost()) {
            return@withContext null
        }

        try {
            // Any exception from this request or the steps below is caught at the end and turns
            // the whole result into null.
            val data = InstagramPostHTMLRequest(instagramUrl, instagramScraper).get()
            val messageText = getRepostMessageText(data, bodyText)

            // Only the first Instagram network of the current group is used; with none, the id
            // falls back to 0 below.
            val network = globalDataRepository.getGlobalData().currentGroup.instagramNetworks.firstOrNull()

            var uri: Uri = Uri.EMPTY
            // Video takes precedence: a post with both a video and an image URL downloads only the
            // video. A failed download returns null, which becomes Uri.EMPTY, so the wrapper is
            // still returned.
            if (!data.videoUrl.isNullOrEmpty()) {
                uri = downloadVideo(data.videoUrl!!) ?: Uri.EMPTY
            } else if (!data.imageUrl.isNullOrEmpty()) {
                uri = downloadImage(data.imageUrl!!) ?: Uri.EMPTY
            }
            // The set always holds exactly one id, either the network's id or 0.
            InstagramRepostDataWrapper(hashSetOf(network?.id ?: 0), messageText, uri)
        } catch (e: Exception) {
            Timber.e(e, "RegramUtil - Failed to get Regram meta data for: $instagramUrl")
            null
        }
    }

    /**
     * @param eventName the name of the logged action
     */
    fun logHashtagDetailActionEvent(eventName: String) {
        // Every field of this event is fixed except the name passed in by the caller.
        val analyticsEvent = Event.Builder("Message Action")
            .name(eventName)
            .section("Feeds")
            .method("Detail Button")
            .screenName("Instagram Hashtag Detail")
            .network("Instagram")
            .messageType("Instagram Post")
            .build()

        analyticsProvider.log(analyticsEvent)
    }

    /**
     * @param messageType Inbox [InboxType.IG_COMMENT_MENTION], [InboxType.IG_CAPTION_MENTION], or [InboxType.IG_MEDIA_TAG].
     */
    fun logInboxActionEvent(messageType: InboxType) {
        var analyticsMessageType: String
        // Only these three inbox types map to an analytics label; any other type returns before an
        // event is built.
        when (messageType) {
            InboxType.IG_COMMENT_MENTION -> analyticsMessageType = "Instagram Comment Mention"
            InboxType.IG_CAPTION_MENTION -> analyticsMessageType = "Instagram Caption Mention"
            InboxType.IG_MEDIA_TAG -> analyticsMessageType = "Instagram Media Tag"
            else ->
                //Unsupported InboxType, don't log event
                return
        }

        val analyticsEvent = Event.Builder("Message Action")
            .name("Repost")
            .section("Inbox")
            .method("Overflow Actions")
            .screenName("Inbox")
            .network("Instagram")
            .messageType(analyticsMessageType)
            .build()

        analyticsProvider.log(analyticsEvent)
    }

    /**
     * @param shareMethod the method used to share the post
     */
    fun logShareActionEvent(shareMethod: String) {
        // Unlike the other events, this one sets no section or screen name, and the method comes
        // from the caller.
        val analyticsEvent = Event.Builder("Message Action")
            .name("Repost")
            .method(shareMethod)
            .network("Instagram")
            .messageType("Instagram Post")
            .build()

        analyticsProvider.log(analyticsEvent)
    }

    private fun fetchLinkMetaDataSingle(permalink: String, globalData: GlobalData): Single<LinkMetaData> {
        // The command's customer id, URL and access token are assigned on the injected instance,
        // so they must be set before the request is created below.
        linkMetaPreviewCommand.customerId = globalData.currentCustomerId
        linkMetaPreviewCommand.urlToPreview = permalink
        linkMetaPreviewCommand.accessToken = globalData.accessToken

        return linkMetaPreviewCommand.getApiRequestSingle(0)
    }

    /**
     * @param url the image url
     */
    internal suspend fun downloadImage(url: String): Uri? = withContext(coroutineDispatchers.io) {
            // Download errors are logged and turned into null, so the caller can substitute
            // Uri.EMPTY and keep going.
            try {
                imageDownloadManager.download(url)
            } catch (e: Exception) {
                Timber.e(e, "RegramUtil - Failed to download image: $url")
                null
            }
    }

    /**
     * @param url the video url
     */
    internal suspend fun downloadVideo(url: String): Uri? = withContext(coroutineDispatchers.io) {
        // Mirrors downloadImage: failures are logged with the URL and reported as null instead of
        // thrown.
        try {
            videoDownloadManager.download(url)
        } catch (e: Exception) {
            Timber.e(e, "RegramUtil - Failed to download video: $url")
            null
        }
    }

    /**
     * @param metaData the meta data
     * @param bodyText the text of the post to display in the share action message edit text
     * @return the message text built from the handle and the approved text of the shared Instagram post.
     * The approved text defaults to the description if [bodyText] is not available.
     */
    private fun getRepostMessageText(metaData: InstagramMetaData, bodyText: String?): String {
        // Only a null bodyText falls back to the description; an empty bodyText is kept as is, so
        // the message then carries empty text.
        val approvedText =
            bodyText ?: metaData.description
        return resources.getString(R.string.instagram_repost_message_text, metaData.handle, approvedText)
    }

    /**
     * Bundles the target network ids, the message built from the handle and text, and the
     * downloaded media Uri, which is Uri.EMPTY when nothing was downloaded.
     */
    data class InstagramRepostDataWrapper(val networkIds: HashSet<Int>, val messageText: String, val uri: Uri)
}
