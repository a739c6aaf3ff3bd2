/*
 * Keeps the Instagram publishing options in state flows on one injected instance, updated through
 * suspend setters and read together through getInstagramOptions. fetchSproutLinkPages asks the
 * service whether links are enabled and rewrites the link state from the answer. dispose resets
 * the link, comment and count but leaves the reels-to-feed choice as it is.
 */
package com.nordetia.android.legacy.publishing.instagramoption.repository

import com.nordetia.android.legacy.publishing.instagramoption.api.InstagramOptionService
import com.nordetia.android.legacy.publishing.instagramoption.data.InstagramOptionsDataModel
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.InstagramSproutLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InstagramOptionRepository @Inject constructor(
    private val instagramOptionService: InstagramOptionService
) {

    private val _shareReelsToFeed = MutableStateFlow(true)
    val shareReelsToFeed = _shareReelsToFeed.asStateFlow()

    /**
     * Starts as an empty, disabled, unflagged link until a fetch completes.
     */
    private val _sproutLink = MutableStateFlow(InstagramSproutLink(""))
    val sproutLink = _sproutLink.asStateFlow()

    private val _characterCount = MutableStateFlow(0)
    val characterCount = _characterCount.asStateFlow()

    private val _comment = MutableStateFlow("")
    val commentText = _comment.asStateFlow()

    /**
     * Emits again whenever any of the three flows changes; characterCount is not part of the
     * combined model.
     */
    fun getInstagramOptions(): Flow<InstagramOptionsDataModel> =
        combine(shareReelsToFeed, sproutLink, commentText) { shareToFeed, link, comment ->
            InstagramOptionsDataModel(shareToFeed, link, comment)
        }

    suspend fun setShareReelsToFeed(value: Boolean) {
        _shareReelsToFeed.emit(value)
    }

    /**
     * Text and length are emitted one after the other, so a reader of both flows may briefly see
     * the new text with the old count.
     */
    suspend fun setFirstComment(comment: String) {
        _comment.emit(comment)
        _characterCount.emit(comment.length)
    }

    /**
     * Only the text changes, so a link marked malicious stays marked after an edit until the next
     * fetch or dispose.
     */
    suspend fun setSproutLink(sproutLink: String) {
        _sproutLink.emit(
            _sproutLink.value.copy(link = sproutLink)
        )
    }

    suspend fun markSproutLinkAsMalicious() {
        _sproutLink.emit(
            _sproutLink.value.copy(isMalicious = true)
        )
    }

    suspend fun fetchSproutLinkPages(accessToken: String, cpIds: String) {
        try {
            val profiles = instagramOptionService.getSproutLinkPages(accessToken, cpIds).data
            // Sprout links are available once any profile is not a legacy profile
            val isEnabled = profiles.any { it.status != "legacy_profile" }
            // A disabled result drops any typed link, an enabled one keeps it, and the malicious
            // flag is cleared either way.
            val defaultLink = if (isEnabled) _sproutLink.value.link else ""
            val sproutLink = InstagramSproutLink(
                link = defaultLink,
                isEnabled = isEnabled,
                isMalicious = false
            )
            _sproutLink.emit(sproutLink)
        } catch (e: IOException) {
            Timber.e(e, "Unable to get sprout link information for profiles: $cpIds.")
        }
    }

    fun dispose() {
        _sproutLink.value = InstagramSproutLink("")
        _comment.value = ""
        _characterCount.value = 0
    }
}
