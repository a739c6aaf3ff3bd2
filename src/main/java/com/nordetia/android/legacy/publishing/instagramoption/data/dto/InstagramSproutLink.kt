/*
 * Link text plus enabled and malicious flags, both defaulting to false.
 */
package com.nordetia.android.legacy.publishing.instagramoption.data.dto

data class InstagramSproutLink(
        val link: String,
        val isEnabled: Boolean = false,
        val isMalicious: Boolean = false
)
