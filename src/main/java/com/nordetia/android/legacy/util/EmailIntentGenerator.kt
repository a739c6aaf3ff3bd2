package com.nordetia.android.legacy.util

import android.content.Intent
import android.net.Uri

/**
 * Builds the mail intents of the support flows; the user's mail app fills in what is left.
 */
object EmailIntentGenerator {

    /**
     * A mail about a profile error: the instructions as its subject, the body for the user to fill.
     */
    @JvmStatic
    fun generateProfileErrorIntent(subject: String, body: String): Intent =
        mailIntent(null, subject, body)

    /**
     * A mail to the given address with its subject and body (the device details the caller wrote).
     */
    @JvmStatic
    fun generateDeviceDetailsIntent(email: String, subject: String, body: String): Intent =
        mailIntent(email, subject, body)

    private fun mailIntent(email: String?, subject: String, body: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            if (!email.isNullOrEmpty()) putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
}
