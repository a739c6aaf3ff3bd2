/*
 * Turns a stored link into view state by checking its format and then its malicious flag, and
 * builds the request body that sends a link. The order of the checks decides which single error is
 * shown.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.mapper

import androidx.annotation.StringRes
import com.fasterxml.jackson.databind.ObjectMapper
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.InstagramSproutLink
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.SproutLinkViewState
import com.nordetia.android.legacy.publishing.util.LinkUtil
import javax.inject.Inject

class SproutLinkApiMapper @Inject constructor(
    val objectMapper: ObjectMapper,
    val linkUtil: LinkUtil
) {

    /**
     * Copies the enabled flag and link text unchanged; only the error is computed.
     */
    fun toViewState(sproutLink: InstagramSproutLink): SproutLinkViewState {
        return SproutLinkViewState(sproutLink.isEnabled, sproutLink.link, getError(sproutLink))
    }

    private fun getError(sproutLink: InstagramSproutLink): LinkErrorType? {
        // A blank link counts as valid; only a non-blank link has to be a web URL
        val isLinkFormatValid = sproutLink.link.isBlank() || linkUtil.isValidWebUrl(sproutLink.link)
        val isMalicious = sproutLink.isMalicious
        // Format is checked first, so a link that fails isValidWebUrl and is also flagged reports
        // FORMAT, while a blank flagged link reports MALICIOUS.
        return when {
            !isLinkFormatValid -> LinkErrorType.FORMAT
            isMalicious -> LinkErrorType.MALICIOUS
            else -> null
        }
    }

    /**
     * Wraps the link under the key "link" as a one-entry map.
     */
    fun toLinkApiRequest(link: String): Map<String, String> {
        return mapOf("link" to link)
    }

    /**
     * Each error carries the string resource id of the message the UI shows.
     */
    enum class LinkErrorType(@StringRes val messageId: Int) {
        MALICIOUS(R.string.malicious_sprout_link_error_message),
        FORMAT(R.string.invalid_link_error_message)
    }
}
