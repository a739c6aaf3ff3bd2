package com.nordetia.android.legacy.firebase.domain.helpers.intercom

import android.net.Uri

/**
 * Display data for one Intercom push; each member already carries its own KDoc, so implementations
 * only need to fill these four values.
 */
interface PushIntercomProvider {
    /**
     * Unique ID for notifications.
     */
    val scopeId: Int

    /**
     * The front line title of your notification.
     */
    val title: String

    /**
     * Your push subtitle.
     */
    val subTitle: String

    /**
     * uri we want to deep link into when a user taps on the notification.
     */
    val deeplinkUri: Uri?
}
