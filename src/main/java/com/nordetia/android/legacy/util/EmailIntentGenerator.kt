package com.nordetia.android.legacy.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.nordetia.android.R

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

    /**
     * A mail to support at the given address, its body opened with the device's details (model,
     * Android version and the app's version) for the user to write under.
     */
    @JvmStatic
    fun generateDeviceDetailsIntent(context: Context, email: String): Intent {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val details = "\n\n${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}, " +
            "${context.getString(R.string.app_name)} $version"
        return mailIntent(email, context.getString(R.string.app_name), details)
    }

    private fun mailIntent(email: String?, subject: String, body: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            if (!email.isNullOrEmpty()) putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
}
