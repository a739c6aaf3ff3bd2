package com.nordetia.android.legacy.inbox

import com.nordetia.android.R
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Specifications for the MessageType enum class, with defaults for types that don't override them.
 */
interface MessageTypeSpecs {
    /**
     * This is the text before ':' in a guid, and fromGuid matches on it. Each entry needs its own
     * value, or the earlier-declared entry shadows the later one.
     */
    val guidPrefix: String

    fun socialEnum(): SocialEnum {
        return SocialEnum.UNSUPPORTED
    }

    /**
     * A value of 0 means no reply limit is set for the type.
     */
    fun messageReplyCharacterCount(): Int {
        return 0
    }

    fun nameResId(): Int {
        return 0
    }

    /**
     * The fallback here is a real string resource, unlike nameResId and ratingResId, which return
     * 0.
     */
    fun filterStringResId(): Int {
        return R.string.unknown
    }

    /**
     * Types without ratings return 0 whatever rating is passed.
     */
    fun ratingResId(rating: Int): Int {
        return 0
    }
}
