package com.nordetia.android.legacy.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * The expressions that SproutLinkify finds links with.
 */
object SproutPatterns {
    /**
     * Web addresses, with or without a scheme, as the platform recognises them.
     */
    @JvmField
    val WEB_URL: Pattern = Patterns.WEB_URL
}
