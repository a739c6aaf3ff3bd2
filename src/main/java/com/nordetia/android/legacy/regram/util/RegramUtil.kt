/*
 * Builds the data needed to repost an Instagram post, and logs repost analytics for inbox
 * messages. getRegramMetaData first checks through canRepost that the user has compose access and
 * at least one Instagram-type network. It then fetches and scrapes the post page, formats the
 * message text and downloads one media file. It wraps these with the first Instagram network of
 * the current group. The download helpers catch their own failures and return null, so a failed
 * download yields an empty Uri rather than ending the call. logInboxActionEvent is independent and
 * only logs for three Instagram inbox types.
 */
package com.nordetia.android.legacy.regram.util

import android.content.res.Resources
import android.net.Uri
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.core.scraper.InstagramMetaData
import com.nordetia.android.core.scraper.InstagramMetaDataScraper
import com.nordetia.android.core.scraper.InstagramPostHTMLRequest
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.inbox.InboxType
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.media.video.VideoDownloader
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber

class RegramUtil @Inject constructor(
    private val imageDownloadManager: ImageDownloader,
    private val videoDownloadManager: VideoDownloader,
    private val globalDataRepository: GlobalDataRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val networksRepository: NetworksRepository,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val instagramScraper: InstagramMetaDataScraper,
    private val resources: Resources,
    private val okHttpClient: OkHttpClient
) {

    /**
     * incompleteData is true when the scraped handle is missing or empty, or when no media could
     * be downloaded.
     */
    data class InstagramRepostDataWrapper(
        val networkIds: HashSet<Int>,
        val messageText: String,
        val uri: Uri,
        val incompleteData: Boolean
    )

    suspend fun getRegramMetaData(
        instagramUrl: String,
        bodyText: String? = null,
        imageUrl: String? = null,
        videoUrl: String? = null
    ): InstagramRepostDataWrapper? = withContext(coroutineDispatchers.io) {
        /**
         * Returns null before any page request when reposting is not permitted.
         */
        if (!canRepost()) return@withContext null

        try {
            val data = InstagramPostHTMLRequest(instagramUrl, instagramScraper, coroutineDispatchers, okHttpClient).get()
            val messageText = getRepostMessageText(data, bodyText)
            // If the current group has no Instagram network, network is null and the id set
            // becomes {0}.
            val network = globalDataRepository.getGlobalData().currentGroup.getInstagramNetworks().firstOrNull()
            // Explicit media URLs take precedence over the ones scraped from the post
            val uri: Uri = (if (!imageUrl.isNullOrEmpty()) downloadImage(imageUrl!!) else
                if (!videoUrl.isNullOrEmpty()) downloadVideo(videoUrl!!) else
                    if (!data.videoUrl.isNullOrEmpty()) downloadVideo(data.videoUrl!!) else
                        if (!data.imageUrl.isNullOrEmpty()) downloadImage(data.imageUrl!!) else
                            null) ?: Uri.EMPTY

            // Example: a post with a handle whose media download fails gives uri = Uri.EMPTY and
            // incompleteData = true.
            InstagramRepostDataWrapper(
                hashSetOf(network?.id ?: 0),
                messageText,
                uri,
                data.handle.isNullOrEmpty() || uri == Uri.EMPTY
            )
        } catch (exception: Exception) {
            // Exceptions from the page request, the scraping or the global data lookup end up here
            // and give a null result; download errors never do, since the helpers catch them.
            Timber.e(exception, "RegramUtil - Failed to get Regram meta data for: $instagramUrl")
            null
        }
    }

    fun logInboxActionEvent(messageType: InboxType, error: Boolean = false) {
        // Any other inbox type returns before an event is built, so nothing is logged.
        val messageTypeText = when (messageType) {
            InboxType.IG_COMMENT_MENTION -> "Instagram Comment Mention"
            InboxType.IG_CAPTION_MENTION -> "Instagram Caption Mention"
            InboxType.IG_MEDIA_TAG -> "Instagram Media Tag"
            else -> return
        }
        val event = Event.Builder("Message Action")
            .name("Repost")
            .section("Inbox")
            .method("Overflow Actions")
            .screenName("Inbox")
            .network("Instagram")
            .messageType(messageTypeText)
            .error(error)
            .build()
        analyticsProvider.log(event)
    }

    private suspend fun downloadImage(url: String): Uri? = withContext(coroutineDispatchers.io) {
        return@withContext try {
            imageDownloadManager.download(url)
        } catch (e: Exception) {
            Timber.e(e, "RegramUtil - Failed to download image: $url")
            null
        }
    }

    private suspend fun downloadVideo(url: String): Uri? = withContext(coroutineDispatchers.io) {
        return@withContext try {
            videoDownloadManager.download(url)
        } catch (e: Exception) {
            Timber.e(e, "RegramUtil - Failed to download video: $url")
            null
        }
    }

    private suspend fun canRepost(): Boolean {
        // This checks every network the repository returns, while getRegramMetaData takes the id
        // only from the current group's Instagram networks, so this check can pass while the id
        // still falls back to 0.
        val hasInstagramNetwork: Boolean = networksRepository.getNetworks().any { it.socialEnum.isInstagramType }
        val localPermissionHelper = globalDataRepository.getGlobalData().permissionHelper
        return localPermissionHelper.hasComposeAccess() && hasInstagramNetwork
    }

    private fun getRepostMessageText(metaData: InstagramMetaData, bodyText: String?): String {
        // Any non-null bodyText, even an empty one, replaces the scraped description.
        val overrideDescription = bodyText ?: metaData.description
        return resources.getString(R.string.instagram_repost_message_text, metaData.handle, overrideDescription)
    }
}
